/*
 * Lists saved locations in a RecyclerView, with distances from the device when a position can be
 * found. onViewCreated checks for an internet-capable network, an enabled location provider and
 * fine permission, and only when all three hold does it ask for the last known location. Every
 * path ends in showLocations, which builds a fresh LocationAdapter, and then observes
 * userViewModel.savedLocations. The permission and content-picker launchers are created along with
 * the fragment, and their results go to PermissionAndImageCallback. loadBitmap and toPngBytes turn
 * a picked image into a downsampled Bitmap and PNG bytes.
 */
package com.example.gpscoordinates.fragments

import app.ui.locations.LocationAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpscoordinates.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.SavedLocationBinding
import interfaces.LocationViewModelFactory
import app.model.CaptureResult
import app.observers.ObserverAdapter
import app.ui.listeners.LocationUpdateFunction
import app.ui.listeners.PermissionAndImageCallback
import app.ui.listeners.SavedLocationClickListener
import utils.ViewUtils
import app.coordinates.UserViewModel
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.ArrayList

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "KotlinConstantConditions")
class SavedLocation : Fragment(), LocationViewModelFactory {

    val binding: SavedLocationBinding by lazy {
        app.factories.ObjectFactory(15, this).invoke() as SavedLocationBinding
    }
    /**
     * Exposed as a JVM field so listener and adapter classes outside this fragment can read it
     * directly.
     */
    @JvmField val locations = ArrayList<CaptureResult>()

    @JvmField var selectedIndex = 0
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var permissionDialog: Dialog? = null
    @JvmField var gpsDialog: Dialog? = null
    @JvmField var networkDialog: Dialog? = null
    private var locationClient: FusedLocationProviderClient? = null
    lateinit var bottomNavigation : BottomNavigationView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate so it is ready before onViewCreated starts observing
        // savedLocations; the ViewModel lasts as long as this fragment does.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        binding.backButton.setOnClickListener(SavedLocationClickListener(this, 0))

        binding.addLocationButton.setOnClickListener(SavedLocationClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    lateinit var userViewModel: UserViewModel

    /**
     * Registered as property initializers, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    @JvmField val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionAndImageCallback(this, 0)::onActivityResult)
    /**
     * GetContent lets the user pick content and returns its Uri, or null when the picker is
     * cancelled; callback code 1 handles it.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), PermissionAndImageCallback(this, 1)::onActivityResult)


    @JvmField var locationAdapter: LocationAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // Looked up here and reused in onResume, which therefore depends on onViewCreated having
         // run first.
         bottomNavigation =
            requireActivity().findViewById(R.id.bottomNavigationView)

        if(isAdded) {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetwork = connectivityManager.activeNetwork
            if (currentNetwork != null) {
                val caps =
                    connectivityManager.getNetworkCapabilities(currentNetwork)
                if (caps != null) {
                    // A network that lacks the internet capability takes the same fallback as
                    // having no network at all.
                    if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        val loc =
                            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        if (loc.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                            loc.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        ) {
                            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
                            // Without fine permission this path falls to the list without distances.
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                val task = locationClient?.lastLocation ?: return
                                // location is null when no fix is cached; both coordinates are
                                // then null.
                                // The answer may come after the fragment has left its activity.
                                task.addOnSuccessListener { location ->
                                    if (!isAdded) return@addOnSuccessListener
                                    // The safe calls let a null location pass through as a pair of
                                    // nulls, which showLocations accepts.
                                    val latitude = location?.latitude
                                    val longitude = location?.longitude
                                    showLocations(latitude, longitude)
                                    // Observation starts only after the adapter has been
                                    // installed, on both the success and the failure path.
                                    userViewModel.savedLocations.observe(this, ObserverAdapter(1, LocationUpdateFunction(this, 1)))
                                }.addOnFailureListener {
                                    if (!isAdded) return@addOnFailureListener
                                    showLocations(null, null)
                                    userViewModel.savedLocations.observe(this, ObserverAdapter(1, LocationUpdateFunction(this, 1)))
                                }
                                // Returns before the fallback below.
                                return
                            }
                        }
                    }
                }
            }
            // No network or location services: list without distances and follow stored data
            showLocations(null, null)
            userViewModel.savedLocations.observe(this, ObserverAdapter(1, LocationUpdateFunction(this, 1)))
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun showLocations(currentLatitude: Double?, currentLongitude: Double?) {
            // A new adapter and a new layout manager replace any earlier ones on each call, so the
            // list starts again from the given coordinates.
            locationAdapter = LocationAdapter(currentLatitude, currentLongitude,this, requireContext())
            binding.locationRv.layoutManager = LinearLayoutManager(requireContext())
            binding.locationRv.adapter = locationAdapter
    }

    override fun onResume() {
        super.onResume()
        bottomNavigation.visibility = View.VISIBLE
        requireActivity().findViewById<View>(R.id.btnConversion).visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // onPause can run while the fragment is being detached, so the check keeps requireActivity
        // from throwing.
        if(isAdded) {
            val navBar = requireActivity().findViewById<View>(R.id.bottomNavigationView)

            ViewUtils.show(navBar)

            val conversionButton = requireActivity().findViewById<View>(R.id.btnConversion)

            ViewUtils.show(conversionButton)
        }
    }




    /**
     * Returns null when the resolver gives no stream or the data cannot be decoded as an image;
     * use closes the stream either way.
     */
    fun loadBitmap(imageUri: Uri): Bitmap? {
        // Load the selected image
        val imageStream: InputStream? = requireContext().contentResolver.openInputStream(imageUri)
        val options = BitmapFactory.Options()
        // Each dimension is divided by 4, so a 4000×3000 image decodes as 1000×750, one sixteenth
        // of the pixels.
        options.inSampleSize = 4 // Scale down by a factor of 4
        return imageStream?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
    }


    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun toPngBytes(bitmap: Bitmap, quality: Int): ByteArray {
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos)
            return bos.toByteArray()
        }
    }


}
