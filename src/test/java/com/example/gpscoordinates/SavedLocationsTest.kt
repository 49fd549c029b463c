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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {
    @Before
    fun reset() {
        LocationDatabase.INSTANCE = null
    }

    private fun online() {
        val cm = App.context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun settle(done: () -> Boolean = { false }) {
        repeat(50) { Thread.sleep(20); App.idle(); if (done()) return }
    }

    @Test
    fun explore() {
        val dao = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao
        val bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        val png = java.io.ByteArrayOutputStream().also { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        dao.insert(LocationState(0, "North", 1.0, 0.0, "d", png, "Gulf", 35.0))
        dao.insert(LocationState(0, "East", 0.0, 1.0, "d", null, "Gulf", 5.0))
        App.grantLocation(); App.fix(0.0, 0.0); online()
        val activity = App.start(premium = true)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        App.click(activity.findViewById<View>(R.id.savedLocation))
        val screen = App.screen(activity) as SavedLocation
        settle { screen.locations.size == 2 }
        val rv = screen.binding.locationRv
        rv.measure(1000, 1000); rv.layout(0, 0, 1000, 1000)
        println("rows " + screen.locations.size + " rv=" + rv.adapter?.itemCount + " children " + rv.childCount)
        for (i in 0 until rv.childCount) {
            val row = rv.getChildAt(i)
            println(row.findViewById<TextView>(R.id.txtLocationName).text.toString() + " | " + row.findViewById<TextView>(R.id.txtCoordinates).text + " | " + row.findViewById<TextView>(R.id.txtDistance).text)
        }
        // share image
        App.click(rv.getChildAt(0).findViewById(R.id.btnDots))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        for (id in listOf(R.id.menuShareImage, R.id.menuShareData, R.id.menuNavigate)) {
            try {
                shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
                App.idle()
                val i = shadowOf(activity).nextStartedActivity
                println("started " + i + " " + i?.extras?.keySet()?.map { it + "=" + i.extras!!.get(it) } + " toast " + App.toast())
            } catch (e: Throwable) { e.printStackTrace() }
        }
        // rename
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menuRename)); App.idle()
        val d = ShadowDialog.getLatestDialog()
        println("dialog " + d + " showing " + d.isShowing)
        d.findViewById<TextView>(R.id.edtName).text = "Tower"
        App.click(d.findViewById(R.id.btnSaveDialog))
        settle { dao.getAll().any { it.name == "Tower" } }
        println("db " + dao.getAll().map { it.id.toString() + it.name } + " showing " + d.isShowing)
        // delete
        App.click(rv.getChildAt(1).findViewById(R.id.btnDots))
        val popup2 = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup2).onMenuItemClickListener.onMenuItemClick(popup2.menu.findItem(R.id.menuDelete))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val d2 = ShadowDialog.getLatestDialog()
        println("del dialog " + d2.findViewById<TextView>(R.id.textView5).text)
        App.click(d2.findViewById(R.id.clear_Button))
        settle { dao.getAll().size == 1 }
        println("db " + dao.getAll().map { it.id.toString() + it.name } + " rows " + screen.locations.size)
        // clear all
        App.click(screen.binding.backButton)
        val d3 = ShadowDialog.getLatestDialog()
        App.click(d3.findViewById(R.id.clear_Button))
        settle { dao.getAll().isEmpty() }
        settle()
        println("db " + dao.getAll().size + " rows " + screen.locations.size + " empty text " + screen.binding.noLocationFound.visibility)
        App.click(screen.binding.backButton)
        println("toast " + App.toast())
        App.click(screen.binding.addLocationButton)
        println("dest " + activity.resources.getResourceEntryName(App.destination(activity)))
    }
}
