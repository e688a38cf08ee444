/*
 * Keeps the company's YooKassa integration info in Prefs: refresh fetches it for the session's
 * company and stores it, and get reads only the stored copy. So get sees the backend's data only
 * after a refresh has completed.
 */
package ru.dalvozo.model.usecase.yookassa.integration

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.entity.errors.EntityNotFoundException
import ru.dalvozo.entity.yookassa.YookassaIntegrationInfo
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.interactor.session.SessionInteractor

class YookassaIntegrationUseCaseImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val sessionInteractor: SessionInteractor,
    private val prefs: Prefs
) : YookassaIntegrationUseCase {

    /**
     * Order is session, then the API call with its companyId, then the write; a failure in the
     * session or API step ends the Completable with that error before anything is written.
     */
    override fun refreshYookassaIntegrationInfo(): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getYookassaIntegrationInfo(it.companyId) }
            .flatMapCompletable { Completable.fromAction { prefs.yookassaIntegrationInfo = it } }

    /** Fails with EntityNotFoundException before the first refresh. */
    override fun getYookassaIntegrationInfo(): Single<YookassaIntegrationInfo> =
        Single.fromCallable { prefs.yookassaIntegrationInfo ?: throw EntityNotFoundException() }
}
