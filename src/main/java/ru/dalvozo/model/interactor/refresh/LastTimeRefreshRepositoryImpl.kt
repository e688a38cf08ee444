/*
 * Stores the last refresh time in Prefs as whole seconds, with 0 standing for a dropped time.
 */
package ru.dalvozo.model.interactor.refresh

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.prefs.Prefs

@Singleton
class LastTimeRefreshRepositoryImpl @Inject constructor(
    private val prefs: Prefs
) : LastTimeRefreshRepository {

    /**
     * A stored value of zero or below reads as 1, so callers always get a positive time.
     */
    override fun getLastRefreshTimestamp(): Single<Long> =
        Single.fromCallable { prefs.lastRefreshTime.takeIf { it > 0 } ?: 1L }

    /**
     * Truncates to whole seconds; for example, 1500 ms becomes 1.
     */
    override fun updateLastRefreshTime(): Completable = Completable.fromAction {
        prefs.lastRefreshTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    override fun dropLastRefreshTime(): Completable = Completable.fromAction {
        prefs.lastRefreshTime = 0L
    }
}
