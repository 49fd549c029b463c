// Stand-in for androidx.core.view.MenuProvider (AndroidX core): one of MenuHostHelper's providers, with the host behind it.
package androidx.core.view;

/**
 * A class here; AndroidX declares MenuProvider as an interface.
 */
public class MenuProvider {
    public final Host host;

    public MenuProvider(Host host) {
        this.host = host;
    }

    public interface Host {
        void prepareMenu();

        boolean onMenuItemSelected();
    }
}
