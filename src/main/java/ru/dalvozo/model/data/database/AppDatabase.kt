/*
 * Declares the Room database: one entity, DividendsDto, at schema version 1, with Converters for
 * column types Room cannot store directly and no exported schema file.
 */
package ru.dalvozo.model.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.dalvozo.model.data.database.transaction.diviends.DividendsDao
import ru.dalvozo.model.data.database.transaction.diviends.DividendsDto

/**
 * The app's Room database; Room finds its implementation, AppDatabase_Impl, by name.
 */
@Database(entities = [DividendsDto::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dividendsDao(): DividendsDao

    companion object {
        const val DATABASE_NAME = "app_database"
    }
}
