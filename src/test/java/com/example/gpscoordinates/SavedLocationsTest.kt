package com.example.gpscoordinates

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.LocationState
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.SavedLocation
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {
    @Before
    fun reset() {
        LocationDatabase.INSTANCE = null
    }

    @Test
    fun explore() {
        val dao = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao
        dao.insert(LocationState(0, "Eiffel", 48.8584, 2.2945, "d", null, "Paris", 35.0))
        val activity = App.start(premium = true)
        println("dest " + activity.resources.getResourceEntryName(App.destination(activity)))
        Thread.sleep(100); App.idle()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        println("dest " + activity.resources.getResourceEntryName(App.destination(activity)))
        App.click(activity.findViewById<View>(R.id.savedLocation))
        println("dest " + activity.resources.getResourceEntryName(App.destination(activity)))
        val screen = App.screen(activity) as SavedLocation
        Thread.sleep(300); App.idle()
        println("rows " + screen.locations.size + " rv=" + screen.binding.locationRv.adapter?.itemCount)
    }
}
