/*
 * Reads and writes the session and two screen settings straight through Prefs, holding no copy, so
 * each read sees the last write. The Rx methods wrap the same synchronous Prefs access in
 * fromCallable or fromAction, so the work runs only when subscribed.
 */
package ru.dalvozo.model.interactor.session

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.common.revenue.SubscriptionType
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.presentation.profitdialog.ProfitPeriod

/**
 * Keeps the session in Prefs, where the stores read it too.
 */
@Singleton
class SessionInteractorImpl @Inject constructor(
    private val prefs: Prefs
) : SessionInteractor {

    /**
     * Deferred: Prefs is read when the Single is subscribed, not when it is built.
     */
    override fun getUserSession(): Single<UserSession> = Single.fromCallable { getUserSessionSync() }

    override fun getUserSessionSync(): UserSession = prefs.userSession

    override fun saveToken(token: String) {
        prefs.token = token
    }

    override fun clearSessionData(): Completable = Completable.fromAction {
        prefs.token = null
        // Writing a fresh default session instead of removing it keeps getUserSessionSync
        // returning an object after sign-out.
        prefs.userSession = UserSession()
    }

    /**
     * The user acts in the chosen company as its contractor userContractorId, in the role of that
     * contractor's category. A new company starts unpaid until the subscription check saves its
     * status.
     */
    override fun saveChoosenCompanyInfo(company: CompanyResponse): Completable = Completable.fromAction {
        prefs.userSession = UserSession(
            companyId = company.id,
            userId = company.userContractorId,
            userCompanyRole = company.userCategoryType,
            companyCreatorId = company.creatorId
        )
    }

    override fun saveSubscriptionStatus(subscriptionType: SubscriptionType): Completable = Completable.fromAction {
        // A read-modify-write of the stored session: every field but isSubscriptionActive is kept,
        // and any type other than FREE counts as active.
        prefs.userSession = getUserSessionSync().copy(isSubscriptionActive = subscriptionType != SubscriptionType.FREE)
    }

    override fun isEducationFormClosed(): Boolean = prefs.educationFormClosed

    override fun saveEducationFormClosed(closed: Boolean) {
        prefs.educationFormClosed = closed
    }

    /**
     * Falls back to ALL_TIME when nothing is saved; a saved name that matches no ProfitPeriod
     * makes valueOf throw.
     */
    override fun getDefaultProfitPeriod(): ProfitPeriod =
        prefs.defaultProfitPeriod?.let { ProfitPeriod.valueOf(it) } ?: ProfitPeriod.ALL_TIME

    override fun saveDefaultProfitPeriod(profitPeriod: ProfitPeriod) {
        prefs.defaultProfitPeriod = profitPeriod.name
    }
}
