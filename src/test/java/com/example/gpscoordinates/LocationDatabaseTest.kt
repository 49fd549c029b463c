/*
 * Checks that rows written through the location DAO survive dropping the cached database object
 * and opening a new one, field by field, including a stored image and a missing one. Each test
 * starts with the shared INSTANCE cleared, so getDatabase builds its own handle instead of reusing
 * one from an earlier test.
 */
package com.example.gpscoordinates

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

/** The database layer of saved locations: table savelocation on Robolectric's SQLite, as the app's DAO writes and reads it. */
@RunWith(RobolectricTestRunner::class)
class LocationDatabaseTest {
    @Before
    fun reset() {
        // Clearing the cached instance makes this test's first getDatabase call create a new
        // database object.
        LocationDatabase.INSTANCE = null
    }

    /**
     * Every row gets the same coordinates, details, address and altitude, so only the id, name and
     * image differ between rows.
     */
    private fun row(id: Int, name: String, image: ByteArray? = null) =
        LocationState(id, name, 48.8584, 2.2945, "1/1/2024 10:00:00 AM", image, "Champ de Mars, Paris", 35.5)

    @Test
    fun rowsAreReadBackAfterTheAppRestarts() {
        val image = byteArrayOf(9, 8, 7, 6)
        val first = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context)
        first.locationDao.insert(row(0, "Tower", image))
        first.locationDao.insert(row(0, "Bridge"))
        // Dropping the cached instance acts as a restart: the next getDatabase must return a new
        // object, which assertNotSame checks, yet both rows must still be readable.
        LocationDatabase.INSTANCE = null

        val reopened = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context)
        assertNotSame(first, reopened)
        val rows = reopened.locationDao.getAll()
        assertEquals(listOf("Tower", "Bridge"), rows.map { it.name })
        val tower = rows[0]
        // Doubles are compared through their string forms, so 48.8584 must come back exactly
        // rather than within a tolerance.
        assertEquals(listOf("48.8584", "2.2945", "1/1/2024 10:00:00 AM", "Champ de Mars, Paris", "35.5"),
            listOf("${tower.latitude}", "${tower.longitude}", tower.details, tower.address, "${tower.altitude}"))
        assertArrayEquals(image, tower.image)
        // A row inserted without an image must read back as null, not as an empty array.
        assertNull(rows[1].image)
    }
}
