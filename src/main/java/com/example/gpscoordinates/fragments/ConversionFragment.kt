/*
 * Converts coordinates on a screen whose buttons all send their taps to one
 * ConversionClickListener, which tells them apart by an integer code. onCreate wires the listeners
 * and obtains the PreferencesStore, and onCreateView then reads the premium flag and the attempts
 * count from that store. The clipboard and share helpers are public so other code can call them
 * with text from this screen. onResume and onPause switch the activity's bottom navigation and
 * conversion button on and off, so visibility depends on which fragment resumed last.
 */
package com.example.gpscoordinates.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.gpscoordinates.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.ConversionBinding
import app.ui.listeners.ConversionClickListener
import preferences.PreferencesStore
import utils.ViewUtils

@Suppress("DEPRECATION", "IMPLICIT_CAST_TO_ANY")
class ConversionFragment : Fragment() {

    /**
     * Created on first access, which is in onCreate when the first listener is attached, so the
     * binding exists before onCreateView returns its root.
     */
    val binding: ConversionBinding by lazy {
        app.factories.ObjectFactory(8, this).invoke() as ConversionBinding
    }

    /**
     * The value 10 holds only until onCreateView replaces it with the stored attempts count.
     */
    var conversionRate = 10
    var defaultRatio = "3"
    /**
     * Assigned at the end of onCreate, which runs before onCreateView; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: PreferencesStore
    var isPremium = false
    var premiumDialog: Dialog? = null
    var unitsDialog: Dialog? = null
    var rateDialog: Dialog? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reread every time the view is built, so a premium change stored elsewhere shows up when
        // the user returns to this screen.
        isPremium = sharedPreferences.getBoolean("isPremium")

        if (isPremium) {
            ViewUtils.hide(binding.premiumTopbar)
        } else {
            // Set explicitly because a reused binding may still hold the hidden state from an
            // earlier premium check.
            binding.premiumTopbar.visibility = View.VISIBLE
        }
        // The store is read twice, once for the field and once for the label, so both show the
        // same count unless it changes between the calls.
        conversionRate = sharedPreferences.getAttemptsLeft()
        binding.conversionCountText.text = sharedPreferences.getAttemptsLeft().toString()
        sharedPreferences.putString("conversion", "2")
        // The result area starts hidden every time the view is built, even if an earlier
        // conversion had shown it.
        ViewUtils.hide(binding.resultConstraint)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every control gets its own ConversionClickListener, and the second argument is the code
        // that picks its action.
        binding.backButton.setOnClickListener(ConversionClickListener(this, 0))

        binding.copyButton.setOnClickListener(ConversionClickListener(this, 5))

        binding.shareButton.setOnClickListener(ConversionClickListener(this, 6))

        binding.inputFormatButton.setOnClickListener(ConversionClickListener(this, 7))

        binding.outputFormatButton.setOnClickListener(ConversionClickListener(this, 8))

        binding.convertButton.setOnClickListener(ConversionClickListener(this, 9))

        binding.clearButton.setOnClickListener(ConversionClickListener(this, 10))

        binding.pasteButton.setOnClickListener(ConversionClickListener(this, 11))

        binding.swapButton.setOnClickListener(ConversionClickListener(this, 12))

        binding.latitudeField.setOnClickListener(ConversionClickListener(this, 13))

        binding.longitudeField.setOnClickListener(ConversionClickListener(this, 1))

        binding.resultText.setOnClickListener(ConversionClickListener(this, 2))

        binding.unitsButton.setOnClickListener(ConversionClickListener(this, 3))
        binding.premiumButton.setOnClickListener(ConversionClickListener(this, 4))
        // Assigned after the listeners because those only need the binding, and before
        // onCreateView, which reads from the store.
        sharedPreferences = PreferencesStore.getInstance(requireContext())
    }




    override fun onResume() {
        super.onResume()
        val bottomNavigationView: BottomNavigationView =
            requireActivity().findViewById(R.id.bottomNavigationView)
        // Set the desired checked item
        if (bottomNavigationView.selectedItemId != R.id.el) {
            bottomNavigationView.selectedItemId = R.id.el
        }
        bottomNavigationView.visibility = View.VISIBLE
        requireActivity().findViewById<View>(R.id.btnConversion).visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    fun copyLocationToClipboard(locationTextView: TextView, context: Context) {
        val clipboardManager = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text always starts with a space before the view's current text, and
        // "location" is only the clip's label.
        val clipData = ClipData.newPlainText("location", " ${locationTextView.text}")
        clipboardManager.setPrimaryClip(clipData)
        ViewUtils.showToast(this, "Location copied to clipboard")
    }

    fun shareText(inputString: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, inputString)
        // The chooser wraps the plain-text send intent, so the user picks the target app each time
        // instead of a remembered default.
        startActivity(Intent.createChooser(share, "Share via"))
    }

    override fun onPause() {
        var navBar = requireActivity().findViewById<View>(R.id.bottomNavigationView)

        // Leaving this screen hides the bottom navigation and the conversion button; FindDistance,
        // SavedLocation and this screen show them again in onResume.
        ViewUtils.hide(navBar)

        var conversionButton = requireActivity().findViewById<View>(R.id.btnConversion)

        ViewUtils.hide(conversionButton)

        super.onPause()


    }
}
