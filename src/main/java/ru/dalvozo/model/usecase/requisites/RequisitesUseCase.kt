package ru.dalvozo.model.usecase.requisites

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.model.data.network.UserRequisitesResponse

interface RequisitesUseCase {

    /** The signed-in user's requisites, as the backend keeps them. */
    fun getUserRequisites(): Single<UserRequisitesDto>

    /** Saves the user's requisites; the backend refuses an INN whose check digits are wrong. */
    fun editUserRequisites(requisites: UserRequisitesResponse): Completable
}
