// Stand-in for androidx.lifecycle.SavedStateHandleSupport (AndroidX lifecycle-viewmodel-savedstate): the ViewModel in an owner's store that holds its saved-state handles.
@file:JvmName("SavedStateHandleSupport")

package androidx.lifecycle

private const val VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SavedStateHandlesVM() as T
    }).get(VIEWMODEL_KEY, SavedStateHandlesVM::class.java)

/**
 * Empty here; the AndroidX class keeps a map of SavedStateHandle by key.
 */
class SavedStateHandlesVM : ViewModel()
