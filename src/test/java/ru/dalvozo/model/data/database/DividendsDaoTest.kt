/*
 * Runs the dividends DAO against an in-memory Room database and inspects the raw table after each
 * step. This covers the DAO's replace, update and delete behaviour and how list and boolean fields
 * are stored.
 */
package ru.dalvozo.model.data.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvozo.model.data.database.transaction.diviends.DividendsDto

@RunWith(RobolectricTestRunner::class)
class DividendsDaoTest {

    /**
     * allowMainThreadQueries lets the synchronous DAO calls run on the test thread; the in-memory
     * data is gone once tearDown closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    /**
     * Reads every column as a string so the stored form shows directly: lists as JSON text,
     * booleans as 0 or 1, an unset updatedAt as null; ORDER BY id keeps the comparison stable.
     */
    private fun rows(): List<List<String?>> = database.query("SELECT id, staffPercent, invoiceIds, updatedAt, isDeleted FROM dividends ORDER BY id", null).use { cursor ->
        generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).map { cursor.getString(it) } else null }.toList()
    }

    private fun dividend(id: String, percent: Double = 7.5) = DividendsDto(
        id = id, date = 1L, description = "", creatorId = "bob", staffId = "pete", verifierContractorId = "",
        staffPercent = percent, companyId = "c1", invoiceIds = listOf("i1", "i2"), incomeIds = listOf(),
        objectIds = listOf(), tagIds = listOf()
    )

    @Test
    fun dividendsAreWrittenReplacedUpdatedAndDeleted() {
        val dao = database.dividendsDao()
        dao.insert(dividend("d1"), dividend("d2"))
        // Inserting d1 again replaces the row instead of failing or adding a second one, so d1 now
        // reads 12.5 and there are still two rows.
        dao.insert(dividend("d1", percent = 12.5))
        assertEquals(listOf(listOf("d1", "12.5", "[\"i1\",\"i2\"]", null, "0"), listOf("d2", "7.5", "[\"i1\",\"i2\"]", null, "0")), rows())

        dao.update(dividend("d2").copy(isDeleted = true, updatedAt = 7L))
        // The d1 passed here still carries 7.5 while the row holds 12.5, yet the row is removed,
        // so delete matches on the key alone.
        dao.delete(dividend("d1"))
        assertEquals(listOf(listOf("d2", "7.5", "[\"i1\",\"i2\"]", "7", "1")), rows())

        dao.insertAll(listOf(dividend("d3")))
        dao.deleteAll().blockingAwait()
        assertEquals(emptyList<List<String?>>(), rows())
    }
}
