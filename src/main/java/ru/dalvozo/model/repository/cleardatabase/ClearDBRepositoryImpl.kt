/*
 * Clears the device database by calling deleteAll on the Realm that
 * RealmUtils.completableTransaction supplies, returning its Completable.
 */
package ru.dalvozo.model.repository.cleardatabase

import io.reactivex.Completable
import ru.dalvozo.utils.db.RealmUtils

/**
 * Имплементация [ClearDBRepository].
 */
class ClearDBRepositoryImpl : ClearDBRepository {

    override fun clearDataBase(): Completable = RealmUtils.completableTransaction { realm ->
        realm.deleteAll()
    }
}
