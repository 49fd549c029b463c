/*
 * Shows the device's last known position on a Google map with a draggable marker and renders the
 * coordinates in one of five notations, picked by the stored "coformat" preference. onAttach
 * stores the context, and onCreate uses it to build the location client, preferences and
 * listeners. onViewCreated then asks for location permission or reads the last fix. A fix triggers
 * getMapAsync, whose onMapReady callback draws the marker and the coordinate text. Searches by
 * name or by typed coordinates move the marker, set selectedLocation and refresh AppState.current
 * through updateAddress. Sharing and copying read that state and the coordinate views back. Every
 * method that dereferences attachedContext must run between onAttach and onDetach.
 */
package com.example.gpscoordinates.fragments

import app.ui.locations.InflatedLayoutHolder
import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bands.LatitudeBands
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import coordinates.CoordinateFormatter
import databinding.DialogPermissionBinding
import databinding.FragmentMapBinding
import dialogs.GpsDialogBinding as DialogSettingBinding
import errors.ConversionErrors
import utils.ViewUtils
import geodesy.UtmCoordinate
import app.ui.listeners.TaskResultListener
import app.ui.listeners.MapClickListener
import app.ui.listeners.MapHolder
import app.ui.listeners.MapPermissionCallback
import app.ui.listeners.SearchQueryListener
import mgrs.MgrsFormatter
import app.model.CaptureResult
import preferences.PreferencesStore
import state.AppState
import app.coordinates.UserViewModel
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements OnMapReadyCallback so it can pass itself to SupportMapFragment.getMapAsync. The map
 * is then delivered to onMapReady after each location fix.
 */
class Map : Fragment(), OnMapReadyCallback {
    /**
     * Null until onMapReady runs, so the safe calls made by the search methods do nothing before
     * the map exists.
     */
    var googleMap: GoogleMap? = null
    /**
     * Set in onAttach and cleared in onDetach. Each attachedContext!! in this class throws a
     * NullPointerException if it is reached while the fragment is detached.
     */
    @JvmField var attachedContext: Context? = null
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The device fix from the fused client's lastLocation. onMapReady dereferences it with !!, and
     * getMapAsync is only requested after it has been assigned.
     */
    @JvmField var currentLocation: Location? = null
    /**
     * Position picked by a search. shareLocation and onResume prefer it over currentLocation when
     * it is non-null.
     */
    var selectedLocation: Location? = null
    lateinit var viewModel: UserViewModel
    lateinit var sharedPreferences: PreferencesStore
    var markerIconFactory: InflatedLayoutHolder? = null
    /**
     * Read from the "isPremium" preference in onViewCreated. When true, the cap and premiumTopbar
     * views are hidden.
     */
    @JvmField var isPremium: Boolean = false
    /**
     * onResume consumes this flag: when it is true and permission is held, the last location is
     * fetched again, and the flag is reset in either case.
     */
    @JvmField var locationRequestPending = false
    /**
     * The binding is built on first access. onCreate touches it before onCreateView runs, so the
     * view returned by onCreateView is the instance created there, and the same one is used for
     * the fragment's lifetime.
     */
    val binding by lazy { app.factories.ObjectFactory(9, this).invoke() as FragmentMapBinding }
    @JvmField var locationDialog: Dialog? = null
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var errorDialog: Dialog? = null
    var gpsDialog: Dialog? = null
    @JvmField var actionDialog: Dialog? = null
    @JvmField var pendingDialog: Dialog? = null
    /**
     * correctImageOrientation reads this URI with !!, so it must be set before that method is
     * called.
     */
    @JvmField var imageUri: Uri? = null
    /**
     * Starts at 10 and is replaced in onViewCreated by sharedPreferences.getAttemptsLeft(). For
     * non-premium users the value is written into setcoform.
     */
    var coordinateFormat: Int = 10

    /**
     * Used only by the DDM branch of updateCoordinateDisplay.
     */
    val coordinateFormatter = CoordinateFormatter(5)

    /**
     * Result launchers must be registered as fields during construction. The camera button's
     * system-camera picture (this one) and camera permission (smsPermissionLauncher) are answered
     * by MapPermissionCallback.
     */
    @JvmField val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { taken -> MapPermissionCallback(this, 0).onActivityResult(taken) }

    /**
     * Requests only ACCESS_FINE_LOCATION, while hasLocationPermission requires both the fine and
     * the coarse grant. A grant fetches the last location with no-op callbacks, and a denial opens
     * the permission dialog.
     */
    @JvmField val gpsPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                requestLocationPermissions({ }, { })
            } else {
                showActionDialog()
            }
        }

    @JvmField val smsPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted -> MapPermissionCallback(this, 2).onActivityResult(granted) }

    /**
     * onAttach has already stored attachedContext by the time onCreate runs, so the !! uses here
     * succeed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(attachedContext!!)
        sharedPreferences = PreferencesStore.getInstance(attachedContext!!)
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        markerIconFactory = InflatedLayoutHolder(attachedContext!!, 1)

        // The integer passed to each MapClickListener and SearchQueryListener is the only thing
        // that tells the views apart here. The same listener classes are reused with indices 12
        // and 13 in showActionDialog.
        binding.scanQrButton.setOnClickListener(MapClickListener(this, 0))
        binding.shareIcon.setOnClickListener(MapClickListener(this, 1))
        binding.notificationIcon.setOnClickListener(MapClickListener(this, 2))
        binding.copyIcon.setOnClickListener(MapClickListener(this, 3))
        binding.sosButton.setOnClickListener(MapClickListener(this, 4))
        binding.searchCoordinatesButton.setOnClickListener(MapClickListener(this, 5))
        binding.btnSearchBar.setOnQueryTextListener(
            SearchQueryListener(this, 0)
        )
        binding.latitudeSearch.setOnQueryTextListener(
            SearchQueryListener(this, 1)
        )
        binding.longitudeSearch.setOnQueryTextListener(
            SearchQueryListener(this, 2)
        )
        binding.logArea.setOnClickListener(MapClickListener(this, 6))
        binding.coordinateFormat.setOnClickListener(MapClickListener(this, 7))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so changes to the preference show up after the view is
        // rebuilt.
        coordinateFormat = sharedPreferences.getAttemptsLeft()
        isPremium = sharedPreferences.getBoolean("isPremium")
        if (isPremium) {
            ViewUtils.hide(binding.cap)
            ViewUtils.hide(binding.premiumTopbar)
        } else {
            binding.cap.visibility = View.VISIBLE
            binding.premiumTopbar.visibility = View.VISIBLE
            binding.setcoform.text = coordinateFormat.toString()
        }

        // Skips the fetch once a fix is held, so recreating the view keeps the existing location.
        // Without permission the launcher prompts first, and its callback does the fetch if the
        // permission is granted.
        if (currentLocation == null) {
            if (hasLocationPermission()) {
                requestLocationPermissions({ }, { })
            } else {
                gpsPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Returns the root of the lazily built binding instead of inflating a new layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Reached through getMapAsync from requestLocationPermissions, so currentLocation is already
     * set. Each call re-centres the map on the device fix at zoom 15, even when selectedLocation
     * differs.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Clearing first leaves only the new marker on the map.
        googleMap.clear()

        val latLng = LatLng(currentLocation!!.latitude, currentLocation!!.longitude)
        val markerOptions = MarkerOptions().apply {
            position(latLng)
            title("Current Location")
            draggable(true)
            icon(BitmapDescriptorFactory.defaultMarker())
        }

        this.googleMap?.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            addMarker(markerOptions)
            // markerIconFactory supplies the info window views for this map's markers.
            setInfoWindowAdapter(markerIconFactory)
            updateCoordinateDisplay(currentLocation!!.latitude, currentLocation!!.longitude)
        }
        // MapHolder receives the drag events of the draggable marker.
        this.googleMap?.setOnMarkerDragListener(MapHolder(this))
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
    }

    /**
     * Forward geocodes a place name, takes the first match, moves the map there and stores it as
     * selectedLocation. It shows a toast when there is no capture yet or nothing is found, and
     * returns silently on an empty query.
     */
    fun searchLocation(query: String?) {
        val message: String
        // AppState.current is filled by updateAddress in this class, so before any address has
        // been stored the search reports that the map is not ready.
        if (AppState.current == null) {
            message = "Map not ready yet!"
        } else {
            val locationName = query.toString()
            if (locationName == "") {
                return
            }
            val geocoder = Geocoder(attachedContext!!, Locale.getDefault())
            // An IOException from the geocoder is treated the same as an empty result and ends in
            // the "No location found" toast.
            val addresses = try {
                geocoder.getFromLocationName(locationName, 1)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                val latLng = LatLng(address.latitude, address.longitude)
                // The empty provider name only gives the Location a label; only its latitude and
                // longitude are used afterwards.
                val location = Location("")
                location.latitude = address.latitude
                location.longitude = address.longitude
                selectedLocation = location
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                val markerOptions = MarkerOptions().apply {
                    position(LatLng(latLng.latitude, latLng.longitude))
                    title(query.toString())
                    icon(BitmapDescriptorFactory.defaultMarker())
                    draggable(true)
                }
                // Clearing just before adding the marker removes the previous marker, so exactly
                // one marker remains.
                googleMap?.clear()
                googleMap?.addMarker(markerOptions)
                updateCoordinateDisplay(address.latitude, address.longitude)
                updateAddress(location)
                return
            }
            message = "No location found"
        }
        ViewUtils.showToast(this, message)
    }

    /**
     * Each check has its own toast. Both fields must be non-empty, both must parse as numbers and
     * fall inside ±90 and ±180, and location must be on with permission held. A reverse geocode
     * must also return an address before the map moves.
     */
    fun searchByCoordinates() {
        val latitudeQuery = binding.latitudeSearch.query
        val message: String
        if (!latitudeQuery.isNullOrEmpty() && !binding.longitudeSearch.query.isNullOrEmpty()) {
            val lat = binding.latitudeSearch.query.toString().toDoubleOrNull()
            val lng = binding.longitudeSearch.query.toString().toDoubleOrNull()
            // Example: "91" for latitude fails here and shows "Please enter valid latitude and
            // longitude", while "-90" passes.
            if (lat != null && lng != null && lat >= -90.0 && lat <= 90.0 && lng >= -180.0 && lng <= 180.0) {
                // These checks apply even though only the typed values are used below.
                if (isLocationEnabled(attachedContext!!) && hasLocationPermission()) {
                    val geocoder = Geocoder(attachedContext!!)
                    val addresses = try {
                        // The address itself is not used. The lookup only decides whether the
                        // point counts as found, so a point with no address, such as open sea,
                        // gets "No location found".
                        geocoder.getFromLocation(lat, lng, 1)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    if (!addresses.isNullOrEmpty()) {
                        val location = Location("")
                        location.latitude = lat
                        location.longitude = lng
                        selectedLocation = location
                        updateAddress(location)
                        // Typed coordinates use zoom 12, while the name search and the device fix
                        // use 15.
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 12f)
                        googleMap?.clear()
                        googleMap?.moveCamera(cameraUpdate)
                        // %.4f follows the default locale, so the decimal separator can be a
                        // comma. updateCoordinateDisplay then overwrites these views according to
                        // the chosen format.
                        binding.Latitude.text = "Latitude:" + String.format("%.4f", lat)
                        binding.Longitude.text = "Longitude:" + String.format("%.4f", lng)
                        val markerOptions = MarkerOptions().apply {
                            position(LatLng(lat, lng))
                            draggable(true)
                            icon(BitmapDescriptorFactory.defaultMarker())
                        }
                        googleMap?.addMarker(markerOptions)
                        updateCoordinateDisplay(lat, lng)
                        return
                    }
                    message = "No location found"
                } else {
                    message = "Please turn on location"
                }
            } else {
                message = "Please enter valid latitude and longitude"
            }
        } else {
            message = "Please enter valid location"
        }
        ViewUtils.showToast(this, message)
    }

    /**
     * The checks run in this order: network, permission, location services, and then both a stored
     * capture and a device fix. The first one that fails decides the toast or dialog.
     */
    fun shareLocation() {

        if (!ViewUtils.isNetworkAvailable(attachedContext!!)) {
            ViewUtils.showToast(this, "No Internet Connection")
        } else {
            if (!hasLocationPermission()) {
                showActionDialog()
            } else {
                if (!isLocationEnabled(attachedContext!!)) {
                    showGpsDisabledDialog()
                } else {
                    // The capture only has to exist; the shared text is built from the location
                    // and a fresh reverse geocode.
                    val capturedResult = AppState.current
                    val current = currentLocation
                    if (capturedResult != null && current != null) {
                        // A searched position wins over the device fix.
                        val location = selectedLocation ?: current
                        val geocoder = Geocoder(attachedContext!!, Locale.getDefault())
                        try {
                            // The whole lookup and chooser sit inside the try, so an IOException
                            // anywhere here ends in the "No location found" toast.
                            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (!addresses.isNullOrEmpty()) {
                                val address = addresses[0]
                                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    // "#.####" keeps at most four decimals and drops trailing
                                    // zeros, with a point whatever the locale. Example: 48.85837
                                    // becomes 48.8584. The Pair is written into the query as
                                    // "lat,lng".
                                    val decimalFormat = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US))
                                    val latDegrees = decimalFormat.format(location.latitude)
                                    val lngDegrees = decimalFormat.format(location.longitude)
                                    val gpsCoordinates = Pair(latDegrees, lngDegrees)
                                    val city = address.locality
                                    val country = address.countryName

                                    // Example: 48.85837, 2.29448 becomes "…query=48.8584,2.2945
                                    // City,Country " followed by the locality and country name
                                    // joined by a comma.
                                    putExtra(Intent.EXTRA_TEXT, "https://www.google.com/maps/search/?api=1&query=${gpsCoordinates.first},${gpsCoordinates.second}"
                                            + " City,Country " + city + "," + country)
                                }
                                startActivity(Intent.createChooser(shareIntent, "Share location using"))
                            } else {
                                ViewUtils.showToast(this, "No location found")
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                            ViewUtils.showToast(this, "No location found")
                        }
                    } else {
                        ViewUtils.showToast(this, "No location fetched")
                    }
                }
            }
        }
    }

    /**
     * An empty saved phone number gives an "smsto:" URI with no recipient. The address is empty
     * when the geocoder finds nothing or fails with an IOException.
     */
    fun sendRescueSms(latitude: Double, longitude: Double) {
        // The number comes from the "rescuePhone" preference with an empty default.
        val phoneNumber = Uri.parse("smsto:" + sharedPreferences.getString("rescuePhone", ""))
        val message = sharedPreferences.getString("rescueMsg", "Emergency! I need help.")
        // Only the first address line of the first result is used.
        val location = try {
            Geocoder(attachedContext!!, Locale.getDefault())
                .getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()
                ?.getAddressLine(0)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: ""
        Intent(Intent.ACTION_VIEW, phoneNumber).apply {
            putExtra("sms_body", "Emergency\n$message\nLatitude: $latitude, Longitude: $longitude\nAddress: $location")
            startActivity(this)
        }
    }

    /**
     * Reverse-geocodes the location and stores the result in AppState.current. searchLocation
     * and shareLocation need that value before they will act. The time uses a 12-hour clock with
     * an AM/PM marker, and Locale.US keeps that marker in English.
     */
    fun updateAddress(location: Location) {
        // Example: 5 March at 14:07:09 formats as "5/3/yyyy 02:07:09 PM", with day and month
        // unpadded.
        val dateFormat = SimpleDateFormat("d/M/yyyy hh:mm:ss a", Locale.US)
        val dateTime = dateFormat.format(Date())
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(attachedContext!!, Locale.getDefault())
        var fullAddress: String

        try {
            // Only one result is asked for, and its lines are used below.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1) as List<Address>
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                val sb = StringBuilder()
                // Joins every address line with a newline, and trim drops the final one. Example:
                // lines "1 Main St" and "Springfield" give "1 Main St\nSpringfield".
                for (i in 0..address.maxAddressLineIndex) {
                    sb.append(address.getAddressLine(i)).append("\n")
                }
                fullAddress = sb.toString().trim()
            } else {
                fullAddress = ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            fullAddress = ""
        }

        // Locations built by the search methods carry no altitude, and Android reports 0.0 in that
        // case.
        val altitude = location.altitude
        AppState.current = CaptureResult(0, null, latitude, longitude, dateTime, null, fullAddress, altitude)
    }

    /**
     * Storing the context here is what makes the !! uses in onCreate and later methods valid.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Reads the fused client's last known location and does not request any permission itself. A
     * null fix calls neither callback, and nothing happens if onCreate has not yet created the
     * client.
     */
    fun requestLocationPermissions(onSuccess: (Location) -> Any?, onFailure: (String) -> Any?) {
        val task = fusedLocationClient?.lastLocation
        if (task != null) {
            val handleLocation: (Location?) -> Unit = { location ->
                if (location != null) {
                    // Storing the fix before getMapAsync matters because onMapReady dereferences
                    // currentLocation with !!.
                    currentLocation = location
                    // The map draws the fix once it is ready.
                    (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)?.getMapAsync(this)
                    // Every caller in this class passes no-op lambdas, so the map update above is
                    // the only effect.
                    onSuccess(location)
                }
            }
            // The casts assume TaskResultListener passes a Location on success and a String on
            // failure.
            task.addOnSuccessListener(TaskResultListener(2) { handleLocation(it as Location?) })
            task.addOnFailureListener(TaskResultListener(3) { onFailure(it as String) })
        }
    }

    /**
     * Both the fine and the coarse permission must be granted for this to return true.
     */
    fun hasLocationPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(attachedContext!!, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(attachedContext!!, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Renders latitude and longitude into the Latitude, Longitude and coordinatesystem views. The
     * "coformat" preference decides the notation, and a missing preference gives decimal degrees.
     * Every format except "3" hides Latitude and puts the whole text into Longitude. An unknown
     * value leaves the views unchanged.
     */
    fun updateCoordinateDisplay(latitude: Double, longitude: Double) {
        when (sharedPreferences.getString("coformat", "3")) {
            "1" -> {
                binding.apply {
                    ViewUtils.hide(Latitude)
                    Longitude.text = "LatLng:" + try {
                        // Rounding to whole arc seconds first keeps degrees, minutes and seconds
                        // consistent. Example: 48.85837 → 175890 s → 48°, 3090 s left → 51', 30" →
                        // 48°51'30"N. For -33.8688 → -121928 s the parts become 33°52'8"S.
                        val lat = (latitude * 3600).roundToInt() // Convert degrees to seconds
                        val latDeg = lat / 3600
                        val latMin = Math.abs(lat % 3600) / 60
                        val latSec = Math.abs(lat % 60)
                        val long = (longitude * 3600).roundToInt()
                        val longDeg = long / 3600
                        val longMin = Math.abs(long % 3600) / 60
                        val longSec = Math.abs(long % 60)
                        // The hemisphere comes from the total seconds rather than the degree part,
                        // so -0.5 gives 0°30'0"S even though its degree part is 0.
                        val latDirection = if (lat >= 0) "N" else "S"
                        val longDirection = if (long >= 0) "E" else "W"
                        "${Math.abs(latDeg)}°${latMin}'${latSec}\"${latDirection} ${Math.abs(longDeg)}°${longMin}'${longSec}\"${longDirection}"
                    } catch (e: Exception) {
                        // roundToInt throws for NaN, so this catch prints both values with five
                        // decimals instead.
                        String.format("%8.5f", latitude) + "  " + String.format("%8.5f", longitude)
                    }

                    coordinatesystem.text = "Degree,minutes and seconds(DMS)"
                }
            }

            "2" -> {
                binding.apply {
                    ViewUtils.hide(Latitude)
                    try {
                        // The text comes entirely from
                        // CoordinateFormatter.toDegreesDecimalMinutes.
                        Longitude.text = "LatLng:" + coordinateFormatter.toDegreesDecimalMinutes(latitude, longitude)
                        coordinatesystem.text = "Degree and decimal minutes(DDM)"
                    } catch (e: StringIndexOutOfBoundsException) {
                        Longitude.text = "LatLng:" + coordinateFormatter.toDegreesDecimalMinutes(latitude, longitude)
                        coordinatesystem.text = "Degree and decimal minutes(DDM)"

                    }

                }
            }

            "3" -> {
                binding.apply {
                    // Other formats hide this view, so it is made visible again here.
                    Latitude.visibility = View.VISIBLE
                    Latitude.text = "Latitude:" + String.format("%.4f", latitude)
                    Longitude.text = "Longitude:" + String.format("%.4f", longitude)
                    coordinatesystem.text = "Decimal degrees(DD)"
                }
            }

            "4" -> {
                // The UtmCoordinate setup and normalization give the point that the clamp and the
                // zone choice below work from.
                val utm = UtmCoordinate(longitude, latitude)
                utm.mode = 1
                val point = UtmCoordinate(utm, 1).normalized()
                // MGRS is only defined between 80°S and 84°N
                if (point.latitude < -80.0) {
                    point.latitude = -80.0
                } else if (point.latitude > 84.0) {
                    point.latitude = 84.0
                }
                // For ordinal 1 the longitude is wrapped into ±180, so 190 becomes -170. The
                // listed ordinals are passed to ConversionErrors.unsupported, and the rest pass
                // through unchanged.
                when (point.type.ordinal) {
                    1 -> {
                        var lon = point.longitude
                        if (lon < -180.0) {
                            lon += 360.0
                        } else if (lon > 180.0) {
                            lon -= 360.0
                        }
                        point.longitude = lon
                    }
                    2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17 -> ConversionErrors.unsupported(point)
                    else -> {}
                }

                val normalized = point.normalized()
                val lon = normalized.longitude
                val lat = normalized.latitude
                // An in-range longitude maps to a 6° column. Example: 2.35 → 182.35 / 6 = 30.39 →
                // 30, and then 31 below. For 180 the column is 60, and the +1 is skipped because
                // 61 would be out of range.
                var zone = (((if (!(lon < -180.0) && !(lon > 180.0)) lon else (lon + 180.0) % 360.0 - 180.0) + 180.0) / 6.0).toInt()
                if (zone + 1 <= 60) {
                    zone += 1
                }
                // Zone exceptions around Svalbard (band X) and south-west Norway (band V)
                val svalbardZones = zone >= 31 && zone <= 37
                val norwayZones = zone >= 31 && zone <= 32
                // Only zones 31 to 37 can need the exception, and the latitude band decides
                // whether it applies.
                if (svalbardZones || norwayZones) {
                    val band = LatitudeBands.bandFor(lat)
                    if (svalbardZones && band == 'X') {
                        // In band X the zone is recomputed from the offset to
                        // LatitudeBands.referenceLongitude(), and an even result is lowered to the
                        // odd zone below it.
                        zone = Math.round((lon - LatitudeBands.referenceLongitude()) / 6.0 + 31.0).toInt()
                        if (zone % 2 == 0) {
                            zone--
                        }
                    } else if (norwayZones && band == 'V') {
                        // In band V the zone is 32 from 3° east of the reference longitude onward,
                        // and 31 before that.
                        zone = if (lon >= LatitudeBands.referenceLongitude() + 3.0) 32 else 31
                    }
                }
                // Code 2 marks the southern hemisphere, which later adds 10,000,000 m to the
                // northing.
                val hemisphereCode = if (point.latitude >= 0.0) 1 else 2

                // Transverse Mercator projection of the point into the chosen zone
                val projected = point.normalized()
                val phiDegrees = projected.latitude
                val lambdaDegrees = projected.longitude
                val latRad = phiDegrees * Math.PI / 180.0
                val cosLat = Math.cos(latRad)
                val lonDelta = lambdaDegrees * Math.PI / 180.0 - (zone * 6 - 183) * Math.PI / 180.0
                val logNumerator = Math.sin(lonDelta) * cosLat + 1.0
                val cosLat1 = Math.cos(latRad)
                val scaledXi = Math.log(logNumerator / (1.0 - Math.sin(lonDelta) * cosLat1)) * 0.5 * 0.9996 * 6.39959362E6
                val eccSquared = Math.pow(0.0820944379, 2.0)
                val eastingBase = scaledXi / Math.pow(Math.pow(Math.cos(latRad), 2.0) * eccSquared + 1.0, 0.5)
                val halfEccSquared = Math.pow(0.0820944379, 2.0) / 2.0
                val cosLat2 = Math.cos(latRad)
                val xiNumerator = Math.sin(lonDelta) * cosLat2 + 1.0
                val cosLat3 = Math.cos(latRad)
                val xi = Math.log(xiNumerator / (1.0 - Math.sin(lonDelta) * cosLat3)) * 0.5
                val eastingCorrection = Math.pow(xi, 2.0) * halfEccSquared
                // 500,000 m is the false easting of UTM. Multiplying by 100, rounding and scaling
                // back keeps the easting to the centimetre.
                val easting = Math.round(((Math.pow(Math.cos(latRad), 2.0) * eastingCorrection / 3.0 + 1.0) * eastingBase + 500000.0) * 100.0) * 0.01
                val northingBase = (Math.atan(Math.tan(latRad) / Math.cos(lonDelta)) - latRad) * 0.9996 * 6.399593625E6 /
                        Math.sqrt(Math.pow(Math.cos(latRad), 2.0) * 0.006739496742 + 1.0)
                val cosLat4 = Math.cos(latRad)
                val zetaNumerator = Math.sin(lonDelta) * cosLat4 + 1.0
                val cosLat5 = Math.cos(latRad)
                val zetaTerm = Math.pow(Math.log(zetaNumerator / (1.0 - Math.sin(lonDelta) * cosLat5)) * 0.5, 2.0) * 0.003369748371
                val northingScaled = (Math.pow(Math.cos(latRad), 2.0) * zetaTerm + 1.0) * northingBase
                val doubleLat = phiDegrees * 2.0 * Math.PI / 180.0
                val arcTerm1 = latRad - (Math.sin(doubleLat) / 2.0 + latRad) * 0.005054622556
                val arcTerm2 = (Math.sin(doubleLat) / 2.0 + latRad) * 3.0
                val sinDoubleLat = Math.sin(doubleLat)
                val arcTerm3 = (Math.pow(Math.cos(latRad), 2.0) * sinDoubleLat + arcTerm2) * 4.258201531e-05 / 4.0 + arcTerm1
                val arcTerm4 = (Math.sin(doubleLat) / 2.0 + latRad) * 3.0
                val sinDoubleLat1 = Math.sin(doubleLat)
                val arcTerm5 = (Math.pow(Math.cos(latRad), 2.0) * sinDoubleLat1 + arcTerm4) * 5.0 / 4.0
                val sinDoubleLat2 = Math.sin(doubleLat)
                val arcTerm6 = Math.pow(Math.cos(latRad), 2.0) * sinDoubleLat2
                val rawNorthing = (arcTerm3 - (Math.pow(Math.cos(latRad), 2.0) * arcTerm6 + arcTerm5) * 1.674057895e-07 / 3.0) *
                        6.3970337875500005E6 + northingScaled
                // The northing is rounded to the centimetre the same way, after the southern false
                // northing is added.
                val northing = Math.round((if (hemisphereCode == 2) rawNorthing + 1.0E7 else rawNorthing) * 100.0) * 0.01

                val latitudeBand = LatitudeBands.bandFor(point.latitude)
                // Example: an easting of 448251.53 gives column index 4, and the letter is taken
                // at index 3 of one of three column rows chosen by (zone - 1) % 3.
                val columnIndex = Math.floor(easting / 100000.0).toInt()
                val letterSet = zone - 1
                val columnLetter = MgrsFormatter.COLUMN_LETTERS[letterSet % 3][columnIndex - 1]
                // The row letter repeats every 2,000 km: the 100 km row number is reduced modulo
                // 20, and (zone - 1) % 2 picks one of two row alphabets.
                val rowIndex = Math.floor(northing / 100000.0).toInt() % 20
                val rowLetter = MgrsFormatter.ROW_LETTERS[letterSet % 2][rowIndex]
                // The final easting and northing digits are the metres within the 100 km square,
                // truncated. Example: 448251.53 → 48251.
                val mgrs = MgrsFormatter(
                    zone, latitudeBand, columnLetter, rowLetter,
                    (easting % 100000.0).toLong(), (northing % 100000.0).toLong()
                )
                binding.apply {
                    ViewUtils.hide(Latitude)
                    Longitude.text = "LatLng:" + mgrs
                    coordinatesystem.text = "Military Grid Reference System(MGRS)"
                }
            }

            "5" -> {
                // Example: longitude 2.35 gives (182.35 / 6) → 30, plus 1 → zone 31. This branch
                // applies none of the Norway or Svalbard exceptions used by MGRS.
                val zone = ((180 + longitude) / 6.0).toInt() + 1
                // WGS84 first eccentricity squared, computed from the flattening
                val eccSquared = (2.0 - 0.0033528106647474805) * 0.0033528106647474805
                val phi = Math.toRadians(latitude)
                // The angle from the central meridian at zone * 6 - 183 degrees drives all the
                // power terms below.
                val lambdaDelta = Math.toRadians(longitude) - Math.toRadians((zone * 6 - 183).toDouble())
                val sinTerm = Math.sin(phi) * eccSquared
                // 6,378,137 m is the WGS84 equatorial radius. This line gives the radius of
                // curvature at latitude phi.
                val primeVerticalRadius = 6.378137E6 / Math.sqrt(1.0 - Math.sin(phi) * sinTerm)
                val tanPhi = Math.tan(phi)
                val tanSquared = Math.tan(phi) * tanPhi
                val cosTerm = Math.cos(phi) * eccSquared
                val cSquared = Math.cos(phi) * cosTerm
                val aTerm = Math.cos(phi) * lambdaDelta
                val aPow2 = aTerm * aTerm
                val aPow3 = aTerm * aPow2
                val aPow4 = aTerm * aPow3
                val aPow5 = aTerm * aPow4
                val aPow6 = aTerm * aPow5
                val threeEcc = 3 * eccSquared
                val threeEccSquared = threeEcc * eccSquared
                val eccSixthTerm = 45 * eccSquared * eccSquared * eccSquared / 1024
                val arcBase = (1.0 - eccSquared / 4.0 - threeEccSquared / 64 - 5.0 * eccSquared * eccSquared * eccSquared / 256.0) * phi -
                        Math.sin(2.0 * phi) * (threeEccSquared / 32 + threeEcc / 8 + eccSixthTerm)
                val meridionalArc = (Math.sin(4.0 * phi) * (15 * eccSquared * eccSquared / 256.0 + eccSixthTerm) + arcBase -
                        Math.sin(6.0 * phi) * (35 * eccSquared * eccSquared * eccSquared / 3072)) * 6.378137E6
                val tanFourth = tanSquared * tanSquared
                val radiusTan = Math.tan(phi) * primeVerticalRadius
                // Series terms in powers of the scaled angle, times the 0.9996 central scale
                // factor, plus the 500,000 m false easting.
                val easting = ((72 * cSquared + (5.0 - 18 * tanSquared + tanFourth) - 58.0 * eccSquared) * (aPow5 / 120) +
                        ((1.0 - tanSquared + cSquared) * (aPow3 / 6.0) + aTerm)) * (primeVerticalRadius * 0.9996) + 500000.0
                var northing = (((600 * cSquared + (61 - 58.0 * tanSquared + tanFourth) - 330 * eccSquared) * (aPow6 / 720) +
                        ((4.0 * cSquared * cSquared + (9 * cSquared + (5.0 - tanSquared))) * (aPow4 / 24) + aPow2 / 2.0)) * radiusTan +
                        meridionalArc) * 0.9996
                // Southern hemisphere northings use a false northing of 10,000,000 m
                if (latitude < 0.0) {
                    northing += 1.0E7
                }
                val hemisphere = if (latitude >= 0.0) "N" else "S"
                // Example shape: zone 31 in the north gives "31N " followed by the easting and
                // northing rounded to whole metres.
                val utm = zone.toString() + hemisphere + " " + String.format("%.0f", easting) + " " +
                        String.format("%.0f", northing)
                binding.apply {
                    ViewUtils.hide(Latitude)
                    Longitude.text = "LatLng: $utm"
                    coordinatesystem.text = "Universal Transverse Mercator(UTM)"
                }
            }

            else -> Unit
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled, so a network-only
     * setting counts as on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun copyLocation() {
        // Every format except decimal degrees writes its whole text into Longitude, so only that
        // view is copied. "3" and any unknown value copy both views.
        when (sharedPreferences.getString("coformat", "3")) {
            "1", "2", "4", "5" -> copyLongitudeToClipboard(binding.Longitude, attachedContext!!)
            else -> copyCoordinatesToClipboard(binding.Latitude, binding.Longitude, attachedContext!!)
        }
    }

    fun copyLongitudeToClipboard(longitude: TextView, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text keeps the view's "LatLng:" prefix and starts with a space.
        val data = ClipData.newPlainText("location", " " + longitude.text.toString())
        clipboard.setPrimaryClip(data)
        ViewUtils.showToast(this, "Location copied to clipboard")
    }

    fun copyCoordinatesToClipboard(
        latitude: TextView,
        longitude: TextView,
        context: Context
    ) {
        val longitudeText = longitude.text.toString()
        val latitudeText: String = latitude.text.toString()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same string is used as both the plain and the HTML text. Example: "
        // Latitude:48.8584,  Longitude:2.2945".
        val data = ClipData.newHtmlText("location", " $latitudeText,  $longitudeText", " $latitudeText,  $longitudeText")
        clipboard.setPrimaryClip(data)
        ViewUtils.showToast(this, "Location copied to clipboard")
    }

    fun showGpsDisabledDialog() {
        // Dismissing the previous dialog before building a new one keeps at most one of these on
        // screen.
        ViewUtils.dismissDialog(gpsDialog)
        gpsDialog = Dialog(attachedContext!!)
        val dialogBinding = DialogSettingBinding.inflate(layoutInflater)

        gpsDialog?.apply {
            setContentView(dialogBinding.root)
            ViewUtils.setupDialog(this)
            show()
        }
    }

    fun showActionDialog() {
        // Repeated calls replace the dialog instead of stacking copies. The Allow and Deny buttons
        // get listener indices 12 and 13.
        ViewUtils.dismissDialog(actionDialog)
        actionDialog = Dialog(attachedContext!!)
        val dialogBinding = DialogPermissionBinding.inflate(layoutInflater)

        actionDialog?.setContentView(dialogBinding.root)

        dialogBinding.btnAllow.setOnClickListener(MapClickListener(this, 12))

        dialogBinding.btnDeny.setOnClickListener(MapClickListener(this, 13))

        actionDialog?.apply {
            ViewUtils.setupDialog(this)
            show()
        }
    }

    /**
     * Rotates about the origin, and createBitmap fits the output to the rotated bounds. A 90° or
     * 270° turn therefore swaps width and height, and filtering is turned on.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    fun correctImageOrientation(bitmap: Bitmap): Bitmap {
        return try {
            // A null stream returns the bitmap unchanged. Only IOException is caught, so a null
            // imageUri throws instead.
            val inputStream = attachedContext!!.contentResolver.openInputStream(imageUri!!) ?: return bitmap
            inputStream.use {
                val exif = ExifInterface(it)
                // Only the three pure rotations are corrected. Mirrored, transposed or undefined
                // orientations return the input bitmap.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
                    else -> bitmap
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            bitmap
        }
    }


    /**
     * A pending request is cleared whether or not permission has been granted by then.
     */
    override fun onResume() {
        super.onResume()
        if (locationRequestPending) {
            if (hasLocationPermission()) {
                requestLocationPermissions({ }, { })
            }
            locationRequestPending = false
        }
        // Collapses the search bar and makes the activity's bottom navigation and conversion
        // button visible each time the fragment resumes.
        binding.btnSearchBar.setIconified(true)
        val activity = requireActivity()
        val navView = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        navView.visibility = View.VISIBLE
        val conversionButton = activity.findViewById<ImageView>(R.id.btnConversion)
        conversionButton.visibility = View.VISIBLE

        val current = currentLocation
        if (current != null) {
            val location = selectedLocation ?: current
            // Redraws the text with the current "coformat" preference for the searched position,
            // or for the device fix when there is none.
            updateCoordinateDisplay(location.latitude, location.longitude)

        }
    }

    companion object {
        const val SENTINEL_VALUE = 0
    }
}
