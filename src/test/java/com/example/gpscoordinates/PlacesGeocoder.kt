/*
 * Robolectric shadow for Geocoder. Both lookups answer from the shared places list, which tests
 * fill with place(). The offline flag and the FAILING name let a test force an IOException from
 * the position lookup or the name lookup. All of this state lives in the companion, so it outlasts
 * a single test, and nothing here clears it.
 */
package com.example.gpscoordinates

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.util.Locale
import kotlin.math.abs

/** A Geocoder that knows the places a test gives it (Robolectric's own knows none for each new Geocoder). */
@Implements(Geocoder::class)
class PlacesGeocoder {
    companion object {
        val places = ArrayList<Address>()

        /** A name whose lookup fails, as when the geocoder service is lost. */
        const val FAILING = "Unknown service error"

        /** Lookups by position fail, as with no network. */
        var offline = false

        /** Set when a name is looked up on the main thread, where the network wait would freeze the app. */
        var namedOnMainThread = false

        /**
         * line defaults to the name, so getAddressLine(0) returns the feature name unless a test
         * passes another line.
         */
        fun place(name: String, lat: Double, lng: Double, city: String = "", country: String = "", line: String = name) =
            Address(Locale.US).apply {
                featureName = name; latitude = lat; longitude = lng; locality = city; countryName = country
                setAddressLine(0, line)
            }
    }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> {
        if (offline) throw IOException("no network")
        // A place matches when both coordinates lie within 0.001 degree of the query, so a query
        // at 48.8584 also finds 48.8590. take(max) keeps the list order and caps the count.
        return places.filter { abs(it.latitude - lat) < 1e-3 && abs(it.longitude - lng) < 1e-3 }.take(max)
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> {
        // The flag only records a main-thread call; the lookup still goes on and returns its
        // result.
        if (Looper.getMainLooper().isCurrentThread) namedOnMainThread = true
        if (name == FAILING) throw IOException("service not available")
        // Names must equal featureName exactly, case included; an unknown name gives an empty list
        // rather than an error.
        return places.filter { it.featureName == name }.take(max)
    }
}
