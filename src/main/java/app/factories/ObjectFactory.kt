package app.factories

import androidx.viewbinding.ViewBindings
import com.example.gpscoordinates.R
import android.database.sqlite.SQLiteOpenHelper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.SingleProcessDataStore
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavControllerViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.example.gpscoordinates.databinding.FragmentCameraBinding as CameraBinding
import databinding.ConversionBinding as ConversionFragmentBinding
import databinding.FragmentMapBinding as MapBinding
import bindings.FragmentOnBoardingOneBinding as OnBoardingOneBinding
import databinding.FragmentOnBoardingTwoBinding as OnBoardingTwoBinding
import bindings.PremiumFragmentBinding
import bindings.PremiumInfoFragmentBinding
import bindings.PremiumMemberBinding
import databinding.RecivedImageBinding
import databinding.SavedLocationBinding
import databinding.SettingsBinding
import databinding.SplashBinding

import com.airbnb.lottie.LottieAnimationView
import com.example.gpscoordinates.fragments.Camera
import com.example.gpscoordinates.fragments.ConversionFragment
import com.example.gpscoordinates.fragments.Map
import com.example.gpscoordinates.fragments.OnBoardingOne
import com.example.gpscoordinates.fragments.PremiumFragment
import com.example.gpscoordinates.fragments.PremiumInfoFragment
import com.example.gpscoordinates.fragments.PremiumMember
import com.example.gpscoordinates.fragments.RecivedImage
import com.example.gpscoordinates.fragments.SavedLocation
import com.example.gpscoordinates.fragments.Settings
import com.example.gpscoordinates.fragments.SplashScreenGps
import com.example.gpscoordinates.fragments.fragmentOnBoardingTwo
import com.example.gpscoordinates.utils.CustomScrollView
import com.google.android.material.imageview.ShapeableImageView

import com.google.firebase.inject.Provider
import containers.ArrayQueue
import holders.RefHolder
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavInflater
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import providers.StateSaver
import sqlite.DatabaseOpenHelper
import sqlite.FrameworkOpenHelper
import wrappers.OwnerWrapper

import java.io.File

/**
 * Deferred producer; [kind] selects what [invoke] builds from [source].
 */
class ObjectFactory(
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This dispatches on kind. Every branch casts source to the type that branch expects, so a
     * kind paired with the wrong source throws ClassCastException. Kinds 0 and 1 both go to
     * resolveFile, which branches on kind again. Any kind not listed falls through and returns
     * source unchanged.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return resolveFile()
            1 -> return resolveFile()
            2 -> return (source as ViewModelStoreOwner).savedStateHandlesVM
            3 -> {
                val controller = source as NavController
                return NavInflater(controller.context, controller.navigatorProvider)
            }
            4 -> {
                val navHostFragment = source as NavHostFragment
                val context = navHostFragment.context
                // context must be non-null before a controller can be built. When it is null the call
                // throws, and no controller, navigator or state provider is created.
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
                } else {
                    val controller = NavHostController(context)
                    // The observer is moved only when the owner actually changes. previousOwner is
                    // read before lifecycleOwner is overwritten, because the assignment drops the
                    // only reference to it. If either previousOwner or its lifecycle is null,
                    // removeObserver is skipped and only the new registration happens.
                    if (navHostFragment != controller.lifecycleOwner) {
                        val previousOwner = controller.lifecycleOwner
                        val observer = controller.lifecycleObserver
                        if (previousOwner != null) {
                            val previousLifecycle = previousOwner.lifecycle
                            if (previousLifecycle != null) {
                                previousLifecycle.removeObserver(observer)
                            }
                        }
                        controller.lifecycleOwner = navHostFragment
                        val lifecycleRegistry = navHostFragment.mLifecycleRegistry
                        lifecycleRegistry.addObserver(observer)
                    }

                    // Then save away the ViewModelStore to be used to get the NavControllerVM
                    val viewModelStore: ViewModelStore = navHostFragment.viewModelStore
                    // The view model may be replaced only while backQueue is empty. Once any entry
                    // exists, the call throws instead of switching stores. When the lookup already
                    // matches controller.viewModel, nothing changes and the queue is not checked.
                    if (controller.viewModel != NavControllerViewModel.getInstance(viewModelStore)) {
                        val backQueueEmpty = controller.backQueue.isEmpty()
                        if (!backQueueEmpty) {
                            throw IllegalStateException("ViewModelStore should be set before setGraph call".toString())
                        }
                        controller.viewModel = NavControllerViewModel.getInstance(viewModelStore)
                    }

                    // Both navigators go into the one registry, the dialog navigator first. Each
                    // gets its own requireContext() call and the childFragmentManager of the same fragment.
                    val context1: NavigatorProvider = controller.navigatorProvider
                    val context2 = navHostFragment.requireContext()
                    context1.addNavigator(DialogFragmentNavigator(
                        context2,
                        navHostFragment.childFragmentManager
                    ))

                    // Add the FragmentNavigator for this NavHostFragment
                    val context3 = navHostFragment.requireContext()
                    val childFragmentManager = navHostFragment.childFragmentManager
                    // mFragmentId values 0 and -1 are both treated as unset and replaced by the fixed
                    // default container ID. Any other value, negative ones included, is passed
                    // through unchanged.
                    val defaultContainerId = if (navHostFragment.mFragmentId == 0 || navHostFragment.mFragmentId == -1) {
                        R.id.nav_host_fragment_container
                    } else {
                        navHostFragment.mFragmentId
                    }
                    context1.addNavigator(FragmentNavigator(
                        context3,
                        childFragmentManager,
                        defaultContainerId
                    ))

                    // Restore any saved controller state first
                    val savedState = navHostFragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    // The whole restore runs only when a controller-state bundle exists under this
                    // key. When it is absent, none of the controller fields below are touched.
                    if (savedState != null) {
                        // The class loader must be set before any parcelable is read from this
                        // bundle. Bundle unmarshals Parcelable classes through it, and the app's
                        // own classes are not reachable from the default loader.
                        savedState.setClassLoader(context.getClassLoader())
                        // Bundle getters return null for absent keys, and those nulls are stored
                        // as they are. Later code that reads navigatorStateToRestore or
                        // backStackToRestore sees null, not an empty value.
                        controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                        controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                        // Only backStackStates is cleared before the restore. backStackMap is
                        // written to below without being cleared first.
                        controller.backStackStates.clear()
                        // backStackDestIds and backStackIds are paired by position: entry n of the
                        // int array goes with entry n of the string list. For example, [7, 9] with
                        // ["a", "b"] puts 7→"a" and 9→"b" into backStackMap. If either list is
                        // absent, nothing is added. If the string list is shorter than the int
                        // array, IndexOutOfBoundsException is thrown at the first unpaired
                        // position. Extra strings beyond the int array's length are ignored.
                        val intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (intArray != null && stringArrayList != null) {
                            for ((index, i) in intArray.withIndex()) {
                                controller.backStackMap.put(i, stringArrayList[index])
                            }
                        }
                        val stringArrayList1 = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stringArrayList1 != null) {
                            val iterator = stringArrayList1.iterator()
                            while (iterator.hasNext()) {
                                val id = iterator.next()
                                // Each id in the list names a second key: the base key, then ":"
                                // and the id. Id "x", for example, is read from
                                // "android-support-nav:controller:backStackStates:x". An id whose
                                // array is absent is skipped and gets no queue. An array that is
                                // present but empty still stores an empty queue under its id.
                                val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                                if (parcelableArray != null) {
                                    val length = parcelableArray.size
                                    val entries = ArrayQueue(0)
                                    // Pre-size the deque's storage to hold every saved entry
                                    val elements: Array<Any?>
                                    // The storage is sized to the exact saved count. Three
                                    // parcelables give three slots for the three addLast calls
                                    // below. A count of zero uses the shared EMPTY_ELEMENTS array
                                    // instead of allocating.
                                    if (length == 0) {
                                        elements = ArrayQueue.EMPTY_ELEMENTS
                                    } else {
                                        if (length <= 0) {
                                            throw IllegalArgumentException("Illegal Capacity: $length")
                                        }
                                        elements = arrayOfNulls(length)
                                    }
                                    entries.elements = elements
                                    for (parcelable in parcelableArray) {
                                        // Every saved element must be a NavBackStackEntryState.
                                        // Anything else throws ClassCastException out of invoke.
                                        // Ids already handled stay in backStackStates, and the
                                        // rest are never read.
                                        entries.addLast(parcelable as NavBackStackEntryState)
                                    }
                                    controller.backStackStates.put(id, entries)
                                }
                            }
                        }
                        // getBoolean returns false when the key is absent. A bundle saved without
                        // this flag therefore restores deepLinkHandled as false.
                        controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                    }

                    // This uses the same key that was just read. The read comes first, so the
                    // restore above takes the earlier saved bundle before StateSaver(3,
                    // controller) is attached to the key.
                    navHostFragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateSaver(3, controller))

                    // A graph ID saved under its own key replaces graphId only when such a bundle
                    // exists. Otherwise graphId keeps whatever value it already had.
                    val graphState = navHostFragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        navHostFragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                    }

                    // This follows the same read-then-attach order as the controller state. Here
                    // it applies to the graph ID held in graphId, through StateSaver(4,
                    // navHostFragment).
                    navHostFragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", StateSaver(4, navHostFragment))

                    // Finally, actually setup the graph
                    val graphId = navHostFragment.graphId
                    // Zero means no graph ID. A restored or preset graphId takes priority over the
                    // fragment arguments, which are consulted only when graphId is 0. Start-destination
                    // arguments are passed only on the arguments path; the graphId path passes null.
                    // When both are 0, setGraph is never called and the controller is returned
                    // without a graph.
                    if (graphId != 0) {
                        val inflater = controller.graphInflater.value as NavInflater
                        controller.setGraph(inflater.inflate(graphId), null)
                    } else {
                        val arguments = navHostFragment.mArguments
                        // This is 0 when mArguments is null or holds no graph ID, and that leaves the
                        // graph unset.
                        val graphIdArgument = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphIdArgument != 0) {
                            val inflater = controller.graphInflater.value as NavInflater
                            controller.setGraph(inflater.inflate(graphIdArgument), startDestinationArgs)
                        }
                    }

                    return controller
                }
            }
            // The result of get() is returned as it is, null included.
            5 -> return (source as Provider).get()
            6 -> {
                val config = source as FrameworkOpenHelper
                val sqSupportOpenHelper: SQLiteOpenHelper
                // Only a named database can move to the no-backup directory. A null name always
                // takes the second branch, even when useNoBackupDirectory is set. In this branch
                // the absolute path under getNoBackupFilesDir replaces the bare name, which keeps
                // the file out of Android auto backup.
                if (config.name != null && config.useNoBackupDirectory) {
                    val file = File(config.context.getNoBackupFilesDir(), config.name!!)
                    sqSupportOpenHelper = DatabaseOpenHelper(
                        config.context,
                        file.absolutePath,
                        RefHolder(25, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    // config.name is passed unchanged here, null included. Each branch builds its
                    // own RefHolder(25, null), so no holder is ever shared between helpers.
                    val holder = RefHolder(25, null)
                    sqSupportOpenHelper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        holder,
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }

                // The setting is applied before the helper is returned, so it is already in place
                // when a caller first opens the database. SQLiteOpenHelper also applies it to a
                // database that is already open.
                sqSupportOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return sqSupportOpenHelper
            }
            7 -> {
                // The layout is inflated with no parent and attachToRoot false, so a detached root
                // comes back. Required children are then checked one after another. i always holds
                // the ID being checked, so when a result is null the error below names the first
                // absent view, not a later one.
                val viewBinding = (source as Camera).layoutInflater.inflate(R.layout.fragment_camera, null, false)
                var i = R.id.txtAddress
                // The cast to a nullable type turns only null into null. A view of another class
                // throws ClassCastException, which bypasses the missing-view message. This holds
                // for every lookup in these binding cases.
                val viewTitle = ViewBindings.findChildViewById(viewBinding, R.id.txtAddress) as TextView?
                if (viewTitle != null) {
                    i = R.id.GoogleMapImage
                    val includedView = ViewBindings.findChildViewById(viewBinding, R.id.GoogleMapImage) as ShapeableImageView?
                    if (includedView != null) {
                        i = R.id.Preview
                        val cameraPreview = ViewBindings.findChildViewById(viewBinding, R.id.Preview) as PreviewView?
                        if (cameraPreview != null) {
                            i = R.id.btnCapture
                            val captureImage = ViewBindings.findChildViewById(viewBinding, R.id.btnCapture) as ImageView?
                            if (captureImage != null) {
                                i = R.id.btnBack
                                val mapBtn = ViewBindings.findChildViewById(viewBinding, R.id.btnBack) as ImageView?
                                if (mapBtn != null) {
                                    i = R.id.txtLatLng
                                    val locationCoordinates = ViewBindings.findChildViewById(viewBinding, R.id.txtLatLng) as TextView?
                                    if (locationCoordinates != null) {
                                        i = R.id.directionConstraint
                                        val locationLayout = ViewBindings.findChildViewById(viewBinding, R.id.directionConstraint) as ConstraintLayout?
                                        if (locationLayout != null) {
                                            i = R.id.directionLayout
                                            val mapOpenLayout = ViewBindings.findChildViewById(viewBinding, R.id.directionLayout) as CardView?
                                            if (mapOpenLayout != null) {
                                                i = R.id.flipcam
                                                val mapSettings = ViewBindings.findChildViewById(viewBinding, R.id.flipcam) as ImageView?
                                                if (mapSettings != null) {
                                                    // The root must be a ConstraintLayout. The cast sits
                                                    // inside the chain, so a root of another type throws
                                                    // ClassCastException before the remaining IDs are
                                                    // checked.
                                                    val consLayout = viewBinding as ConstraintLayout
                                                    i = R.id.txtDate
                                                    val saveBtn = ViewBindings.findChildViewById(viewBinding, R.id.txtDate) as TextView?
                                                    if (saveBtn != null) {
                                                        i = R.id.setImage
                                                        val takeImage = ViewBindings.findChildViewById(viewBinding, R.id.setImage) as ImageView?
                                                        if (takeImage != null) {
                                                            i = R.id.show
                                                            val takenImage = ViewBindings.findChildViewById(viewBinding, R.id.show) as ImageView?
                                                            if (takenImage != null) {
                                                                // consLayout is passed twice: once as the root and
                                                                // once as the field that follows mapSettings.
                                                                return CameraBinding(
                                                                    consLayout, viewTitle, includedView,
                                                                    cameraPreview, captureImage, mapBtn,
                                                                    locationCoordinates, locationLayout, mapOpenLayout,
                                                                    mapSettings, consLayout, saveBtn, takeImage, takenImage
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This is reached only when a check above found null, and i is that first absent
                // ID. The message is the fixed prefix followed by the package:type/name string
                // from getResourceName. An ID unknown to the current resources throws
                // Resources.NotFoundException instead.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            8 -> {
                // This follows the same inflate-and-check order as kind 7. Several IDs here are
                // only required to exist and are never passed to ConversionFragmentBinding.
                // Removing one of them from the layout still makes creation fail, even though no
                // field refers to it.
                val viewBinding = (source as ConversionFragment).layoutInflater.inflate(R.layout.fragment_conversion, null, false)
                var i = R.id.DdLabel
                if (ViewBindings.findChildViewById(viewBinding, R.id.DdLabel) as TextView? != null) {
                    i = R.id.DdmCard
                    if (ViewBindings.findChildViewById(viewBinding, R.id.DdmCard) as ConstraintLayout? != null) {
                        i = R.id.DdmResultTv
                        val cardOfCoordinatesLatitudeDegree = ViewBindings.findChildViewById(viewBinding, R.id.DdmResultTv) as TextView?
                        if (cardOfCoordinatesLatitudeDegree != null) {
                            i = R.id.DmsCard
                            if (ViewBindings.findChildViewById(viewBinding, R.id.DmsCard) as ConstraintLayout? != null) {
                                i = R.id.DmsresultTv
                                val cardOfCoordinatesLongitudeDegrees = ViewBindings.findChildViewById(viewBinding, R.id.DmsresultTv) as TextView?
                                if (cardOfCoordinatesLongitudeDegrees != null) {
                                    i = R.id.MgrsCard
                                    if (ViewBindings.findChildViewById(viewBinding, R.id.MgrsCard) as ConstraintLayout? != null) {
                                        i = R.id.MgrsresultTv
                                        val cardValueOfLatDegrees = ViewBindings.findChildViewById(viewBinding, R.id.MgrsresultTv) as TextView?
                                        if (cardValueOfLatDegrees != null) {
                                            i = R.id.attemptsCount
                                            val doneIcon = ViewBindings.findChildViewById(viewBinding, R.id.attemptsCount) as TextView?
                                            if (doneIcon != null) {
                                                i = R.id.btnCopyDd
                                                val imageView1 = ViewBindings.findChildViewById(viewBinding, R.id.btnCopyDd) as ImageView?
                                                if (imageView1 != null) {
                                                    i = R.id.btnCopyDdm
                                                    val imageView2 = ViewBindings.findChildViewById(viewBinding, R.id.btnCopyDdm) as ImageView?
                                                    if (imageView2 != null) {
                                                        i = R.id.btnCopyDms
                                                        val imageView3 = ViewBindings.findChildViewById(viewBinding, R.id.btnCopyDms) as ImageView?
                                                        if (imageView3 != null) {
                                                            i = R.id.btnCopyMgrs
                                                            val imageView4 = ViewBindings.findChildViewById(viewBinding, R.id.btnCopyMgrs) as ImageView?
                                                            if (imageView4 != null) {
                                                                i = R.id.btnCopyUtm
                                                                val imageView5 = ViewBindings.findChildViewById(viewBinding, R.id.btnCopyUtm) as ImageView?
                                                                if (imageView5 != null) {
                                                                    i = R.id.btnGetPremium
                                                                    val imageView6 = ViewBindings.findChildViewById(viewBinding, R.id.btnGetPremium) as ImageView?
                                                                    if (imageView6 != null) {
                                                                        i = R.id.btnShareDd
                                                                        val imageView7 = ViewBindings.findChildViewById(viewBinding, R.id.btnShareDd) as ImageView?
                                                                        if (imageView7 != null) {
                                                                            i = R.id.btnShareDdm
                                                                            val imageView8 = ViewBindings.findChildViewById(viewBinding, R.id.btnShareDdm) as ImageView?
                                                                            if (imageView8 != null) {
                                                                                i = R.id.btnShareDms
                                                                                val imageView9 = ViewBindings.findChildViewById(viewBinding, R.id.btnShareDms) as ImageView?
                                                                                if (imageView9 != null) {
                                                                                    i = R.id.btnDone
                                                                                    val textView1 = ViewBindings.findChildViewById(viewBinding, R.id.btnDone) as TextView?
                                                                                    if (textView1 != null) {
                                                                                        i = R.id.btnShareMgrs
                                                                                        val imageView10 = ViewBindings.findChildViewById(viewBinding, R.id.btnShareMgrs) as ImageView?
                                                                                        if (imageView10 != null) {
                                                                                            i = R.id.btnBack
                                                                                            val imageView11 = ViewBindings.findChildViewById(viewBinding, R.id.btnBack) as ImageView?
                                                                                            if (imageView11 != null) {
                                                                                                i = R.id.btnShareUtm
                                                                                                val imageView12 = ViewBindings.findChildViewById(viewBinding, R.id.btnShareUtm) as ImageView?
                                                                                                if (imageView12 != null) {
                                                                                                    i = R.id.formatSelector
                                                                                                    val layout1 = ViewBindings.findChildViewById(viewBinding, R.id.formatSelector) as ConstraintLayout?
                                                                                                    if (layout1 != null) {
                                                                                                        i = R.id.DdCard
                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.DdCard) as ConstraintLayout? != null) {
                                                                                                            i = R.id.ddValues
                                                                                                            if (ViewBindings.findChildViewById(viewBinding, R.id.ddValues) as ConstraintLayout? != null) {
                                                                                                                i = R.id.ddlat
                                                                                                                val textView2 = ViewBindings.findChildViewById(viewBinding, R.id.ddlat) as TextView?
                                                                                                                if (textView2 != null) {
                                                                                                                    i = R.id.ddlng
                                                                                                                    val textView3 = ViewBindings.findChildViewById(viewBinding, R.id.ddlng) as TextView?
                                                                                                                    if (textView3 != null) {
                                                                                                                        i = R.id.formatArrow
                                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.formatArrow) as ImageView? != null) {
                                                                                                                            i = R.id.premiumTopbar
                                                                                                                            val layout2 = ViewBindings.findChildViewById(viewBinding, R.id.premiumTopbar) as ConstraintLayout?
                                                                                                                            if (layout2 != null) {
                                                                                                                                i = R.id.resultLabel
                                                                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.resultLabel) as TextView? != null) {
                                                                                                                                    i = R.id.resultConstraint
                                                                                                                                    val layout3 = ViewBindings.findChildViewById(viewBinding, R.id.resultConstraint) as ConstraintLayout?
                                                                                                                                    if (layout3 != null) {
                                                                                                                                        i = R.id.topBar
                                                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.topBar) as ConstraintLayout? != null) {
                                                                                                                                            i = R.id.formatTitle
                                                                                                                                            val textView4 = ViewBindings.findChildViewById(viewBinding, R.id.formatTitle) as TextView?
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                i = R.id.ddmLabel
                                                                                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.ddmLabel) as TextView? != null) {
                                                                                                                                                    i = R.id.screenTitle
                                                                                                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.screenTitle) as TextView? != null) {
                                                                                                                                                        i = R.id.dmsLabel
                                                                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.dmsLabel) as TextView? != null) {
                                                                                                                                                            i = R.id.mgrsLabel
                                                                                                                                                            if (ViewBindings.findChildViewById(viewBinding, R.id.mgrsLabel) as TextView? != null) {
                                                                                                                                                                i = R.id.utmLabel
                                                                                                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.utmLabel) as TextView? != null) {
                                                                                                                                                                    i = R.id.premiumTopbarText
                                                                                                                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.premiumTopbarText) as TextView? != null) {
                                                                                                                                                                        i = R.id.utmCard
                                                                                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.utmCard) as ConstraintLayout? != null) {
                                                                                                                                                                            i = R.id.utmResult
                                                                                                                                                                            val textView5 = ViewBindings.findChildViewById(viewBinding, R.id.utmResult) as TextView?
                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                i = R.id.countLabel
                                                                                                                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.countLabel) as TextView? != null) {
                                                                                                                                                                                    // This root must be a ScrollView, unlike the
                                                                                                                                                                                    // ConstraintLayout roots of most layouts here. The
                                                                                                                                                                                    // cast happens only after every child check has
                                                                                                                                                                                    // passed.
                                                                                                                                                                                    val scrollView = viewBinding as ScrollView
                                                                                                                                                                                    return ConversionFragmentBinding(
                                                                                                                                                                                        scrollView, cardOfCoordinatesLatitudeDegree,
                                                                                                                                                                                        cardOfCoordinatesLongitudeDegrees, cardValueOfLatDegrees,
                                                                                                                                                                                        doneIcon, imageView1, imageView2, imageView3,
                                                                                                                                                                                        imageView4, imageView5, imageView6, imageView7,
                                                                                                                                                                                        imageView8, imageView9, textView1, imageView10,
                                                                                                                                                                                        imageView11, imageView12, layout1, textView2,
                                                                                                                                                                                        textView3, layout2, layout3, textView4, textView5
                                                                                                                                                                                    )
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // i holds the first ID in the chain that came back null. Later IDs are never
                // examined once one check fails.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            9 -> {
                // This uses the same check order as the other layouts. Both search views must be
                // SearchView and the container must be FragmentContainerView; a view of any other
                // class throws ClassCastException.
                val viewBinding = (source as Map).layoutInflater.inflate(R.layout.fragment_map, null, false)
                var i = R.id.Latitude
                val includedView = ViewBindings.findChildViewById(viewBinding, R.id.Latitude) as TextView?
                if (includedView != null) {
                    i = R.id.Longitude
                    val includedView2 = ViewBindings.findChildViewById(viewBinding, R.id.Longitude) as TextView?
                    if (includedView2 != null) {
                        i = R.id.attemptsCount
                        val doneIcon = ViewBindings.findChildViewById(viewBinding, R.id.attemptsCount) as TextView?
                        if (doneIcon != null) {
                            i = R.id.coordinatesCard
                            if (ViewBindings.findChildViewById(viewBinding, R.id.coordinatesCard) as ConstraintLayout? != null) {
                                i = R.id.scanQrButton
                                val closeBtn = ViewBindings.findChildViewById(viewBinding, R.id.scanQrButton) as ImageView?
                                if (closeBtn != null) {
                                    i = R.id.shareIcon
                                    val closeIconBotomSheet = ViewBindings.findChildViewById(viewBinding, R.id.shareIcon) as ImageView?
                                    if (closeIconBotomSheet != null) {
                                        i = R.id.notificationIcon
                                        val crossWeather = ViewBindings.findChildViewById(viewBinding, R.id.notificationIcon) as ImageView?
                                        if (crossWeather != null) {
                                            i = R.id.coordinatesystem
                                            val doneBtn = ViewBindings.findChildViewById(viewBinding, R.id.coordinatesystem) as TextView?
                                            if (doneBtn != null) {
                                                i = R.id.copyIcon
                                                val hereIIcon = ViewBindings.findChildViewById(viewBinding, R.id.copyIcon) as ImageView?
                                                if (hereIIcon != null) {
                                                    i = R.id.searchView
                                                    val hereISearchView = ViewBindings.findChildViewById(viewBinding, R.id.searchView) as SearchView?
                                                    if (hereISearchView != null) {
                                                        i = R.id.sosButton
                                                        val hereIweatherLayout = ViewBindings.findChildViewById(viewBinding, R.id.sosButton) as ImageView?
                                                        if (hereIweatherLayout != null) {
                                                            i = R.id.searchCoordinatesButton
                                                            val locationIcon = ViewBindings.findChildViewById(viewBinding, R.id.searchCoordinatesButton) as ImageView?
                                                            if (locationIcon != null) {
                                                                i = R.id.logArea
                                                                val locationIconWithWeather = ViewBindings.findChildViewById(viewBinding, R.id.logArea) as ImageView?
                                                                if (locationIconWithWeather != null) {
                                                                    i = R.id.cap
                                                                    val searchBtn = ViewBindings.findChildViewById(viewBinding, R.id.cap) as TextView?
                                                                    if (searchBtn != null) {
                                                                        i = R.id.searchLayout
                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.searchLayout) as ConstraintLayout? != null) {
                                                                            i = R.id.coordinateFormat
                                                                            val splashScreenAnimation = ViewBindings.findChildViewById(viewBinding, R.id.coordinateFormat) as ImageView?
                                                                            if (splashScreenAnimation != null) {
                                                                                i = R.id.mapFragment
                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.mapFragment) as FragmentContainerView? != null) {
                                                                                    i = R.id.coordinatesLayout
                                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.coordinatesLayout) as LinearLayout? != null) {
                                                                                        // The root cast happens mid-chain, after the
                                                                                        // LinearLayout check. A non-ConstraintLayout root
                                                                                        // throws ClassCastException before the last six IDs
                                                                                        // are looked at.
                                                                                        val materialCon = viewBinding as ConstraintLayout

                                                                                        i = R.id.premiumTopbar
                                                                                        val weatherLayoutParentLayout = ViewBindings.findChildViewById(viewBinding, R.id.premiumTopbar) as ConstraintLayout?
                                                                                        if (weatherLayoutParentLayout != null) {
                                                                                            i = R.id.searchBarLati
                                                                                            val weatherSearchView = ViewBindings.findChildViewById(viewBinding, R.id.searchBarLati) as SearchView?
                                                                                            if (weatherSearchView != null) {
                                                                                                i = R.id.searchBarLongi
                                                                                                val weatherSearchViewLayoutParent = ViewBindings.findChildViewById(viewBinding, R.id.searchBarLongi) as SearchView?
                                                                                                if (weatherSearchViewLayoutParent != null) {
                                                                                                    i = R.id.coordinatesTitle
                                                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.coordinatesTitle) as TextView? != null) {
                                                                                                        i = R.id.latLngSearchLayout
                                                                                                        if (ViewBindings.findChildViewById(viewBinding, R.id.latLngSearchLayout) as ConstraintLayout? != null) {
                                                                                                            i = R.id.premiumTopbarText
                                                                                                            if (ViewBindings.findChildViewById(viewBinding, R.id.premiumTopbarText) as TextView? != null) {
                                                                                                                return MapBinding(
                                                                                                                    materialCon, includedView,
                                                                                                                    includedView2, doneIcon, closeBtn,
                                                                                                                    closeIconBotomSheet, crossWeather,
                                                                                                                    doneBtn, hereIIcon, hereISearchView, hereIweatherLayout,
                                                                                                                    locationIcon, locationIconWithWeather,
                                                                                                                    searchBtn, splashScreenAnimation,
                                                                                                                    weatherLayoutParentLayout, weatherSearchView,
                                                                                                                    weatherSearchViewLayoutParent
                                                                                                                )
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with i set to the first ID whose check came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            10 -> {
                // This case and kind 18 check the same five IDs except the third one, R.id.onBoardingImageOne
                // here and R.id.onBoardingImageTwo there. Each uses its own layout. Only appLogoApp and the
                // root are kept; the other four IDs just have to exist.
                val viewBinding = (source as OnBoardingOne).layoutInflater.inflate(R.layout.fragment_on_boarding_one, null, false)

                var i = R.id.btnNext
                val appLogoApp = ViewBindings.findChildViewById(viewBinding, R.id.btnNext) as ImageView?
                if (appLogoApp != null) {
                    i = R.id.onBoardingContent
                    if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingContent) as ConstraintLayout? != null) {
                        i = R.id.onBoardingImageOne
                        if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingImageOne) as ImageView? != null) {
                            i = R.id.onBoardingTitle
                            if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingTitle) as TextView? != null) {
                                i = R.id.onBoardingText
                                if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingText) as TextView? != null) {
                                    return OnBoardingOneBinding(viewBinding as ConstraintLayout, appLogoApp)
                                }
                            }
                        }
                    }
                }
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            11 -> {
                // premuiumTouchableArea must be a CustomScrollView, and the separate ScrollView ID
                // must be a plain ScrollView. The ID checked as a LottieAnimationView is required
                // but not kept in the binding.
                val viewBinding = (source as PremiumFragment).layoutInflater.inflate(R.layout.fragment_premium, null, false)
                var i = R.id.premiumBack
                val backIcon = ViewBindings.findChildViewById(viewBinding, R.id.premiumBack) as ImageView?
                if (backIcon != null) {
                    i = R.id.termsText
                    val bottomTextDescription = ViewBindings.findChildViewById(viewBinding, R.id.termsText) as TextView?
                    if (bottomTextDescription != null) {
                        i = R.id.vendorLink
                        val mapSettings = ViewBindings.findChildViewById(viewBinding, R.id.vendorLink) as ImageView?
                        if (mapSettings != null) {
                            i = R.id.premiumIconTop
                            if (ViewBindings.findChildViewById(viewBinding, R.id.premiumIconTop) as ImageView? != null) {
                                i = R.id.premiumImage
                                val premiumImageShowingType1 = ViewBindings.findChildViewById(viewBinding, R.id.premiumImage) as ImageView?
                                if (premiumImageShowingType1 != null) {
                                    i = R.id.premiumIconBottom
                                    if (ViewBindings.findChildViewById(viewBinding, R.id.premiumIconBottom) as ImageView? != null) {
                                        i = R.id.firstPlanCard
                                        val premuiumTitleOnExplanation = ViewBindings.findChildViewById(viewBinding, R.id.firstPlanCard) as ConstraintLayout?
                                        if (premuiumTitleOnExplanation != null) {
                                            i = R.id.firstPlanTitle
                                            val textView1 = ViewBindings.findChildViewById(viewBinding, R.id.firstPlanTitle) as TextView?
                                            if (textView1 != null) {
                                                i = R.id.premiumScroll
                                                val scrollView = ViewBindings.findChildViewById(viewBinding, R.id.premiumScroll) as ScrollView?
                                                if (scrollView != null) {
                                                    i = R.id.premiumTouchArea
                                                    val premuiumTouchableArea = ViewBindings.findChildViewById(viewBinding, R.id.premiumTouchArea) as CustomScrollView?
                                                    if (premuiumTouchableArea != null) {
                                                        i = R.id.firstPlanSubtitle
                                                        val textView2 = ViewBindings.findChildViewById(viewBinding, R.id.firstPlanSubtitle) as TextView?
                                                        if (textView2 != null) {
                                                            i = R.id.secondPlanSubtitle
                                                            val textView3 = ViewBindings.findChildViewById(viewBinding, R.id.secondPlanSubtitle) as TextView?
                                                            if (textView3 != null) {
                                                                i = R.id.btnContinue
                                                                val textView4 = ViewBindings.findChildViewById(viewBinding, R.id.btnContinue) as TextView?
                                                                if (textView4 != null) {
                                                                    i = R.id.splashAnimation
                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.splashAnimation) as LottieAnimationView? != null) {
                                                                        i = R.id.restoreText
                                                                        val textView5 = ViewBindings.findChildViewById(viewBinding, R.id.restoreText) as TextView?
                                                                        if (textView5 != null) {
                                                                            i = R.id.premiumFeatureOne
                                                                            if (ViewBindings.findChildViewById(viewBinding, R.id.premiumFeatureOne) as TextView? != null) {
                                                                                i = R.id.premiumFeatureTwo
                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.premiumFeatureTwo) as TextView? != null) {
                                                                                    i = R.id.premiumFeatureThree
                                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.premiumFeatureThree) as TextView? != null) {
                                                                                        i = R.id.secondPlanCard
                                                                                        val layout = ViewBindings.findChildViewById(viewBinding, R.id.secondPlanCard) as ConstraintLayout?
                                                                                        if (layout != null) {
                                                                                            i = R.id.secondPlanTitle
                                                                                            val textView6 = ViewBindings.findChildViewById(viewBinding, R.id.secondPlanTitle) as TextView?
                                                                                            if (textView6 != null) {
                                                                                                val rootLayout = viewBinding as ConstraintLayout
                                                                                                return PremiumFragmentBinding(
                                                                                                    rootLayout, backIcon, bottomTextDescription, mapSettings,
                                                                                                    premiumImageShowingType1, premuiumTitleOnExplanation,
                                                                                                    textView1, scrollView, premuiumTouchableArea,
                                                                                                    textView2, textView3, textView4, textView5,
                                                                                                    layout, textView6
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with i set to the first ID whose check came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            12 -> {
                // Only two IDs are required. Only backIcon and the root are kept; the TextView
                // just has to exist.
                val viewBinding = (source as PremiumInfoFragment).layoutInflater.inflate(R.layout.fragment_premium_info, null, false)
                var i = R.id.premiumInfoBack
                val backIcon = ViewBindings.findChildViewById(viewBinding, R.id.premiumInfoBack) as ImageView?
                if (backIcon != null) {
                    i = R.id.premiumInfoText
                    if (ViewBindings.findChildViewById(viewBinding, R.id.premiumInfoText) as TextView? != null) {
                        return PremiumInfoFragmentBinding(viewBinding as ConstraintLayout, backIcon)
                    }
                }
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            13 -> {
                // This root must be a ScrollView. Four of the five required IDs are checked but
                // never passed to PremiumMemberBinding.
                val viewBinding = (source as PremiumMember).layoutInflater.inflate(R.layout.fragment_premium_member, null, false)
                var i = R.id.memberBack
                val backIcon = ViewBindings.findChildViewById(viewBinding, R.id.memberBack) as ImageView?
                if (backIcon != null) {
                    i = R.id.memberBadge
                    if (ViewBindings.findChildViewById(viewBinding, R.id.memberBadge) as ImageView? != null) {
                        i = R.id.memberImageOne
                        if (ViewBindings.findChildViewById(viewBinding, R.id.memberImageOne) as ImageView? != null) {
                            i = R.id.memberImageTwo
                            if (ViewBindings.findChildViewById(viewBinding, R.id.memberImageTwo) as ImageView? != null) {
                                i = R.id.memberText
                                if (ViewBindings.findChildViewById(viewBinding, R.id.memberText) as TextView? != null) {
                                    return PremiumMemberBinding(viewBinding as ScrollView, backIcon)
                                }
                            }
                        }
                    }
                }
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            14 -> {
                // R.id.txtDate must be a TextView in this layout. R.id.MapImage must be a
                // ShapeableImageView and R.id.addressLayout must be a CardView; a view of any other class
                // throws ClassCastException, not the missing-view error.
                val viewBinding = (source as RecivedImage).layoutInflater.inflate(R.layout.fragment_recived_image, null, false)
                var i = R.id.txtAddress
                val backBtn = ViewBindings.findChildViewById(viewBinding, R.id.txtAddress) as TextView?
                if (backBtn != null) {
                    i = R.id.MapImage
                    val bodyLayout = ViewBindings.findChildViewById(viewBinding, R.id.MapImage) as ShapeableImageView?
                    if (bodyLayout != null) {
                        i = R.id.addressLayout
                        val compassLayout = ViewBindings.findChildViewById(viewBinding, R.id.addressLayout) as CardView?
                        if (compassLayout != null) {
                            i = R.id.btnCancel
                            val done = ViewBindings.findChildViewById(viewBinding, R.id.btnCancel) as ImageView?
                            if (done != null) {
                                i = R.id.btnSave
                                val locationIconWithCompass = ViewBindings.findChildViewById(viewBinding, R.id.btnSave) as ImageView?
                                if (locationIconWithCompass != null) {
                                    i = R.id.txtLatLng
                                    val locationCoordinates = ViewBindings.findChildViewById(viewBinding, R.id.txtLatLng) as TextView?
                                    if (locationCoordinates != null) {
                                        i = R.id.directions
                                        val locationLayout = ViewBindings.findChildViewById(viewBinding, R.id.directions) as ConstraintLayout?
                                        if (locationLayout != null) {
                                            i = R.id.txtDate
                                            val mapOpenLayout = ViewBindings.findChildViewById(viewBinding, R.id.txtDate) as TextView?
                                            if (mapOpenLayout != null) {
                                                i = R.id.imagePreview
                                                val takenImage = ViewBindings.findChildViewById(viewBinding, R.id.imagePreview) as ImageView?
                                                if (takenImage != null) {
                                                    return RecivedImageBinding(
                                                        viewBinding as ConstraintLayout, backBtn, bodyLayout, compassLayout, done,
                                                        locationIconWithCompass, locationCoordinates, locationLayout,
                                                        mapOpenLayout, takenImage)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with i set to the first ID whose check came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            15 -> {
                // R.id.locationRv must be a RecyclerView. The ConstraintLayout and the final TextView
                // are required but not kept.
                val viewBinding = (source as SavedLocation).layoutInflater.inflate(R.layout.fragment_saved_location, null, false)
                var i = R.id.btnClearAll
                val backIconSavedLocation = ViewBindings.findChildViewById(viewBinding, R.id.btnClearAll) as ImageView?
                if (backIconSavedLocation != null) {
                    i = R.id.btnBack
                    val bottomSheetLayout = ViewBindings.findChildViewById(viewBinding, R.id.btnBack) as ImageView?
                    if (bottomSheetLayout != null) {
                        i = R.id.topBarLayout
                        if (ViewBindings.findChildViewById(viewBinding, R.id.topBarLayout) as ConstraintLayout? != null) {
                            i = R.id.locationRv
                            val viewRecivedImage = ViewBindings.findChildViewById(viewBinding, R.id.locationRv) as RecyclerView?
                            if (viewRecivedImage != null) {
                                i = R.id.noLocationFound
                                val savedLocation = ViewBindings.findChildViewById(viewBinding, R.id.noLocationFound) as TextView?
                                if (savedLocation != null) {
                                    i = R.id.savedLocationTitle
                                    if (ViewBindings.findChildViewById(viewBinding, R.id.savedLocationTitle) as TextView? != null) {
                                        return SavedLocationBinding(viewBinding as ConstraintLayout, backIconSavedLocation, bottomSheetLayout, viewRecivedImage, savedLocation)
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            16 -> {
                // The four ConstraintLayout IDs and four of the TextView IDs are required but not
                // passed to SettingsBinding. The chain stops at the first absent one.
                val viewBinding = (source as Settings).layoutInflater.inflate(R.layout.fragment_settings, null, false)
                var i = R.id.distanceUnitRow
                val appVersion = ViewBindings.findChildViewById(viewBinding, R.id.distanceUnitRow) as TextView?
                if (appVersion != null) {
                    i = R.id.saveModeRow
                    val arrowIcon = ViewBindings.findChildViewById(viewBinding, R.id.saveModeRow) as TextView?
                    if (arrowIcon != null) {
                        i = R.id.btnBack
                        val backIconSettings = ViewBindings.findChildViewById(viewBinding, R.id.btnBack) as ImageView?
                        if (backIconSettings != null) {
                            i = R.id.rescuePhoneRow
                            val docHealthSafety = ViewBindings.findChildViewById(viewBinding, R.id.rescuePhoneRow) as TextView?
                            if (docHealthSafety != null) {
                                i = R.id.topBarLayout
                                if (ViewBindings.findChildViewById(viewBinding, R.id.topBarLayout) as ConstraintLayout? != null) {
                                    i = R.id.generalGroup
                                    if (ViewBindings.findChildViewById(viewBinding, R.id.generalGroup) as ConstraintLayout? != null) {
                                        i = R.id.emergencyGroup
                                        if (ViewBindings.findChildViewById(viewBinding, R.id.emergencyGroup) as ConstraintLayout? != null) {
                                            i = R.id.aboutGroup
                                            if (ViewBindings.findChildViewById(viewBinding, R.id.aboutGroup) as ConstraintLayout? != null) {
                                                i = R.id.rescueMessageRow
                                                val docOpenHealthSafety = ViewBindings.findChildViewById(viewBinding, R.id.rescueMessageRow) as TextView?
                                                if (docOpenHealthSafety != null) {
                                                    i = R.id.captureModeRow
                                                    val developedByIcon = ViewBindings.findChildViewById(viewBinding, R.id.captureModeRow) as TextView?
                                                    if (developedByIcon != null) {
                                                        i = R.id.websiteRow
                                                        val privacyPolicy = ViewBindings.findChildViewById(viewBinding, R.id.websiteRow) as TextView?
                                                        if (privacyPolicy != null) {
                                                            i = R.id.feedbackRow
                                                            val feedback = ViewBindings.findChildViewById(viewBinding, R.id.feedbackRow) as TextView?
                                                            if (feedback != null) {
                                                                i = R.id.settingsTitle
                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.settingsTitle) as TextView? != null) {
                                                                    i = R.id.generalHeader
                                                                    if (ViewBindings.findChildViewById(viewBinding, R.id.generalHeader) as TextView? != null) {
                                                                        i = R.id.distanceUnitText
                                                                        val license = ViewBindings.findChildViewById(viewBinding, R.id.distanceUnitText) as TextView?
                                                                        if (license != null) {
                                                                            i = R.id.emergencyHeader
                                                                            if (ViewBindings.findChildViewById(viewBinding, R.id.emergencyHeader) as TextView? != null) {
                                                                                i = R.id.aboutHeader
                                                                                if (ViewBindings.findChildViewById(viewBinding, R.id.aboutHeader) as TextView? != null) {
                                                                                    i = R.id.saveModeText
                                                                                    val privacyPolicyText = ViewBindings.findChildViewById(viewBinding, R.id.saveModeText) as TextView?
                                                                                    if (privacyPolicyText != null) {
                                                                                        i = R.id.rescuePhoneText
                                                                                        val rating = ViewBindings.findChildViewById(viewBinding, R.id.rescuePhoneText) as TextView?
                                                                                        if (rating != null) {
                                                                                            i = R.id.rescueMessageText
                                                                                            val termsAndCondition = ViewBindings.findChildViewById(viewBinding, R.id.rescueMessageText) as TextView?
                                                                                            if (termsAndCondition != null) {
                                                                                                i = R.id.captureModeText
                                                                                                val device = ViewBindings.findChildViewById(viewBinding, R.id.captureModeText) as TextView?
                                                                                                if (device != null) {
                                                                                                    return SettingsBinding(
                                                                                                        viewBinding as ConstraintLayout, appVersion, arrowIcon, backIconSettings,
                                                                                                        docHealthSafety, docOpenHealthSafety, developedByIcon,
                                                                                                        privacyPolicy, feedback, license, privacyPolicyText,
                                                                                                        rating, termsAndCondition, device)
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with i set to the first ID whose check came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            17 -> {
                // Only one view is required here, so no i is tracked and the error names that
                // fixed ID directly.
                val viewBinding = (source as SplashScreenGps).layoutInflater.inflate(R.layout.fragment_splash_screen, null, false)
                val viewSplashAnimation = ViewBindings.findChildViewById(viewBinding, R.id.splashAnimation) as LottieAnimationView?
                if (viewSplashAnimation == null) {
                    val missingId: String = viewBinding.resources.getResourceName(R.id.splashAnimation)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
                return SplashBinding(viewBinding as ConstraintLayout, viewSplashAnimation)
            }
            18 -> {
                // This is the same five-check sequence as kind 10, with a different layout and
                // R.id.onBoardingImageTwo as the third ID.
                val viewBinding = (source as fragmentOnBoardingTwo).layoutInflater.inflate(R.layout.fragment_on_boarding_two, null, false)

                var i = R.id.btnNext
                val appLogoApp = ViewBindings.findChildViewById(viewBinding, R.id.btnNext) as ImageView?
                if (appLogoApp != null) {
                    i = R.id.onBoardingContent
                    if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingContent) as ConstraintLayout? != null) {
                        i = R.id.onBoardingImageTwo
                        if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingImageTwo) as ImageView? != null) {
                            i = R.id.onBoardingTitle
                            if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingTitle) as TextView? != null) {
                                i = R.id.onBoardingText
                                if (ViewBindings.findChildViewById(viewBinding, R.id.onBoardingText) as TextView? != null) {
                                    return OnBoardingTwoBinding(viewBinding as ConstraintLayout, appLogoApp)
                                }
                            }
                        }
                    }
                }

                // Reached with i set to the first ID whose check came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // The cast requires source to be a StoreOwner. The wrapper, not source, is what
            // callers receive.
            19 -> return OwnerWrapper(source as StoreOwner)
        }
        return source
    }

    /**
     * Kind 0 claims the file's absolute path for one active DataStore. Every other kind checks the
     * extension of the file that source produces. Both paths return the same File object they
     * obtained.
     */
    fun resolveFile(): File {
        when(kind) {
            0 -> {
                // produceFile.invoke() runs before the lock is taken, so the producer's work never
                // holds SingleProcessDataStore.activeFilesLock.
                val file = (source as SingleProcessDataStore).produceFile.invoke() as File
                val path = file.absolutePath
                // The check and the add happen under one lock, so two callers racing on the same
                // path cannot both pass; the second one throws. Paths are compared by
                // absolutePath, not by canonical path. Two spellings of one location, such as one
                // containing ".." segments, therefore count as different files.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    if (activeFiles.contains(path)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                    // Nothing here removes the path. Any later DataStore for the same absolute
                    // path throws for as long as the entry stays in activeFiles.
                    activeFiles.add(path)
                }
                return file
            }
            else -> {
                // Any kind other than 0 expects source to be a Function0 whose invoke() yields a
                // File. Any other result throws ClassCastException before the extension check.
                val file = (source as Function0<*>).invoke() as File
                val name = file.name
                val preferencesFileExtension = "preferences_pb"
                // The extension must equal "preferences_pb" by exact String equality, so a
                // difference in case alone fails. The check looks only at the name, not at the
                // file's contents or whether it exists.
                if (!(name.substringAfterLast('.', "") == preferencesFileExtension)) {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: $preferencesFileExtension".toString())
                }
                return file
            }
        }
    }
}
