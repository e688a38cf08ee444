package ru.dalvozo.model.usecase.requisites

import io.reactivex.Single

interface RequisitesUseCase {

    /** The signed-in user's requisites, as the backend keeps them. */
    fun getUserRequisites(): Single<UserRequisitesDto>
}
