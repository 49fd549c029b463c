// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (AndroidX): the factory and extras ViewModelProvider(owner) uses.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /**
     * Abstract here; AndroidX gives a default that returns empty extras.
     */
    CreationExtras getDefaultViewModelCreationExtras();
}
