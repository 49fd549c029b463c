/*
 * Handles every click on the conversion screen and its pop-up dialogs through one listener type,
 * where the integer action chooses the behaviour. Action 0 builds the format menu and gives each
 * option a fresh listener with an action from 18 to 22. Those actions set the fragment's
 * defaultRatio and title, then dismiss the menu. Action 6 checks location permission and then
 * saves the chosen format and navigates up, or opens a dialog whose buttons map to actions 14 to
 * 17. All state lives on the fragment (the three dialog references, defaultRatio and
 * conversionRate), so a format picked before action 6 decides what gets saved.
 */
package app.ui.listeners

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.example.gpscoordinates.R
import com.example.gpscoordinates.databinding.ConversionMenuDialogBinding
import com.example.gpscoordinates.databinding.ConversionPremiumDialogBinding
import com.example.gpscoordinates.databinding.ConversionReflectDialogBinding
import com.example.gpscoordinates.fragments.ConversionFragment
import navigation.NavigationHelper
import utils.ViewUtils

/**
 * Shared click handler for the conversion screen; [action] selects which button or
 * dialog option this instance serves.
 */
class ConversionClickListener(
    private val fragment: ConversionFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * The else branch handles action 22 and any value not listed, so an unknown action behaves
     * like choosing MGRS rather than doing nothing.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Replaces the rateDialog reference on every open, and actions 18 to 22 dismiss
                // whichever dialog it points to when they are clicked.
                fragment.rateDialog = Dialog(fragment.requireContext())
                // Inflates with no parent and attachToRoot false, because setContentView supplies
                // the container that the layout root ends up in.
                val binding = ConversionMenuDialogBinding.inflate(
                    fragment.layoutInflater,
                    null,
                    false
                )
                fragment.rateDialog?.setContentView(binding.root)
                fragment.rateDialog?.window?.setGravity(Gravity.CENTER)

                // Each option gets its own listener instance. UTM maps to 21, DD to 19, DMS to 18,
                // DMM to 20 and MGRS to 22, which the else branch handles.
                binding.utmOption.setOnClickListener(
                    ConversionClickListener(
                        fragment,
                        21
                    )
                )

                binding.ddOption.setOnClickListener(
                    ConversionClickListener(
                        fragment,
                        19
                    )
                )

                binding.dmsOption.setOnClickListener(
                    ConversionClickListener(
                        fragment,
                        18
                    )
                )
                binding.dmmOption.setOnClickListener(
                    ConversionClickListener(
                        fragment,
                        20
                    )
                )

                binding.mgrsOption.setOnClickListener(
                    ConversionClickListener(
                        fragment,
                        22
                    )
                )
                // The dialog is styled before show() so the styling is in place when it first
                // appears.
                fragment.rateDialog?.let {
                    ViewUtils.applyDialogStyle(it)
                    it.show()
                }

            }

            1 -> {
                fragment.shareText(fragment.binding.MgrsresultTv.text.toString())
            }

            2 -> fragment.shareText(fragment.binding.DdmResultTv.text.toString())
            3 -> fragment.shareText(fragment.binding.utmResult.text.toString())

            4 -> NavigationHelper.findNavController(fragment).navigateUp()
            5 -> ViewUtils.navigateTo(
                R.id.support,
                fragment
            )

            6 -> {
                // The toast is shown only when both fine and coarse location are not granted. For
                // example, with fine denied and coarse granted the second test is false, so the
                // else path runs.
                if ((NavigationHelper.checkPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) &&
                    (NavigationHelper.checkPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    ViewUtils.showToast(
                        fragment,
                        "Please allow Location permission"
                    )
                } else {
                    if (fragment.isPremium) {
                        // Saves whatever defaultRatio currently holds, which is the last option
                        // chosen in the menu or the fragment's own starting value.
                        fragment.sharedPreferences.putString(
                            "coformat",
                            fragment.defaultRatio
                        )
                        NavigationHelper.findNavController(fragment).navigateUp()
                    } else {
                        // Refreshes conversionRate from stored attempts before comparing. A value
                        // of 1 or more opens the premium dialog, while 0 or a negative value opens
                        // the other dialog.
                        fragment.conversionRate = fragment.sharedPreferences.getAttemptsLeft()
                        if (fragment.conversionRate > 0) {
                            // Dismisses any earlier premium dialog before the reference is
                            // overwritten, so an old one is not left on screen with no handle to
                            // close it.
                            ViewUtils.dismissDialog(fragment.premiumDialog)

                            fragment.premiumDialog = Dialog(fragment.requireContext())

                            val binding = ConversionPremiumDialogBinding.inflate(
                                fragment.layoutInflater,
                                null,
                                false
                            )

                            fragment.premiumDialog?.setContentView(binding.root)

                            // Cancel maps to action 16, which saves the format and uses up an
                            // attempt. The premium button maps to action 17, which goes to the
                            // support screen.
                            binding.cancel.setOnClickListener(
                                ConversionClickListener(
                                    fragment,
                                    16
                                )
                            )

                            binding.premium.setOnClickListener(
                                ConversionClickListener(
                                    fragment,
                                    17
                                )
                            )

                            // Reads the attempt count from preferences again rather than reusing
                            // conversionRate, although both come from the same call.
                            binding.value.text = fragment.sharedPreferences.getAttemptsLeft().toString()

                            fragment.premiumDialog
                                ?.let {
                                    ViewUtils.applyDialogStyle(it)
                                    it.show()
                                }

                        } else {
                            // As with the premium dialog, the previous units dialog is dismissed
                            // before its reference is replaced.
                            ViewUtils.dismissDialog(fragment.unitsDialog)

                            fragment.unitsDialog = Dialog(fragment.requireContext())

                            val binding = ConversionReflectDialogBinding.inflate(
                                fragment.layoutInflater,
                                null,
                                false
                            )

                            fragment.unitsDialog?.setContentView(binding.root)
                            // Here cancel maps to 15, which only closes the dialog, and premium
                            // maps to 14, which closes it and opens the support screen.
                            binding.cancel.setOnClickListener(
                                ConversionClickListener(
                                    fragment,
                                    15
                                )
                            )

                            binding.premium.setOnClickListener(
                                ConversionClickListener(
                                    fragment,
                                    14
                                )
                            )

                            fragment.unitsDialog
                                ?.let {
                                    ViewUtils.applyDialogStyle(it)
                                    it.show()
                                }

                        }
                    }
                }

            }

            7 -> {
                val view = fragment.binding.DmsresultTv
                // Uses the fragment's shared copy helper. Decimal degrees take their own branch,
                // action 10, because the value is split across two views.
                fragment.copyLocationToClipboard(
                    view,
                    fragment.requireContext()
                )
            }

            8 -> {
                val view = fragment.binding.MgrsresultTv
                fragment.copyLocationToClipboard(
                    view,
                    fragment.requireContext()
                )
            }

            9 -> {
                val view = fragment.binding.DdmResultTv
                fragment.copyLocationToClipboard(
                    view,
                    fragment.requireContext()
                )
            }

            10 -> {
                val view1: TextView = fragment.binding.ddlat
                val view2: TextView = fragment.binding.ddlng
                val clipboardManager =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData =
                    ClipData.newPlainText(
                        "location",
                        " ${view1.text}" + ",  ${view2.text}"
                    )
                clipboardManager.setPrimaryClip(clipData)
                ViewUtils.showToast(
                    fragment,
                    "Location copied to clipboard"
                )
            }

            11 -> {
                val view = fragment.binding.utmResult
                fragment.copyLocationToClipboard(
                    view,
                    fragment.requireContext()
                )
            }

            12 -> {
                fragment.shareText(fragment.binding.DmsresultTv.text.toString())
            }

            13 -> {
                // The shared form differs from the copied one: it has no leading space and a
                // single space after the comma, for example "12.5, -3.1".
                fragment.shareText(fragment.binding.ddlat.text.toString() + ", ${fragment.binding.ddlng.text}")
            }

            14 -> {
                fragment.unitsDialog?.dismiss()
                ViewUtils.navigateTo(R.id.support, fragment)
            }

            // Cancel in the units dialog closes it and leaves saved preferences unchanged.
            15 -> fragment.unitsDialog?.dismiss()


            // Saves the chosen format for every user. Only non-premium users then spend an
            // attempt.
            16 -> {
                fragment.premiumDialog?.dismiss()
                fragment.sharedPreferences.putString("coformat", fragment.defaultRatio)
                if (!fragment.isPremium) {
                    // For example, 3 attempts becomes 2, which is written under "attemptUsed" with
                    // apply(), so the disk write happens asynchronously.
                    fragment.conversionRate = fragment.conversionRate - 1
                    fragment.sharedPreferences.preferences
                        .edit()
                        .putInt(
                            "attemptUsed",
                            fragment.conversionRate
                        )
                        .apply()
                }
                // Leaves the screen only after the dialog is dismissed and the preferences are
                // updated.
                NavigationHelper.findNavController(fragment).navigateUp()
            }

            17 -> {
                fragment.premiumDialog?.dismiss()
                ViewUtils.navigateTo(R.id.support, fragment)
            }

            18 -> {
                // DMS stores the string "1". The other options store "3", "2", "5" and "4", and
                // action 6 or 16 later saves this value under "coformat".
                fragment.binding.title.text = "Degrees,minutes and Seconds"
                fragment.defaultRatio = "1"
                fragment.rateDialog?.dismiss()
            }

            19 -> {
                fragment.defaultRatio = "3"
                fragment.binding.title.text = "Decimal degrees"
                fragment.rateDialog?.dismiss()
            }

            20 -> {
                fragment.defaultRatio = "2"
                fragment.binding.title.text = "Degrees and decimal minutes"
                fragment.rateDialog?.dismiss()
            }

            21 -> {
                fragment.defaultRatio = "5"
                fragment.binding.title.text = "Universal Transverse Mercator"
                fragment.rateDialog?.dismiss()
            }

            else -> {
                // This branch is reached by the MGRS option (22) and by any other unmatched action
                // value.
                fragment.defaultRatio = "4"
                fragment.binding.title.text = "Military Grid Reference System"
                fragment.rateDialog?.dismiss()
            }

        }
    }
}
