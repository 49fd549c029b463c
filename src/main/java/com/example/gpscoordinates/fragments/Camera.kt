/*
 * Runs a camera screen that overlays the current location's address, coordinates, time and a map
 * image on the preview, captures photos, and passes a composed bitmap onward. onCreate fills the
 * overlay from AppState.current, wires the buttons and requests the camera provider. onCreateView
 * and onResume then decide which location views show, based on provider state, permissions and the
 * stored "withData" preference. Captures are written to timestamped JPEG files. When an image load
 * finishes, the overlay frame is rendered to a bitmap, stored on AppState.current and used to
 * navigate on. The map fragment marks the location, and a lite-mode MapView is prepared for a
 * snapshot.
 */
package com.example.gpscoordinates.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.camera.CameraProviderListener
import app.model.CaptureResult as LocationInfo
import preferences.PreferencesStore
import app.ui.listeners.CameraResultCallback as ActivityResultHandler
import app.ui.listeners.CameraClickListener as CameraButtonListener
import app.ui.listeners.CameraClickListener
import app.ui.listeners.CameraHolder
import app.ui.listeners.LatLngMapCallback
import utils.ViewUtils
import com.example.gpscoordinates.R
import com.example.gpscoordinates.databinding.FragmentCameraBinding
import state.AppState

class Camera : Fragment(), OnMapReadyCallback, RequestListener {

    /**
     * The binding is built lazily on first use, which happens in onCreate before onCreateView
     * returns its root; every later access gets that same binding.
     */
    val binding by lazy { app.factories.ObjectFactory(7, this).invoke() as FragmentCameraBinding }
    /**
     * Stays null until onCreate builds it; saveImage returns without capturing while it is null.
     */
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    lateinit var sharedPreferences: PreferencesStore
    @JvmField var dialog: Dialog? = null
    /**
     * Holds the last rendered frame; if the fragment is detached during a load, the previous value
     * (initially null) is kept and used.
     */
    private var capturedBitmap: Bitmap? = null
    @JvmField var isViewReady = true
    private var googleMap: GoogleMap? = null
    /**
     * Both launchers are field initializers, so they register before onCreate, as the Activity
     * Result API requires for fragments.
     */
    @JvmField val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0)::onActivityResult)
    @JvmField val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 1)::onActivityResult)

    override fun onResume() {
        //disable bottom navigation view when in camera screen
        val bottomNav = requireActivity().findViewById<View>(R.id.bottomNavigationView)
        ViewUtils.hide(bottomNav)
        val help_btn = requireActivity().findViewById<View>(R.id.btnConversion)
        ViewUtils.hide(help_btn)


        // 0 is PackageManager.PERMISSION_GRANTED, so the preference-driven visibility is reapplied
        // only when camera permission is granted; it then overrides what onCreateView chose for
        // the direction and map views.
        if (ContextCompat.checkSelfPermission(
                requireActivity(), "android.permission.CAMERA"
            ) == 0
        ) {
        applyDirectionVisibility()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragmentContainer) as SupportMapFragment

        // onMapReady is called once the map is available, so the marker and snapshot setup happen
        // there rather than here.
        mapFragment.getMapAsync(this)
    }

    fun saveImage() {

        val base: File = requireContext().cacheDir
        val imageFolder = File(base, requireContext().resources.getString(R.string.imageFolder))
        imageFolder.mkdirs()
        // If the cache subfolder could not be created, the file goes straight into filesDir
        // instead.
        val parentDirectory = if (imageFolder.exists()) imageFolder else requireContext().filesDir
        // The millisecond field keeps file names distinct for captures taken within the same
        // second.
        val timestamp = SimpleDateFormat("yy-MM_dd_HH_mm_ss_SSS", Locale.getDefault())
            .format(System.currentTimeMillis())
        val f = "$timestamp.jpg"
        val file = File(parentDirectory, f)
        val callback = ImageCapture.OutputFileOptions.Builder(file).build()
        // The folder has already been created even when this returns early because imageCapture is
        // null.
        val camera = imageCapture ?: return

        // The saved-or-failed callback is delivered on the main executor.
        camera.takePicture(
            callback,
            ContextCompat.getMainExecutor(requireContext()),
            CameraClickListener(this)
        )

    }

    /**
     * The flip camera button is left clickable here and in enableButtons.
     */
    fun disableButtons() {
        val button = binding
        button.btnCapture.isClickable = false
        button.setImage.isClickable = false
        button.btnback.isClickable = false
    }


    fun enableButtons() {
        val button = binding
        button.btnCapture.isClickable = true
        button.setImage.isClickable = true
        button.btnback.isClickable = true
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any,
        dataSource: DataSource
    ) {

        // The cast throws if the loaded resource is neither null nor a Bitmap.
        binding.show.setImageBitmap(resource as Bitmap?)
        binding.show.visibility = View.VISIBLE
        // Controls are hidden before the frame is rendered and made visible again right after, so
        // the snapshot is taken while they are hidden.
        ViewUtils.hide(binding.btnCapture)
        ViewUtils.hide(binding.flipcam)
        ViewUtils.hide(binding.setImage)
        ViewUtils.hide(binding.btnback)


        // Capture the frame layout as a bitmap while the fragment is attached
        if (isAdded) {
            capturedBitmap =
                ViewUtils.viewToBitmap(binding.frmae)
        }
        // With no current state the bitmap is not stored, yet the navigation below still runs if a
        // bitmap exists.
        val state = AppState.current
        if (state != null) {
            state.bitmap = capturedBitmap
        }
        ViewUtils.hide(binding.show)
        binding.Preview.visibility = View.VISIBLE
        binding.frmae.visibility = View.VISIBLE
        binding.btnCapture.visibility = View.VISIBLE
        binding.flipcam.visibility = View.VISIBLE
        binding.setImage.visibility = View.VISIBLE
        binding.btnback.visibility = View.VISIBLE


        // Navigation is attempted only when some bitmap exists; any exception it throws is printed
        // and the screen stays.
        if (capturedBitmap != null) {
            try {
                ViewUtils.navigateTo(
                    2131231329,
                    this
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Throws if AppState.current is null when the map becomes ready.
        val latitudeSource: LocationInfo = AppState.current!!
        val Latitude = latitudeSource.latitude
        val longitudeSource: LocationInfo = AppState.current!!
        val Longitude = longitudeSource.longitude
        val mapLoc =  LatLng(Latitude, Longitude)

        googleMap = map
        val googleMap2 = MarkerOptions()
        googleMap2.position(mapLoc)
        googleMap2.title("Current Location")
        googleMap2.draggable(true)
        googleMap2.icon(BitmapDescriptorFactory.defaultMarker())

        // For zooming automatically to the location of the marker
        val zoomLevel = 15.0f
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLoc, zoomLevel))
        googleMap?.addMarker(googleMap2)

        // The snapshot map copies the main map's target and zoom with zero tilt and bearing, in
        // lite mode with the toolbar and compass off.
        val googleMapOptions = GoogleMapOptions().apply {
            mapToolbarEnabled(false)
            compassEnabled(false)

            camera(CameraPosition(mapLoc, zoomLevel, 0f, 0f))
            liteMode(true)
        }
        val context = requireContext()
        val snapshotMap = MapView(context, googleMapOptions)
        // A MapView needs onCreate, here with a null bundle, before it can load a map.
        snapshotMap.onCreate(null)

        val locationMap = LatLngMapCallback(mapLoc)
        snapshotMap.getMapAsync(locationMap)
        // Exact 600 by 800 pixel specs plus a layout call give this MapView a size without any
        // parent layout pass.
        snapshotMap.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        snapshotMap.layout(0, 0, 600, 800)

        // Snapshot handling waits for the main map's loaded callback, which receives the lite
        // MapView and this fragment.
        googleMap?.let{googleMap1 ->
            val google = CameraHolder(snapshotMap,this)
            googleMap1.setOnMapLoadedCallback(google)
        }

    }

    /**
     * A missing "withData" key defaults to "1", so the views are shown unless some other value was
     * stored.
     */
    private fun applyDirectionVisibility() {
        if (sharedPreferences.getString(
                "withData",
                "1"
            ) == "1"
        ) {
            ViewUtils.show(binding.directionConstraint)
            ViewUtils.show(binding.directionLayout)
            ViewUtils.show(binding.GoogleMapImage)

        } else {
            ViewUtils.hide(binding.directionConstraint)
            ViewUtils.hide(binding.directionLayout)
            ViewUtils.hide(binding.GoogleMapImage)
        }

    }

    /**
     * The provider future completes asynchronously; its listener runs on the main executor with
     * this fragment and the future.
     */
    fun loadLocationImage() {
        applyDirectionVisibility()
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener(
            CameraProviderListener(this, 8, cameraProviderFuture),
            ContextCompat.getMainExecutor(requireContext())
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences must be set before the loadLocationImage call at the end, because
        // applyDirectionVisibility reads them.
        sharedPreferences = PreferencesStore.getInstance(
            requireContext()
        )
        imageCapture = ImageCapture.Builder().build()
        binding.txtAddress.text = AppState.current?.address
        // With no current state this shows "LatLng=null,null", and the address text is set to
        // null.
        binding.txtLatLng.text = "LatLng=${AppState.current?.latitude},${AppState.current?.longitude}"
        // Uses a 12-hour clock with an AM/PM marker; the time is formatted once at creation and
        // not updated.
        binding.txtDate.text =
            SimpleDateFormat("d/M/yyyy hh:mm:ss a", Locale.US).format(Date())

        binding.btnCapture.setOnClickListener(CameraButtonListener(this, 0))
        binding.setImage.setOnClickListener(CameraButtonListener(this, 1))
        binding.btnback.setOnClickListener(CameraButtonListener(this, 2))
        binding.flipcam.setOnClickListener(CameraButtonListener(this, 3))

        loadLocationImage()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each new view starts with the three buttons clickable again.
        enableButtons()
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // && binds tighter than ||, so the views hide when both GPS and network are off, or when
        // fine location is denied; GPS off with network on and permission granted still shows
        // them.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || ContextCompat.checkSelfPermission(
                requireContext(), "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {

            ViewUtils.hide(binding.directionConstraint)
            ViewUtils.hide(binding.GoogleMapImage)
        } else {
            ViewUtils.show(binding.directionConstraint)
            ViewUtils.show(binding.GoogleMapImage)
        }
        return binding.root
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Returns a bitmap the size of top, with bottom stretched to full width and a third of the
         * height and drawn over top's lower edge; a 1080 by 1920 top gets a 1080 by 640 strip at y
         * = 1280.
         */
        @JvmStatic
        fun stackBitmaps(top: Bitmap, bottom: Bitmap): Bitmap {
            // Hardware bitmaps cannot be drawn into a software canvas, so copy them first
            val source = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
                (top.config === Bitmap.Config.HARDWARE)
            ) {
                top.copy(Bitmap.Config.ARGB_8888, true)
            }
            else {
                top
            }
            // A top shorter than 3 pixels makes the strip height 0, which createScaledBitmap
            // rejects with an exception.
            val scaledBottom = Bitmap.createScaledBitmap(bottom, source.width, source.height/3, true)
            val stacked = Bitmap.createBitmap(source.width, source.height, source.config)
            val canvas = Canvas(stacked)

            canvas.drawBitmap(source, Matrix(), null)
            canvas.drawBitmap(scaledBottom, 0f, (stacked.height - scaledBottom.height).toFloat(), null)
            return stacked
        }
    }
}
