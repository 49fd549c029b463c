/*
 * Builds one product from a stored source object, with an integer kind choosing the recipe, so the
 * work waits until the zero-argument invoke runs. Kinds 0 and 1 go through resolveFile, which
 * validates a data-store file. Kind 4 builds a navigation host controller, restores its saved back
 * stack and graph, and registers it for saving. Kind 6 builds a SQLite open helper from a
 * configuration, and kinds 7 to 18 each inflate one fragment layout into a view binding, throwing
 * when a required child comes back null. The factory keeps no state beyond kind and source, so
 * each invoke repeats its branch's work, and for kind 0 a repeat on the same store throws because
 * that path is already registered.
 */
package app.factories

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
import androidx.navigation.fragment.StateSaver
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
     * invoke dispatches on kind and casts source to the type that branch needs, so a source of
     * another type fails at the cast instead of falling through to a later branch. Every numbered
     * branch either returns or throws, so the final return of source is reached only for kind
     * values outside 0 through 19, negatives included. Example: kind 20 with a String source
     * returns that same String untouched. Kinds 0 and 1 both call resolveFile, which reads kind
     * again to choose its own branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            // For kind 0 the source must be a SingleProcessDataStore. resolveFile asks that
            // store's producer for the file, then records the absolute path in the shared
            // active-files set. A second kind 0 invoke against the same store therefore throws,
            // because the path recorded by the first call is still there.
            0 -> return resolveFile()
            // Kind 1 reaches the else branch of resolveFile. That branch treats source as a plain
            // Function0 that returns a File, and it accepts the file only when its extension is
            // preferences_pb. No path is recorded for this kind, so repeated calls do not collide
            // with each other.
            1 -> return resolveFile()
            // Kind 2 adds nothing beyond the cast. The result is whatever savedStateHandlesVM
            // yields for this owner's view-model store, and that value is returned as it is.
            2 -> return (source as ViewModelStoreOwner).savedStateHandlesVM
            3 -> {
                // Kind 3 needs no graph or fragment. The inflater takes the controller's context
                // and its navigator provider, so graphs it inflates look up navigators in the same
                // registry that the controller itself uses. Each call builds a new inflater.
                val controller = source as NavController
                return NavInflater(controller.context, controller.navigatorProvider)
            }
            4 -> {
                // Kind 4 wires the controller in a fixed order: lifecycle owner, view-model store,
                // navigators, restored controller state, saved-state providers, and the graph
                // last. setGraph must come after the store swap, because the store can only change
                // while the back queue is empty. It must also come after the navigators are added,
                // because inflating a graph looks up a navigator for each destination type.
                val navHostFragment = source as NavHostFragment
                // context is the fragment's attached Context, or null before attachment. The same
                // value later supplies the class loader for the restored controller bundle, so it
                // is read once here and reused.
                val context = navHostFragment.context
                // context must be non-null before a controller can be built. When it is null the call
                // throws, and no controller, navigator or state provider is created.
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
                } else {
                    // A new controller is created on every kind 4 call, and nothing here reuses
                    // one from an earlier call. Each new controller then registers saved-state
                    // providers under the same fixed keys, which ties this branch to one run per
                    // fragment registry, as described at the first registration below.
                    val controller = NavHostController(context)
                    // The observer is moved only when the owner actually changes. previousOwner is
                    // read before lifecycleOwner is overwritten, because the assignment drops the
                    // only reference to it. If either previousOwner or its lifecycle is null,
                    // removeObserver is skipped and only the new registration happens.
                    if (navHostFragment != controller.lifecycleOwner) {
                        val previousOwner = controller.lifecycleOwner
                        // The observer belongs to the controller and stays the same object
                        // throughout. When an old lifecycle exists, this instance is detached from
                        // it before being attached to the fragment's lifecycle. Between those two
                        // lifecycles, it ends up registered only with the fragment's.
                        val observer = controller.lifecycleObserver
                        if (previousOwner != null) {
                            val previousLifecycle = previousOwner.lifecycle
                            if (previousLifecycle != null) {
                                previousLifecycle.removeObserver(observer)
                            }
                        }
                        controller.lifecycleOwner = navHostFragment
                        // The observer is added to the fragment's mLifecycleRegistry field
                        // directly. LifecycleRegistry.addObserver moves a new observer up through
                        // the states the registry has already reached, so a fragment that is
                        // already created or started brings the controller's observer to its
                        // current state at once.
                        val lifecycleRegistry = navHostFragment.mLifecycleRegistry
                        lifecycleRegistry.addObserver(observer)
                    }

                    // Then save away the ViewModelStore to be used to get the NavControllerVM
                    val viewModelStore: ViewModelStore = navHostFragment.viewModelStore
                    // getInstance is asked for the NavControllerViewModel held in the fragment's
                    // store, and the result is compared by equality with the controller's current
                    // one. The store is replaced only when they differ, so running this against
                    // the same store again changes nothing and skips the back-queue check.
                    if (controller.viewModel != NavControllerViewModel.getInstance(viewModelStore)) {
                        // The back queue is checked only on the replacing path. A non-empty queue
                        // means a graph has already pushed entries, and this code refuses to swap
                        // their store afterwards. That refusal is why this block sits ahead of the
                        // setGraph calls at the end of the branch.
                        val backQueueEmpty = controller.backQueue.isEmpty()
                        if (!backQueueEmpty) {
                            throw IllegalStateException("ViewModelStore should be set before setGraph call".toString())
                        }
                        // getInstance is called a second time with the same store instead of
                        // reusing the first result. Because both calls ask the same store, the
                        // controller receives the view model that the comparison above examined.
                        controller.viewModel = NavControllerViewModel.getInstance(viewModelStore)
                    }

                    // Both navigators go into the one registry, the dialog navigator first. Each
                    // gets its own requireContext() call and the childFragmentManager of the same fragment.
                    val navigatorProvider: NavigatorProvider = controller.navigatorProvider
                    // requireContext throws IllegalStateException when the fragment has no
                    // context. context was already checked non-null at the top of this branch, and
                    // no detach happens in between, so this call returns the attached context.
                    val context2 = navHostFragment.requireContext()
                    // addNavigator registers each navigator under its own name. The dialog
                    // navigator and the fragment navigator therefore take separate entries in the
                    // one provider, and neither replaces the other, whichever is added first.
                    navigatorProvider.addNavigator(DialogFragmentNavigator(
                        context2,
                        navHostFragment.childFragmentManager
                    ))

                    // Add the FragmentNavigator for this NavHostFragment
                    val context3 = navHostFragment.requireContext()
                    // Both navigators work through this fragment's childFragmentManager. As a
                    // result, the destinations they show are fragments nested inside this host
                    // fragment, not siblings managed by its parent.
                    val childFragmentManager = navHostFragment.childFragmentManager
                    // mFragmentId values 0 and -1 are both treated as unset and replaced by the fixed
                    // default container ID. Any other value, negative ones included, is passed
                    // through unchanged.
                    val defaultContainerId = if (navHostFragment.mFragmentId == 0 || navHostFragment.mFragmentId == -1) {
                        2131231251
                    } else {
                        navHostFragment.mFragmentId
                    }
                    // The third argument is the ID of the container that FragmentNavigator places
                    // destination fragments into. Example: an mFragmentId of 5 passes 5 unchanged,
                    // while 0 or -1 pass the fixed default named above.
                    navigatorProvider.addNavigator(FragmentNavigator(
                        context3,
                        childFragmentManager,
                        defaultContainerId
                    ))

                    // Restore any saved controller state first
                    val savedState = navHostFragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    // consumeRestoredStateForKey hands back a restored bundle once and returns
                    // null after that, and also on a first start. On a first launch this whole
                    // block is skipped, and the controller keeps its initial back-stack fields and
                    // deepLinkHandled value.
                    if (savedState != null) {
                        // The class loader is set before any getBundle or getParcelableArray
                        // below. The saved entries are Parcelable objects, and unparcelling them
                        // needs a loader that can see the application's classes rather than only
                        // the framework's.
                        savedState.setClassLoader(context.getClassLoader())
                        // Navigator state and the saved back stack are only stored on the
                        // controller here, as pending values, and are not applied yet. They are
                        // set before the graph step at the end of this branch, so they are already
                        // present when a graph is set.
                        controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                        controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                        // Clearing first makes backStackStates hold only the queues rebuilt below.
                        // Anything present before the restore is dropped, even for ids that the
                        // saved bundle no longer lists.
                        controller.backStackStates.clear()
                        // Destination ids and back-stack ids come back as two parallel lists
                        // instead of one map. Both lists must be present for any pairing to
                        // happen. If either is missing, no pairs are added and backStackMap keeps
                        // whatever it already held.
                        val intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (intArray != null && stringArrayList != null) {
                            // Entries are paired by position: the destination id at index n maps
                            // to the string at index n. Example: [7, 9] with ["a", "b"] puts 7→"a"
                            // and then 9→"b". A repeated destination id keeps the last string put
                            // for it. A string list shorter than the int array throws
                            // IndexOutOfBoundsException partway through the loop.
                            for ((index, i) in intArray.withIndex()) {
                                controller.backStackMap.put(i, stringArrayList[index])
                            }
                        }
                        // This list names every back-stack id whose entry states were saved. Each
                        // name is then used to build the key of its own parcelable array, so a
                        // missing list means no queues are rebuilt at all.
                        val stringArrayList1 = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stringArrayList1 != null) {
                            val iterator = stringArrayList1.iterator()
                            while (iterator.hasNext()) {
                                val id = iterator.next()
                                // The key is the shared prefix with the id appended after a colon.
                                // Example: id "b" reads the array saved under
                                // "android-support-nav:controller:backStackStates:b". An id listed
                                // without such an array is skipped and gets no queue in
                                // backStackStates.
                                val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                                if (parcelableArray != null) {
                                    val length = parcelableArray.size
                                    // The queue is created with capacity 0, and its storage is
                                    // then replaced with an array sized to the saved count. For a
                                    // non-empty array, every addLast below lands in slots that
                                    // already exist.
                                    val entries = ArrayQueue(0)
                                    // Pre-size the deque's storage to hold every saved entry
                                    val elements: Array<Any?>
                                    // A saved array of length 0 reuses the shared EMPTY_ELEMENTS
                                    // array instead of allocating a new one. Example: three saved
                                    // entries get a fresh array of three null slots, which the
                                    // loop then fills in order.
                                    if (length == 0) {
                                        elements = ArrayQueue.EMPTY_ELEMENTS
                                    } else {
                                        if (length <= 0) {
                                            throw IllegalArgumentException("Illegal Capacity: $length")
                                        }
                                        elements = arrayOfNulls(length)
                                    }
                                    // elements is assigned before any addLast, so the queue starts
                                    // from the array chosen above rather than the one its
                                    // constructor made. The order matters: assigning it after the
                                    // loop would throw away the entries just added.
                                    entries.elements = elements
                                    for (parcelable in parcelableArray) {
                                        // Every saved element must be a NavBackStackEntryState.
                                        // Anything else throws ClassCastException out of invoke.
                                        // Ids already handled stay in backStackStates, and the
                                        // rest are never read.
                                        entries.addLast(parcelable as NavBackStackEntryState)
                                    }
                                    // put replaces any earlier queue under the same id. An id
                                    // listed twice is therefore read twice and keeps the second
                                    // queue, which is built from the same saved array.
                                    controller.backStackStates.put(id, entries)
                                }
                            }
                        }
                        // Bundle.getBoolean returns false when the key is absent, so a restored
                        // bundle without this entry leaves deepLinkHandled false.
                        controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                    }

                    // Registration comes after the restored bundle has been consumed, so the old
                    // state under this key is read before the new provider starts saving the
                    // controller. SavedStateRegistry allows one provider per key and throws when a
                    // second is registered, so kind 4 can run only once against a given fragment's
                    // registry.
                    navHostFragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateSaver(3, controller))

                    // A graph ID saved under its own key replaces graphId only when such a bundle
                    // exists. Otherwise graphId keeps whatever value it already had.
                    val graphState = navHostFragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        // Bundle.getInt returns 0 when the key is missing from the restored
                        // bundle. Because 0 means no graph below, an empty restored bundle leaves
                        // the fragment with no graph ID.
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
                        // The inflater comes from the controller's graphInflater through value and
                        // is cast, instead of being built fresh. It therefore shares the navigator
                        // provider filled above, which already holds both navigators that the
                        // inflated destinations need.
                        val inflater = controller.graphInflater.value as NavInflater
                        controller.setGraph(inflater.inflate(graphId), null)
                    } else {
                        // mArguments is read directly and may be null. The safe calls on the next
                        // two lines turn a null arguments bundle into a graph ID of 0 and null
                        // start-destination arguments.
                        val arguments = navHostFragment.mArguments
                        // This is 0 when mArguments is null or holds no graph ID, and that leaves the
                        // graph unset.
                        val graphIdArgument = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        // The start-destination bundle is read even when no graph ID argument
                        // exists, but it is used only inside the branch below. When that bundle is
                        // null, the start destination receives no arguments.
                        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphIdArgument != 0) {
                            val inflater = controller.graphInflater.value as NavInflater
                            controller.setGraph(inflater.inflate(graphIdArgument), startDestinationArgs)
                        }
                    }

                    // The controller is returned fully wired. If neither the saved graphId nor the
                    // arguments supplied an ID, it has its navigators and restored state but no
                    // graph, and one has to be set on it before any navigation.
                    return controller
                }
            }
            // The result of get() is returned as it is, null included.
            5 -> return (source as Provider).get()
            6 -> {
                // The configuration supplies the name, context, callback, recovery flag and
                // logging flag. It is only read here, and nothing in this branch changes it.
                val config = source as FrameworkOpenHelper
                val sqSupportOpenHelper: SQLiteOpenHelper
                // Example: name "notes.db" with useNoBackupDirectory true builds the helper on the
                // absolute path of notes.db inside getNoBackupFilesDir(). With the flag false,
                // "notes.db" is passed as given. A null name always takes the else branch,
                // whatever the flag says.
                if (config.name != null && config.useNoBackupDirectory) {
                    // The non-null test in the condition is what lets name!! go ahead here. File
                    // joins the no-backup directory and the name, and absolutePath turns the
                    // result into the full path string that the helper receives.
                    val file = File(config.context.getNoBackupFilesDir(), config.name!!)
                    sqSupportOpenHelper = DatabaseOpenHelper(
                        config.context,
                        file.absolutePath,
                        RefHolder(25, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    // Both branches pass a new RefHolder(25, null) in the third position, along
                    // with the same context, callback and recovery flag. Only the second argument,
                    // the database name or path, differs between them.
                    val holder = RefHolder(25, null)
                    sqSupportOpenHelper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        holder,
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }

                // Write-ahead logging is set after construction in both branches, so the config
                // flag decides it whichever path the name took. The helper is returned without any
                // database being opened here.
                sqSupportOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return sqSupportOpenHelper
            }
            7 -> {
                // Kinds 7 to 18 share one pattern. Each inflates its layout from the fragment's
                // layoutInflater with no parent and without attaching it, passes the root and each
                // required ID to d_2.g, casts the result, and stops at the first null. Just before
                // each call, i is set to the ID being checked, so when the chain breaks, i holds
                // the ID that failed.
                val viewBinding = (source as Camera).layoutInflater.inflate(2131427379, null, false)
                // i starts at the first ID checked, so a null on the very first call still reports
                // that ID rather than some other one.
                var i = 2131230730
                // Each cast uses a nullable type, so a null result reaches the if test instead of
                // failing the cast. A non-null view of another class would still throw
                // ClassCastException at this point, before the missing-view message could be
                // built.
                val viewTitle = com.bumptech.glide.d_2.g(viewBinding, 2131230730) as TextView?
                if (viewTitle != null) {
                    i = 2131230736
                    val includedView = com.bumptech.glide.d_2.g(viewBinding, 2131230736) as ShapeableImageView?
                    if (includedView != null) {
                        i = 2131230746
                        val cameraPreview = com.bumptech.glide.d_2.g(viewBinding, 2131230746) as PreviewView?
                        if (cameraPreview != null) {
                            i = 2131230889
                            val captureImage = com.bumptech.glide.d_2.g(viewBinding, 2131230889) as ImageView?
                            if (captureImage != null) {
                                i = 2131230923
                                val mapBtn = com.bumptech.glide.d_2.g(viewBinding, 2131230923) as ImageView?
                                if (mapBtn != null) {
                                    i = 2131230986
                                    val locationCoordinates = com.bumptech.glide.d_2.g(viewBinding, 2131230986) as TextView?
                                    if (locationCoordinates != null) {
                                        i = 2131231015
                                        val locationLayout = com.bumptech.glide.d_2.g(viewBinding, 2131231015) as ConstraintLayout?
                                        if (locationLayout != null) {
                                            i = 2131231016
                                            val mapOpenLayout = com.bumptech.glide.d_2.g(viewBinding, 2131231016) as CardView?
                                            if (mapOpenLayout != null) {
                                                i = 2131231083
                                                val mapSettings = com.bumptech.glide.d_2.g(viewBinding, 2131231083) as ImageView?
                                                if (mapSettings != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // nine children have been found. A layout whose root
                                                    // is another class therefore throws
                                                    // ClassCastException here instead of producing the
                                                    // missing-view error.
                                                    val consLayout = viewBinding as ConstraintLayout
                                                    i = 2131231157
                                                    val saveBtn = com.bumptech.glide.d_2.g(viewBinding, 2131231157) as TextView?
                                                    if (saveBtn != null) {
                                                        i = 2131231380
                                                        val takeImage = com.bumptech.glide.d_2.g(viewBinding, 2131231380) as ImageView?
                                                        if (takeImage != null) {
                                                            i = 2131231385
                                                            val takenImage = com.bumptech.glide.d_2.g(viewBinding, 2131231385) as ImageView?
                                                            if (takenImage != null) {
                                                                // consLayout is passed twice: as the binding's root
                                                                // and again as the eleventh argument. The twelve
                                                                // children that were found fill the other positions
                                                                // in lookup order.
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

                // This line runs only after some call returned null, because every successful path
                // returns inside the chain. getResourceName turns i into the package-qualified
                // resource name. The message appends that name to the fixed prefix, and the
                // NullPointerException leaves invoke to its caller.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            8 -> {
                // This layout has the longest chain, with 41 required IDs checked in order.
                // Seventeen of them only gate the chain: their results are tested for null and
                // then dropped. Those views must exist in the layout but never appear in the
                // binding.
                val viewBinding = (source as ConversionFragment).layoutInflater.inflate(2131427380, null, false)
                var i = 2131230728
                // The first check keeps no variable. Only its non-null result lets the chain
                // continue to the next ID.
                if (com.bumptech.glide.d_2.g(viewBinding, 2131230728) as TextView? != null) {
                    i = 2131230731
                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230731) as ConstraintLayout? != null) {
                        i = 2131230732
                        val cardOfCoordinatesLatitudeDegree = com.bumptech.glide.d_2.g(viewBinding, 2131230732) as TextView?
                        if (cardOfCoordinatesLatitudeDegree != null) {
                            i = 2131230733
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131230733) as ConstraintLayout? != null) {
                                i = 2131230734
                                val cardOfCoordinatesLongitudeDegrees = com.bumptech.glide.d_2.g(viewBinding, 2131230734) as TextView?
                                if (cardOfCoordinatesLongitudeDegrees != null) {
                                    i = 2131230742
                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230742) as ConstraintLayout? != null) {
                                        i = 2131230744
                                        val cardValueOfLatDegrees = com.bumptech.glide.d_2.g(viewBinding, 2131230744) as TextView?
                                        if (cardValueOfLatDegrees != null) {
                                            i = 2131230863
                                            val doneIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230863) as TextView?
                                            if (doneIcon != null) {
                                                i = 2131230892
                                                val imageView1 = com.bumptech.glide.d_2.g(viewBinding, 2131230892) as ImageView?
                                                if (imageView1 != null) {
                                                    i = 2131230896
                                                    val imageView2 = com.bumptech.glide.d_2.g(viewBinding, 2131230896) as ImageView?
                                                    if (imageView2 != null) {
                                                        i = 2131230897
                                                        val imageView3 = com.bumptech.glide.d_2.g(viewBinding, 2131230897) as ImageView?
                                                        if (imageView3 != null) {
                                                            i = 2131230898
                                                            val imageView4 = com.bumptech.glide.d_2.g(viewBinding, 2131230898) as ImageView?
                                                            if (imageView4 != null) {
                                                                i = 2131230899
                                                                val imageView5 = com.bumptech.glide.d_2.g(viewBinding, 2131230899) as ImageView?
                                                                if (imageView5 != null) {
                                                                    i = 2131230900
                                                                    val imageView6 = com.bumptech.glide.d_2.g(viewBinding, 2131230900) as ImageView?
                                                                    if (imageView6 != null) {
                                                                        i = 2131230902
                                                                        val imageView7 = com.bumptech.glide.d_2.g(viewBinding, 2131230902) as ImageView?
                                                                        if (imageView7 != null) {
                                                                            i = 2131230906
                                                                            val imageView8 = com.bumptech.glide.d_2.g(viewBinding, 2131230906) as ImageView?
                                                                            if (imageView8 != null) {
                                                                                i = 2131230908
                                                                                val imageView9 = com.bumptech.glide.d_2.g(viewBinding, 2131230908) as ImageView?
                                                                                if (imageView9 != null) {
                                                                                    i = 2131230921
                                                                                    val textView1 = com.bumptech.glide.d_2.g(viewBinding, 2131230921) as TextView?
                                                                                    if (textView1 != null) {
                                                                                        i = 2131230922
                                                                                        val imageView10 = com.bumptech.glide.d_2.g(viewBinding, 2131230922) as ImageView?
                                                                                        if (imageView10 != null) {
                                                                                            i = 2131230923
                                                                                            val imageView11 = com.bumptech.glide.d_2.g(viewBinding, 2131230923) as ImageView?
                                                                                            if (imageView11 != null) {
                                                                                                i = 2131230930
                                                                                                val imageView12 = com.bumptech.glide.d_2.g(viewBinding, 2131230930) as ImageView?
                                                                                                if (imageView12 != null) {
                                                                                                    i = 2131230965
                                                                                                    val layout1 = com.bumptech.glide.d_2.g(viewBinding, 2131230965) as ConstraintLayout?
                                                                                                    if (layout1 != null) {
                                                                                                        i = 2131230971
                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131230971) as ConstraintLayout? != null) {
                                                                                                            i = 2131230993
                                                                                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131230993) as ConstraintLayout? != null) {
                                                                                                                i = 2131230994
                                                                                                                val textView2 = com.bumptech.glide.d_2.g(viewBinding, 2131230994) as TextView?
                                                                                                                if (textView2 != null) {
                                                                                                                    i = 2131230995
                                                                                                                    val textView3 = com.bumptech.glide.d_2.g(viewBinding, 2131230995) as TextView?
                                                                                                                    if (textView3 != null) {
                                                                                                                        i = 2131231038
                                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231038) as ImageView? != null) {
                                                                                                                            i = 2131231313
                                                                                                                            val layout2 = com.bumptech.glide.d_2.g(viewBinding, 2131231313) as ConstraintLayout?
                                                                                                                            if (layout2 != null) {
                                                                                                                                i = 2131231334
                                                                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231334) as TextView? != null) {
                                                                                                                                    i = 2131231335
                                                                                                                                    val layout3 = com.bumptech.glide.d_2.g(viewBinding, 2131231335) as ConstraintLayout?
                                                                                                                                    if (layout3 != null) {
                                                                                                                                        i = 2131231358
                                                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231358) as ConstraintLayout? != null) {
                                                                                                                                            i = 2131231379
                                                                                                                                            val textView4 = com.bumptech.glide.d_2.g(viewBinding, 2131231379) as TextView?
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                i = 2131231459
                                                                                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231459) as TextView? != null) {
                                                                                                                                                    i = 2131231467
                                                                                                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231467) as TextView? != null) {
                                                                                                                                                        i = 2131231472
                                                                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231472) as TextView? != null) {
                                                                                                                                                            i = 2131231473
                                                                                                                                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231473) as TextView? != null) {
                                                                                                                                                                i = 2131231474
                                                                                                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231474) as TextView? != null) {
                                                                                                                                                                    i = 2131231528
                                                                                                                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231528) as TextView? != null) {
                                                                                                                                                                        i = 2131231538
                                                                                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231538) as ConstraintLayout? != null) {
                                                                                                                                                                            i = 2131231539
                                                                                                                                                                            val textView5 = com.bumptech.glide.d_2.g(viewBinding, 2131231539) as TextView?
                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                i = 2131231540
                                                                                                                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231540) as TextView? != null) {
                                                                                                                                                                                    // Here the root is cast to ScrollView, not
                                                                                                                                                                                    // ConstraintLayout, and only after all 41 calls have
                                                                                                                                                                                    // passed. If the root is of another class, this
                                                                                                                                                                                    // throws ClassCastException even though every child
                                                                                                                                                                                    // was found.
                                                                                                                                                                                    val scrollView = viewBinding as ScrollView
                                                                                                                                                                                    // The binding takes the root followed by the 24
                                                                                                                                                                                    // children that were kept, in lookup order. The
                                                                                                                                                                                    // presence-only views are left out entirely.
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

                // A presence-only check that fails reports its ID just like a kept view would. i
                // was set to that ID before the call, so the message names a view the binding
                // would never have stored.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            9 -> {
                // Twenty-four IDs are checked here, and seventeen of the results are kept. The
                // other seven, including a FragmentContainerView and a LinearLayout, only have to
                // be present for the chain to continue.
                val viewBinding = (source as Map).layoutInflater.inflate(2131427382, null, false)
                var i = 2131230738
                val includedView = com.bumptech.glide.d_2.g(viewBinding, 2131230738) as TextView?
                if (includedView != null) {
                    i = 2131230739
                    val includedView2 = com.bumptech.glide.d_2.g(viewBinding, 2131230739) as TextView?
                    if (includedView2 != null) {
                        i = 2131230863
                        val doneIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230863) as TextView?
                        if (doneIcon != null) {
                            i = 2131230877
                            // This ConstraintLayout is checked for presence only, and its result
                            // is not stored.
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131230877) as ConstraintLayout? != null) {
                                i = 2131230887
                                val closeBtn = com.bumptech.glide.d_2.g(viewBinding, 2131230887) as ImageView?
                                if (closeBtn != null) {
                                    i = 2131230893
                                    val closeIconBotomSheet = com.bumptech.glide.d_2.g(viewBinding, 2131230893) as ImageView?
                                    if (closeIconBotomSheet != null) {
                                        i = 2131230904
                                        val crossWeather = com.bumptech.glide.d_2.g(viewBinding, 2131230904) as ImageView?
                                        if (crossWeather != null) {
                                            i = 2131230909
                                            val doneBtn = com.bumptech.glide.d_2.g(viewBinding, 2131230909) as TextView?
                                            if (doneBtn != null) {
                                                i = 2131230913
                                                val hereIIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230913) as ImageView?
                                                if (hereIIcon != null) {
                                                    i = 2131230916
                                                    // Per the import, SearchView is the
                                                    // androidx.appcompat class. A framework
                                                    // android.widget.SearchView at this ID would
                                                    // therefore fail the cast instead of returning null.
                                                    val hereISearchView = com.bumptech.glide.d_2.g(viewBinding, 2131230916) as SearchView?
                                                    if (hereISearchView != null) {
                                                        i = 2131230919
                                                        val hereIweatherLayout = com.bumptech.glide.d_2.g(viewBinding, 2131230919) as ImageView?
                                                        if (hereIweatherLayout != null) {
                                                            i = 2131230929
                                                            val locationIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230929) as ImageView?
                                                            if (locationIcon != null) {
                                                                i = 2131230937
                                                                val locationIconWithWeather = com.bumptech.glide.d_2.g(viewBinding, 2131230937) as ImageView?
                                                                if (locationIconWithWeather != null) {
                                                                    i = 2131230958
                                                                    val searchBtn = com.bumptech.glide.d_2.g(viewBinding, 2131230958) as TextView?
                                                                    if (searchBtn != null) {
                                                                        i = 2131230972
                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131230972) as ConstraintLayout? != null) {
                                                                            i = 2131230980
                                                                            val splashScreenAnimation = com.bumptech.glide.d_2.g(viewBinding, 2131230980) as ImageView?
                                                                            if (splashScreenAnimation != null) {
                                                                                i = 2131231097
                                                                                // The FragmentContainerView here and the
                                                                                // LinearLayout after it are required, but neither is
                                                                                // passed into the binding.
                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231097) as FragmentContainerView? != null) {
                                                                                    i = 2131231166
                                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231166) as LinearLayout? != null) {
                                                                                        // The root cast happens in the middle of the chain,
                                                                                        // after 18 calls and before the remaining six. A
                                                                                        // root of another class therefore throws
                                                                                        // ClassCastException even when one of the later
                                                                                        // views is also missing.
                                                                                        val materialCon = viewBinding as ConstraintLayout

                                                                                        i = 2131231313
                                                                                        val weatherLayoutParentLayout = com.bumptech.glide.d_2.g(viewBinding, 2131231313) as ConstraintLayout?
                                                                                        if (weatherLayoutParentLayout != null) {
                                                                                            i = 2131231359
                                                                                            val weatherSearchView = com.bumptech.glide.d_2.g(viewBinding, 2131231359) as SearchView?
                                                                                            if (weatherSearchView != null) {
                                                                                                i = 2131231360
                                                                                                val weatherSearchViewLayoutParent = com.bumptech.glide.d_2.g(viewBinding, 2131231360) as SearchView?
                                                                                                if (weatherSearchViewLayoutParent != null) {
                                                                                                    i = 2131231490
                                                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231490) as TextView? != null) {
                                                                                                        i = 2131231510
                                                                                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231510) as ConstraintLayout? != null) {
                                                                                                            i = 2131231528
                                                                                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231528) as TextView? != null) {
                                                                                                                // The root comes first, followed by the 17 kept
                                                                                                                // views in the order they were looked up.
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
                // Same error path as the other bindings. Because the root cast sits mid-chain,
                // this line is reached for the last six IDs only when the root is a
                // ConstraintLayout.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            10 -> {
                // Five IDs are checked here, but only the first result is kept. The binding ends
                // up holding just the root and appLogoApp, and the other four views only gate the
                // return.
                val viewBinding = (source as OnBoardingOne).layoutInflater.inflate(2131427384, null, false)

                var i = 2131230910
                val appLogoApp = com.bumptech.glide.d_2.g(viewBinding, 2131230910) as ImageView?
                if (appLogoApp != null) {
                    i = 2131230966
                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230966) as ConstraintLayout? != null) {
                        i = 2131231125
                        // This third ID is the only one that differs from the chain in kind 18,
                        // where the layout is different but the other four IDs are the same.
                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231125) as ImageView? != null) {
                            i = 2131231482
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231482) as TextView? != null) {
                                i = 2131231483
                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231483) as TextView? != null) {
                                    // The root is cast to ConstraintLayout only at the return,
                                    // after all five checks have passed.
                                    return OnBoardingOneBinding(viewBinding as ConstraintLayout, appLogoApp)
                                }
                            }
                        }
                    }
                }
                // If the cast at the return fails, ClassCastException is thrown instead and this
                // line is not reached.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            11 -> {
                // Twenty IDs are checked here. Fourteen results are kept, and six, including a
                // LottieAnimationView, only have to be present.
                val viewBinding = (source as PremiumFragment).layoutInflater.inflate(2131427385, null, false)
                var i = 2131230723
                val backIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230723) as ImageView?
                if (backIcon != null) {
                    i = 2131230747
                    val bottomTextDescription = com.bumptech.glide.d_2.g(viewBinding, 2131230747) as TextView?
                    if (bottomTextDescription != null) {
                        i = 2131230895
                        val mapSettings = com.bumptech.glide.d_2.g(viewBinding, 2131230895) as ImageView?
                        if (mapSettings != null) {
                            i = 2131231133
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231133) as ImageView? != null) {
                                i = 2131231134
                                val premiumImageShowingType1 = com.bumptech.glide.d_2.g(viewBinding, 2131231134) as ImageView?
                                if (premiumImageShowingType1 != null) {
                                    i = 2131231137
                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231137) as ImageView? != null) {
                                        i = 2131231221
                                        val premuiumTitleOnExplanation = com.bumptech.glide.d_2.g(viewBinding, 2131231221) as ConstraintLayout?
                                        if (premuiumTitleOnExplanation != null) {
                                            i = 2131231222
                                            val textView1 = com.bumptech.glide.d_2.g(viewBinding, 2131231222) as TextView?
                                            if (textView1 != null) {
                                                i = 2131231259
                                                // This ScrollView is a child found inside the
                                                // layout, separate from the root, which is cast to
                                                // ConstraintLayout at the end.
                                                val scrollView = com.bumptech.glide.d_2.g(viewBinding, 2131231259) as ScrollView?
                                                if (scrollView != null) {
                                                    i = 2131231299
                                                    // CustomScrollView is the application's own class.
                                                    // The view at this ID must be that class or a
                                                    // subclass of it, or the cast throws.
                                                    val premuiumTouchableArea = com.bumptech.glide.d_2.g(viewBinding, 2131231299) as CustomScrollView?
                                                    if (premuiumTouchableArea != null) {
                                                        i = 2131231315
                                                        val textView2 = com.bumptech.glide.d_2.g(viewBinding, 2131231315) as TextView?
                                                        if (textView2 != null) {
                                                            i = 2131231316
                                                            val textView3 = com.bumptech.glide.d_2.g(viewBinding, 2131231316) as TextView?
                                                            if (textView3 != null) {
                                                                i = 2131231317
                                                                val textView4 = com.bumptech.glide.d_2.g(viewBinding, 2131231317) as TextView?
                                                                if (textView4 != null) {
                                                                    i = 2131231404
                                                                    // The animation view is required but not kept in the
                                                                    // binding.
                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231404) as LottieAnimationView? != null) {
                                                                        i = 2131231443
                                                                        val textView5 = com.bumptech.glide.d_2.g(viewBinding, 2131231443) as TextView?
                                                                        if (textView5 != null) {
                                                                            i = 2131231529
                                                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231529) as TextView? != null) {
                                                                                i = 2131231549
                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231549) as TextView? != null) {
                                                                                    i = 2131231550
                                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231550) as TextView? != null) {
                                                                                        i = 2131231566
                                                                                        val layout = com.bumptech.glide.d_2.g(viewBinding, 2131231566) as ConstraintLayout?
                                                                                        if (layout != null) {
                                                                                            i = 2131231567
                                                                                            val textView6 = com.bumptech.glide.d_2.g(viewBinding, 2131231567) as TextView?
                                                                                            if (textView6 != null) {
                                                                                                // The root cast comes after all twenty checks have
                                                                                                // passed, so a root of another class throws only
                                                                                                // once every child is known to exist.
                                                                                                val rootLayout = viewBinding as ConstraintLayout
                                                                                                // The root comes first, followed by the fourteen
                                                                                                // kept children in lookup order.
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
                // The reported name is the one for whichever of the twenty IDs was the first to
                // come back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            12 -> {
                // Only two IDs are checked here. The first result is kept, and the second only has
                // to exist.
                val viewBinding = (source as PremiumInfoFragment).layoutInflater.inflate(2131427386, null, false)
                var i = 2131231129
                val backIcon = com.bumptech.glide.d_2.g(viewBinding, 2131231129) as ImageView?
                if (backIcon != null) {
                    i = 2131231424
                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231424) as TextView? != null) {
                        // The binding holds only the root, cast to ConstraintLayout, and backIcon.
                        return PremiumInfoFragmentBinding(viewBinding as ConstraintLayout, backIcon)
                    }
                }
                // i still holds the first ID if backIcon was missing, or the second ID if backIcon
                // was found and the next check failed.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            13 -> {
                // Five IDs are checked and only the first result is kept. This layout's root is
                // cast to ScrollView rather than ConstraintLayout.
                val viewBinding = (source as PremiumMember).layoutInflater.inflate(2131427387, null, false)
                var i = 2131230885
                val backIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230885) as ImageView?
                if (backIcon != null) {
                    i = 2131230907
                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230907) as ImageView? != null) {
                        i = 2131231127
                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231127) as ImageView? != null) {
                            i = 2131231128
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231128) as ImageView? != null) {
                                i = 2131231484
                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231484) as TextView? != null) {
                                    // The three middle image views and the text view only gate
                                    // this return and are not stored in the binding.
                                    return PremiumMemberBinding(viewBinding as ScrollView, backIcon)
                                }
                            }
                        }
                    }
                }
                // The error names whichever of the five IDs came back null first.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            14 -> {
                // Nine IDs are checked and every result is kept, so this chain has no
                // presence-only checks.
                val viewBinding = (source as RecivedImage).layoutInflater.inflate(2131427388, null, false)
                var i = 2131230730
                val backBtn = com.bumptech.glide.d_2.g(viewBinding, 2131230730) as TextView?
                if (backBtn != null) {
                    i = 2131230743
                    // The view at this ID must be the material ShapeableImageView or a subclass of
                    // it, or the cast throws.
                    val bodyLayout = com.bumptech.glide.d_2.g(viewBinding, 2131230743) as ShapeableImageView?
                    if (bodyLayout != null) {
                        i = 2131230845
                        val compassLayout = com.bumptech.glide.d_2.g(viewBinding, 2131230845) as CardView?
                        if (compassLayout != null) {
                            i = 2131230888
                            val done = com.bumptech.glide.d_2.g(viewBinding, 2131230888) as ImageView?
                            if (done != null) {
                                i = 2131230915
                                val locationIconWithCompass = com.bumptech.glide.d_2.g(viewBinding, 2131230915) as ImageView?
                                if (locationIconWithCompass != null) {
                                    i = 2131230986
                                    val locationCoordinates = com.bumptech.glide.d_2.g(viewBinding, 2131230986) as TextView?
                                    if (locationCoordinates != null) {
                                        i = 2131231017
                                        val locationLayout = com.bumptech.glide.d_2.g(viewBinding, 2131231017) as ConstraintLayout?
                                        if (locationLayout != null) {
                                            i = 2131231157
                                            val mapOpenLayout = com.bumptech.glide.d_2.g(viewBinding, 2131231157) as TextView?
                                            if (mapOpenLayout != null) {
                                                i = 2131231328
                                                val takenImage = com.bumptech.glide.d_2.g(viewBinding, 2131231328) as ImageView?
                                                if (takenImage != null) {
                                                    // The root, cast to ConstraintLayout, comes first,
                                                    // followed by all nine children in lookup order.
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
                // Only the checks made before the return can fail. If the root cast fails,
                // ClassCastException is thrown and this line is not reached.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            15 -> {
                // Six IDs are checked here and four results are kept. The third and sixth only
                // have to be present.
                val viewBinding = (source as SavedLocation).layoutInflater.inflate(2131427389, null, false)
                var i = 2131230901
                val backIconSavedLocation = com.bumptech.glide.d_2.g(viewBinding, 2131230901) as ImageView?
                if (backIconSavedLocation != null) {
                    i = 2131230923
                    val bottomSheetLayout = com.bumptech.glide.d_2.g(viewBinding, 2131230923) as ImageView?
                    if (bottomSheetLayout != null) {
                        i = 2131230968
                        if (com.bumptech.glide.d_2.g(viewBinding, 2131230968) as ConstraintLayout? != null) {
                            i = 2131231170
                            // The view at this ID must be an androidx RecyclerView. No adapter or
                            // layout manager is attached here, so the binding holds it bare.
                            val viewRecivedImage = com.bumptech.glide.d_2.g(viewBinding, 2131231170) as RecyclerView?
                            if (viewRecivedImage != null) {
                                i = 2131231263
                                val savedLocation = com.bumptech.glide.d_2.g(viewBinding, 2131231263) as TextView?
                                if (savedLocation != null) {
                                    i = 2131231468
                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231468) as TextView? != null) {
                                        // The binding holds the root, cast to ConstraintLayout,
                                        // followed by the four kept views in lookup order.
                                        return SavedLocationBinding(viewBinding as ConstraintLayout, backIconSavedLocation, bottomSheetLayout, viewRecivedImage, savedLocation)
                                    }
                                }
                            }
                        }
                    }
                }
                // The error names the first of the six IDs that came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            16 -> {
                // Twenty-one IDs are checked here and thirteen results are kept. Eight, four
                // ConstraintLayouts and four TextViews, only have to be present.
                val viewBinding = (source as Settings).layoutInflater.inflate(2131427390, null, false)
                var i = 2131230758
                val appVersion = com.bumptech.glide.d_2.g(viewBinding, 2131230758) as TextView?
                if (appVersion != null) {
                    i = 2131230918
                    val arrowIcon = com.bumptech.glide.d_2.g(viewBinding, 2131230918) as TextView?
                    if (arrowIcon != null) {
                        i = 2131230923
                        val backIconSettings = com.bumptech.glide.d_2.g(viewBinding, 2131230923) as ImageView?
                        if (backIconSettings != null) {
                            i = 2131230938
                            val docHealthSafety = com.bumptech.glide.d_2.g(viewBinding, 2131230938) as TextView?
                            if (docHealthSafety != null) {
                                i = 2131230968
                                // This check and the next three each require a ConstraintLayout
                                // and keep nothing.
                                if (com.bumptech.glide.d_2.g(viewBinding, 2131230968) as ConstraintLayout? != null) {
                                    i = 2131230969
                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230969) as ConstraintLayout? != null) {
                                        i = 2131230970
                                        if (com.bumptech.glide.d_2.g(viewBinding, 2131230970) as ConstraintLayout? != null) {
                                            i = 2131230973
                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131230973) as ConstraintLayout? != null) {
                                                i = 2131231025
                                                val docOpenHealthSafety = com.bumptech.glide.d_2.g(viewBinding, 2131231025) as TextView?
                                                if (docOpenHealthSafety != null) {
                                                    i = 2131231026
                                                    val developedByIcon = com.bumptech.glide.d_2.g(viewBinding, 2131231026) as TextView?
                                                    if (developedByIcon != null) {
                                                        i = 2131231346
                                                        val privacyPolicy = com.bumptech.glide.d_2.g(viewBinding, 2131231346) as TextView?
                                                        if (privacyPolicy != null) {
                                                            i = 2131231400
                                                            val feedback = com.bumptech.glide.d_2.g(viewBinding, 2131231400) as TextView?
                                                            if (feedback != null) {
                                                                i = 2131231446
                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231446) as TextView? != null) {
                                                                    i = 2131231457
                                                                    if (com.bumptech.glide.d_2.g(viewBinding, 2131231457) as TextView? != null) {
                                                                        i = 2131231458
                                                                        val license = com.bumptech.glide.d_2.g(viewBinding, 2131231458) as TextView?
                                                                        if (license != null) {
                                                                            i = 2131231491
                                                                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231491) as TextView? != null) {
                                                                                i = 2131231492
                                                                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231492) as TextView? != null) {
                                                                                    i = 2131231526
                                                                                    val privacyPolicyText = com.bumptech.glide.d_2.g(viewBinding, 2131231526) as TextView?
                                                                                    if (privacyPolicyText != null) {
                                                                                        i = 2131231527
                                                                                        val rating = com.bumptech.glide.d_2.g(viewBinding, 2131231527) as TextView?
                                                                                        if (rating != null) {
                                                                                            i = 2131231530
                                                                                            val termsAndCondition = com.bumptech.glide.d_2.g(viewBinding, 2131231530) as TextView?
                                                                                            if (termsAndCondition != null) {
                                                                                                i = 2131231531
                                                                                                val device = com.bumptech.glide.d_2.g(viewBinding, 2131231531) as TextView?
                                                                                                if (device != null) {
                                                                                                    // The root comes first, followed by the thirteen
                                                                                                    // kept views in lookup order.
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
                // The message names whichever of the twenty-one IDs failed first, presence-only
                // ones included.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            17 -> {
                // This layout has a single required view, so no i is tracked. The error path below
                // uses the same ID literal directly.
                val viewBinding = (source as SplashScreenGps).layoutInflater.inflate(2131427391, null, false)
                val viewSplashAnimation = com.bumptech.glide.d_2.g(viewBinding, 2131231404) as LottieAnimationView?
                if (viewSplashAnimation == null) {
                    val missingId: String = viewBinding.resources.getResourceName(2131231404)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
                // The root is cast to ConstraintLayout only after the required view has been
                // found.
                return SplashBinding(viewBinding as ConstraintLayout, viewSplashAnimation)
            }
            18 -> {
                // The layout ID differs from kind 10's. The five-ID chain matches kind 10's except
                // for the third ID, and only the first result is kept.
                val viewBinding = (source as fragmentOnBoardingTwo).layoutInflater.inflate(2131427383, null, false)

                var i = 2131230910
                val appLogoApp = com.bumptech.glide.d_2.g(viewBinding, 2131230910) as ImageView?
                if (appLogoApp != null) {
                    i = 2131230966
                    if (com.bumptech.glide.d_2.g(viewBinding, 2131230966) as ConstraintLayout? != null) {
                        i = 2131231126
                        if (com.bumptech.glide.d_2.g(viewBinding, 2131231126) as ImageView? != null) {
                            i = 2131231482
                            if (com.bumptech.glide.d_2.g(viewBinding, 2131231482) as TextView? != null) {
                                i = 2131231483
                                if (com.bumptech.glide.d_2.g(viewBinding, 2131231483) as TextView? != null) {
                                    // As in kind 10, the four other views only gate this return.
                                    return OnBoardingTwoBinding(viewBinding as ConstraintLayout, appLogoApp)
                                }
                            }
                        }
                    }
                }

                // The error names the first of the five IDs that came back null.
                val missingId: String = viewBinding.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Kind 19 only casts source and wraps it. No view, lifecycle or state check happens
            // before the wrapper is returned.
            19 -> return OwnerWrapper(source as StoreOwner)
        }
        // Only kinds outside 0 through 19 reach this line, and source comes back exactly as given,
        // null included.
        return source
    }

    /**
     * resolveFile reads kind again. Kind 0 uses the data store's own file producer and allows only
     * one active store per path. Every other kind treats source as a plain Function0 and requires
     * the preferences_pb extension. Both branches return the File they checked, and invoke calls
     * this only for kinds 0 and 1.
     */
    fun resolveFile(): File {
        when(kind) {
            0 -> {
                // produceFile.invoke() runs before the lock is taken, so the producer's work never
                // holds SingleProcessDataStore.activeFilesLock.
                val file = (source as SingleProcessDataStore).produceFile.invoke() as File
                // The active set is keyed by the absolute path string, not the File object, so two
                // distinct File objects with the same absolute path collide. absolutePath does not
                // resolve ".." segments, though, so "dir/../s" and "s" are keyed as different
                // paths.
                val path = file.absolutePath
                // The contains check and the add both happen under activeFilesLock. Two threads
                // registering the same path therefore cannot both pass the check.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    // A duplicate path throws, and the path registered earlier stays in the set.
                    // Nothing in this method ever removes a path.
                    if (activeFiles.contains(path)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                    // The path stays in activeFiles after this method returns. The registration
                    // outlives this call, which is why a second kind 0 invoke with the same store
                    // fails.
                    activeFiles.add(path)
                }
                return file
            }
            else -> {
                // Any kind other than 0 expects source to be a Function0 whose invoke() yields a
                // File. Any other result throws ClassCastException before the extension check.
                val file = (source as Function0<*>).invoke() as File
                // Only the last path segment is examined, so dots in directory names have no
                // effect on the check.
                val name = file.name
                val preferencesFileExtension = "preferences_pb"
                // The comparison is exact and case-sensitive. "user.preferences_pb" passes.
                // "user.preferences_pb.bak" yields "bak" and throws. "x.PREFERENCES_PB" throws. A
                // name with no dot never matches.
                if (!(name.substringAfterLast('.', "") == preferencesFileExtension)) {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: $preferencesFileExtension".toString())
                }
                // The File is returned as the supplier produced it, and no active-path bookkeeping
                // is done for this branch.
                return file
            }
        }
    }
}
