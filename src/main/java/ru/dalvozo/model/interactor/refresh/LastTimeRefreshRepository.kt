package ru.dalvozo.model.interactor.refresh

import io.reactivex.Completable
import io.reactivex.Single

/**
 * When the local data was last brought up to date with the backend, in the backend's seconds.
 */
interface LastTimeRefreshRepository {

    /** 1 (before anything) when no refresh has completed since the last drop. */
    fun getLastRefreshTimestamp(): Single<Long>

    fun updateLastRefreshTime(): Completable

    fun dropLastRefreshTime(): Completable
}
