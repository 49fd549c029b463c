package com.example.gpscoordinates

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CaptureTest {
    @Before
    fun reset() {
        state.AppState.current = null
    }

    @Test
    fun explore() {
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        val activity = App.start(premium = true)
        println("dest0 " + activity.resources.getResourceEntryName(App.destination(activity)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        println("dest1 " + activity.resources.getResourceEntryName(App.destination(activity)))
        val map = App.screen(activity) as com.example.gpscoordinates.fragments.Map
        App.click(map.binding.notificationIcon)
        val req = shadowOf(activity).lastRequestedPermission
        println("req " + req?.requestedPermissions?.toList())
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        App.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("dest2 " + activity.resources.getResourceEntryName(App.destination(activity)))
        val cam = App.screen(activity) as com.example.gpscoordinates.fragments.Camera
        println("txt " + cam.binding.txtLatLng.text + " / " + cam.binding.txtAddress.text + " / " + cam.binding.txtDate.text)
        println("mapimg " + cam.binding.GoogleMapImage.drawable)
        App.click(cam.binding.btnCapture)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("dest3 " + activity.resources.getResourceEntryName(App.destination(activity)) + " bmp " + state.AppState.current?.bitmap)
    }
}
