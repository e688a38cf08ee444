/*
 * Reads and saves the user's requisites through Group101Api; reading wraps the response in
 * UserRequisitesDto, while saving sends the raw response type back unchanged.
 */
package ru.dalvozo.model.usecase.requisites

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.network.UserRequisitesResponse

class RequisitesUseCaseImpl @Inject constructor(
    private val group101Api: Group101Api
) : RequisitesUseCase {

    /**
     * The wrapper adds the isFullInfo check on top of the response.
     */
    override fun getUserRequisites(): Single<UserRequisitesDto> =
        group101Api.getUserRequisites().map { UserRequisitesDto(it) }

    override fun editUserRequisites(requisites: UserRequisitesResponse): Completable =
        group101Api.editUserRequisites(requisites)
}
