/*
 * Writes Firebase Analytics user properties about the current user. The session role maps to
 * user_type, and for company owners it also writes a transaction threshold flag and a project
 * count. The Firebase instance is created lazily on the first property write.
 */
package ru.dalvozo.common

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Completable

import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.session.SessionInteractor

class AppAnalytics(val context: Context,
                   val sessionInteractor: SessionInteractor) {

    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Nothing happens until the Completable is subscribed; errors from getUserSession reach the
     * subscriber.
     */
    fun initSessionPropertyInfo(): Completable {
        return sessionInteractor.getUserSession()
            .flatMapCompletable { initSessionProperties(it) }
    }

    /**
     * Only company owners get these properties; for anyone else it returns Unit and writes
     * nothing. For example, 49 transactions gives "false" and 50 gives "true", and three projects
     * give "3". The local projects shadows the parameter.
     */
    fun initCompanyInfoProperties(session: UserSession, projects: List<ProjectDtoRealm>,
                                  transactionCount: Int) = if(session.isCompanyOwner){
        val fiftyTransactions = if(transactionCount >= 50) "true" else "false"
        val projects = projects.size.toString()

        with(firebaseAnalytics){
            setUserProperty("has_fifty_transactions", fiftyTransactions)
            setUserProperty("active_projects_count", projects)
        }
    } else Unit


    /**
     * The action runs on subscription on the subscriber's thread. PARTNER splits on the owner
     * flag, COWORKER and CONTRACTOR both report "contractor", and any other role reports
     * "unknown".
     */
    fun initSessionProperties(session: UserSession): Completable = Completable.fromAction {
        when(session.role){
            UserCompanyRole.CLIENT -> firebaseAnalytics.setUserProperty("user_type", "client")
            UserCompanyRole.PARTNER -> {
                if(session.isCompanyOwner){
                    firebaseAnalytics.setUserProperty("user_type", "owner")
                } else {
                    firebaseAnalytics.setUserProperty("user_type", "partner")
                }
            }
            UserCompanyRole.SUPPLIER -> firebaseAnalytics.setUserProperty("user_type", "supplier")
            UserCompanyRole.COWORKER,
            UserCompanyRole.CONTRACTOR -> firebaseAnalytics.setUserProperty("user_type", "contractor")
            else -> firebaseAnalytics.setUserProperty("user_type", "unknown")
        }
    }

}
