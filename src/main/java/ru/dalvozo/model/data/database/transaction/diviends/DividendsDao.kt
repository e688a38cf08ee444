/*
 * Room access for dividend rows, adding to the inherited BaseDao operations a Completable that
 * empties the whole table.
 */
package ru.dalvozo.model.data.database.transaction.diviends

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import ru.dalvozo.model.data.database.BaseDao

@Dao
interface DividendsDao : BaseDao<DividendsDto> {
    @Query("DELETE FROM ${DividendsDto.TABLE_NAME}")
    fun deleteAll(): Completable
}
