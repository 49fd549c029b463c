package com.example.gpscoordinates

import androidx.lifecycle.Observer
import app.model.LocationState
import com.example.gpscoordinates.database.LocationDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16's database layer: table savelocation on Robolectric's SQLite, as the app's DAO writes and reads it. */
@RunWith(RobolectricTestRunner::class)
class LocationDatabaseTest {
    @Before
    fun reset() {
        LocationDatabase.INSTANCE = null
    }

    private fun dao() = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao

    private fun row(id: Int, name: String, image: ByteArray? = null) =
        LocationState(id, name, 48.8584, 2.2945, "1/1/2024 10:00:00 AM", image, "Champ de Mars, Paris", 35.5)

    @Test
    fun insertReplacesByIdUpdateDeleteAndDeleteAllEachRefreshTheList() {
        val dao = dao()
        val seen = ArrayList<List<String>>()
        dao.readAll().observeForever(Observer { rows -> seen.add(rows.map { "${it.id}:${it.name}" }) })
        App.idle()

        dao.insert(row(0, "Tower"))
        App.idle()
        dao.insert(row(0, "Bridge"))
        App.idle()
        // Id 0 means a new row; an existing id replaces that row.
        dao.insert(row(1, "Eiffel Tower", byteArrayOf(1, 2, 3)))
        App.idle()
        val replaced = dao.getAll()
        assertEquals(listOf(1, 2), replaced.map { it.id })
        assertEquals("Eiffel Tower", replaced[0].name)
        assertArrayEquals(byteArrayOf(1, 2, 3), replaced[0].image)

        dao.update(LocationState(2, "Pont Neuf", 48.857, 2.341, "2/1/2024 11:00:00 AM", null, "Paris", 30.0))
        App.idle()
        val updated = dao.getAll()[1]
        assertEquals(listOf("Pont Neuf", "48.857", "2.341", "2/1/2024 11:00:00 AM", "Paris", "30.0"),
            listOf(updated.name, "${updated.latitude}", "${updated.longitude}", updated.details, updated.address, "${updated.altitude}"))

        dao.delete(row(1, "anything"))
        App.idle()
        dao.insert(row(0, "Louvre"))
        App.idle()
        dao.deleteAll()
        App.idle()

        assertEquals(listOf(
            listOf(),
            listOf("1:Tower"),
            listOf("1:Tower", "2:Bridge"),
            listOf("1:Eiffel Tower", "2:Bridge"),
            listOf("1:Eiffel Tower", "2:Pont Neuf"),
            listOf("2:Pont Neuf"),
            listOf("2:Pont Neuf", "3:Louvre"),
            listOf()), seen)
    }

    @Test
    fun rowsAreReadBackAfterTheAppRestarts() {
        val image = byteArrayOf(9, 8, 7, 6)
        val first = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context)
        first.locationDao.insert(row(0, "Tower", image))
        first.locationDao.insert(row(0, "Bridge"))
        LocationDatabase.INSTANCE = null

        val reopened = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context)
        assertNotSame(first, reopened)
        val rows = reopened.locationDao.getAll()
        assertEquals(listOf("Tower", "Bridge"), rows.map { it.name })
        val tower = rows[0]
        assertEquals(listOf("48.8584", "2.2945", "1/1/2024 10:00:00 AM", "Champ de Mars, Paris", "35.5"),
            listOf("${tower.latitude}", "${tower.longitude}", tower.details, tower.address, "${tower.altitude}"))
        assertArrayEquals(image, tower.image)
        assertNull(rows[1].image)
    }
}
