/*
 * Finds the straight-line distance between two places the user types, and marks both on a map.
 * onCreate wires the buttons and search fields to listeners that call back into this class.
 * searchDistance geocodes both queries on an IO thread, measures the distance with
 * Location.distanceBetween, and then converts it with convertDistance into the unit stored under
 * "distanceFormat". The map is only requested after getCurrentLocation finds a cached device
 * location, so googleMap stays null, and marker calls are skipped, until onMapReady has run. The
 * context field is only set between onAttach and onDetach.
 */
package com.example.gpscoordinates.fragments

import app.ui.locations.InflatedLayoutHolder
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.gpscoordinates.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import databinding.FindDistanceBinding
import dialogs.GpsDialogBinding
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.DistanceClickListener
import app.ui.listeners.FindDistanceRefreshListener
import app.ui.listeners.NoOpClickListener
import preferences.PreferencesStore
import utils.ViewUtils

@Suppress("DEPRECATION")
class FindDistance : Fragment(), OnMapReadyCallback {

    val binding: FindDistanceBinding by lazy {
        app.ui.listeners.FindDistanceBindingFactory(this, 0).invoke() as FindDistanceBinding
    }
    /**
     * Holds the attached Context; hasLocationPermission dereferences it with !!, so that check is
     * only valid while the fragment is attached.
     */
    private var context: Context? = null
    /**
     * The converted distance in the current unit; it stays at its last value when convertDistance
     * meets an unknown format code.
     */
    @JvmField var distanceValue: Double = 0.0
    private var permissionDialog: Dialog? = null
    @JvmField var gpsDialog: Dialog? = null
    private var currentLocation: Location? = null
    @JvmField var googleMap: GoogleMap? = null
    private var locationClient: FusedLocationProviderClient? = null
    lateinit var sharedPreferences: PreferencesStore
    /**
     * The raw distance in kilometres, kept apart from distanceValue so the number stays in the
     * same unit whatever format is chosen.
     */
    @JvmField var distanceInKm = 0.0
    @JvmField var distanceUnit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        sharedPreferences = PreferencesStore.getInstance(requireContext())

        binding.findDistanceButton.setOnClickListener(DistanceClickListener(this, 0))


        // Both search fields share one listener class, and the codes 0 and 1 tell the start field
        // from the end field.
        binding.startLocationSearch.setOnQueryTextListener(FindDistanceRefreshListener(this, 0))

        binding.endLocationSearch.setOnQueryTextListener(FindDistanceRefreshListener(this, 1))

        binding.btnShowInMap.setOnClickListener(DistanceClickListener(this, 1))

        binding.constraintDistanceData.setOnClickListener(NoOpClickListener(0))
        binding.currentLocationButton.setOnClickListener(DistanceClickListener(this, 2))
        binding.backButton.setOnClickListener(DistanceClickListener(this, 3))
    }

    private fun hasLocationPermission(): Boolean {

        // Both the fine and the coarse permissions must be granted; having only one of them counts
        // as no permission.
        val fineLocationPermission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider is enough to count as enabled.
        return locationService.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun searchDistance() {

        // A null or empty query in either field stops here with a toast, before any geocoding.
        if (binding.startLocationSearch.query.isNullOrEmpty() ||  binding.endLocationSearch.query.isNullOrEmpty()) {
            ViewUtils.showToast(this, "Please enter valid location")
        } else if (isLocationEnabled(requireContext()) && hasLocationPermission()) {
            // The coroutine is tied to the fragment's lifecycle, and the two lookups run one after
            // the other, so the end lookup starts only after the start lookup has finished.
            lifecycleScope.launch {
                // Each lookup waits for the geocoder on an IO thread, not on the main thread.
                val startingAddress = binding.startLocationSearch.query.toString().let { withContext(Dispatchers.IO) { geocodeAddress(it) } }
                val endingAddress = binding.endLocationSearch.query.toString().let { withContext(Dispatchers.IO) { geocodeAddress(it) } }

                // The start address is checked first, so when both lookups fail only the
                // starting-location toast appears.
                if (startingAddress == null) {
                    ViewUtils.showToast(this@FindDistance, "Starting Location Not found")
                } else if (endingAddress == null) {
                    ViewUtils.showToast(this@FindDistance, "Ending Location Not found")
                } else {
                    binding.constraintDistanceData.visibility = View.VISIBLE
                    binding.btnShowInMap.visibility = View.VISIBLE
                    // Without a fetched device location the map has not loaded, so only the
                    // distance is shown.
                    if (currentLocation == null) {
                        ViewUtils.showToast(this@FindDistance, "No location fetched!")
                    }

                    // distanceBetween writes the distance in metres to index 0 and bearings to the
                    // next slots when there is room, so only the first slot is read.
                    val results = FloatArray(10)

                    Location.distanceBetween(
                        startingAddress.latitude,
                        startingAddress.longitude,
                        endingAddress.latitude,
                        endingAddress.longitude, results
                    )

                    // Converts metres to kilometres, so 2500.0 becomes "2.5" and is parsed back
                    // into distanceInKm.
                    val dis = (results[0] / 1000).toString()
                    if (dis.isNotEmpty()) {
                        distanceInKm = dis.toDouble()
                        convertDistance(dis.toDouble())

                    }

                    // Rounds to one decimal place using the default locale's decimal separator, so
                    // 1.5534 becomes "1.6".
                    val formattedDistance = "%.1f".format(distanceValue)
                    binding.distanceText.text = formattedDistance + " " + distanceUnit
                    // Add a marker on the map
                    val startMarker = MarkerOptions().position(LatLng(startingAddress.latitude, startingAddress.longitude)).title("Starting Location")
                        .icon(BitmapDescriptorFactory.defaultMarker())
                    val endMarker = MarkerOptions().position(LatLng(endingAddress.latitude, endingAddress.longitude)).title("Ending Location")
                        .icon(BitmapDescriptorFactory.defaultMarker())

                    // clear also removes the current-location marker that onMapReady added, so
                    // only the two searched places remain.
                    googleMap?.clear() // Clear existing markers

                    googleMap?.addMarker(endMarker)

// Then add the second marker
                    googleMap?.addMarker(startMarker)
                    // The camera centres on the ending location at zoom level 15, not on the
                    // midpoint of the two places.
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(endingAddress.latitude, endingAddress.longitude), 15f
                        )
                    )
                }


            }
        } else if (!isLocationEnabled(requireContext())) {
            // Any earlier dialog is dismissed before a new one replaces the reference, so repeated
            // taps leave at most one GPS dialog on screen.
            ViewUtils.dismissDialog(permissionDialog)
            permissionDialog = Dialog(requireContext())
            val gpsDialogBinding = GpsDialogBinding.inflate(layoutInflater)
            permissionDialog?.setContentView(gpsDialogBinding.root)
            permissionDialog?.let { ViewUtils.configureDialog(it) }
            permissionDialog?.show()
        }
    }

    /**
     * Maps the stored format code to a factor and a unit label; for example, 2.5 km with code "4"
     * gives 2.5 × 0.621371 ≈ 1.553 mi. A missing key falls back to "2", which is kilometres.
     */
    fun convertDistance(distanceValueInKm: Double) {
        distanceValue = when (sharedPreferences.getString("distanceFormat", "2")) {
            "1" -> {
                distanceUnit = "Ft"
                distanceValueInKm * 3280.84
            }
            "2" -> {
                distanceUnit = "Km"
                distanceValueInKm
            }
            "3" -> {
                distanceUnit = "m"
                distanceValueInKm * 1000
            }
            "4" -> {
                distanceUnit = "mi"
                distanceValueInKm * 0.621371
            }
            "5" -> {
                distanceUnit = "yd"
                distanceValueInKm * 1093.61
            }
            else -> {
                // The return skips the assignment, so distanceValue and distanceUnit keep their
                // previous values, which start as 0.0 and an empty string.
                return // Exit the function for an unknown unit
            }
        }
    }



    /**
     * Blocks while the geocoder works, which is why searchDistance calls it inside Dispatchers.IO.
     * It asks for at most one match and returns it, or null when there is no match or an
     * IOException is thrown.
     */
    fun geocodeAddress(address: String): Address? {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocationName(address, 1)
            if (!addresses.isNullOrEmpty()) {
                return addresses[0]
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fragment without a fix looks one up, and it needs the permissions already granted
        // because nothing here asks for them.
        if (currentLocation == null) {
            if (hasLocationPermission()) {
                getCurrentLocation({ location ->
                    currentLocation = location
                }, {})
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(
        callback: (Location?) -> Unit,
        updateUi: () -> Unit
    ) {
        // lastLocation returns the cached fix and does not request a new one, so on a device with
        // no cached fix the success listener receives null.
        val locationTask = locationClient?.lastLocation ?: return
        locationTask.addOnSuccessListener { location ->
            if (location == null) {

                callback(null)
                updateUi()
            } else {
                // currentLocation is set before getMapAsync, which keeps the !! in onMapReady from
                // failing.
                currentLocation = location
                // The map marks the fix once it is ready.
                (childFragmentManager.findFragmentById(R.id.distanceMap) as? SupportMapFragment)?.getMapAsync(this)
                callback(location)
                updateUi()
            }

        }.addOnFailureListener {
            // On failure only updateUi runs, and the callback is never called.
            updateUi()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Relies on getCurrentLocation having stored a non-null location before it requested the
        // map.
        val currentLatLng = LatLng(currentLocation!!.latitude, currentLocation!!.longitude)
        val markerOptions = MarkerOptions().position(currentLatLng).title("Current Location").draggable(true)
            .icon(BitmapDescriptorFactory.defaultMarker())
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
            googleMap?.addMarker(markerOptions)

        // Info windows on this map's markers are built from an InflatedLayoutHolder with code 0.
        googleMap?.setInfoWindowAdapter(InflatedLayoutHolder(requireContext(), 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The codes match those in convertDistance; an unknown code leaves unitText as the layout
        // set it.
        when (sharedPreferences.getString("distanceFormat", "2")) {
            "1" -> binding.unitText.text = "Feet(ft)"
            "2" -> binding.unitText.text = "Kilometers(km)"
            "3" -> binding.unitText.text = "Meter(m)"
            "4" -> binding.unitText.text = "Miles(mi)"
            "5" -> binding.unitText.text = "Yards(yd)"

        }
        // Written every time the view is built, so the value is stored again each time this screen
        // opens.
        sharedPreferences.putString("conversionFd", "3")
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        context = null
        ViewUtils.dismissDialog(permissionDialog)
        ViewUtils.dismissDialog(gpsDialog)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<View>(R.id.bottomNavigationView).visibility = View.VISIBLE
        requireActivity().findViewById<View>(R.id.btnConversion).visibility = View.VISIBLE
    }

    override fun onPause() {
        var navBar = requireActivity().findViewById<View>(R.id.bottomNavigationView)

        // Unlike ConversionFragment, pausing this screen leaves the navigation and conversion
        // button visible.
        ViewUtils.show(navBar)

        var conversionButton = requireActivity().findViewById<View>(R.id.btnConversion)

        ViewUtils.show(conversionButton)

        super.onPause()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
