/*
 * Sets up the activity that hosts navigation. It inflates the layout, chooses the graph's start
 * screen from a stored onboarding flag, links the bottom bar to the NavController, and installs
 * permission, click and back-press handlers. All of this runs once in onCreate, and the host
 * fragment is looked up only after setContentView has created its container.
 */
package com.example.gpscoordinates.activities

import android.app.Dialog
import android.database.CursorWindow
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.navigation.BackPressCallback
import preferences.PreferencesStore
import app.ui.callbacks.ResultCallback
import app.ui.main.ConversionClickListener
import com.example.gpscoordinates.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private var bottomNavigation: BottomNavigationView? = null
    private var sharedPreferences: PreferencesStore? = null
    private var secondaryDialog: Dialog? = null
    private var tertiaryDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Enlarge the CursorWindow so that large rows can be read
        try {
            // A null receiver writes the static field, so the new size applies to cursor windows
            // created after this point; 50 * 1024 * 1024 is 52,428,800 bytes.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field[null] = 50 * 1024 * 1024
        } catch (e: Exception) {
            // If the field cannot be found or written, the error is only printed and the default
            // window size stays.
            e.printStackTrace()
        }

        bottomNavigation = findViewById(R.id.bottomNavigationView)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        sharedPreferences = PreferencesStore.getInstance(this)

        navController = navHostFragment.navController
        // The graph starts at onboarding until it has been completed once, then at the splash.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        // The start destination has to be set on the graph before it is assigned, because
        // assigning the graph navigates to its start.
        graph.setStartDestination(if (sharedPreferences!!.getBoolean("checkOnBoarding")) R.id.splashScreenGps else R.id.onBoardingOne)
        navController.graph = graph
        // This is registered in onCreate because the Activity Result API accepts registration only
        // before the activity is started.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(13, this)::onActivityResult)
        NavigationUI.setupWithNavController(bottomNavigation!!, navController)

        val btnHelp = findViewById<ImageView>(R.id.btnConversion)
        btnHelp.setOnClickListener(ConversionClickListener(this, 0))

        // Passing the activity as lifecycle owner ties the back handler to it, so the handler is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }
}
