// Stand-in for an entry of androidx.core.view.MenuHostHelper's providers (AndroidX core): the provider behind a menu host.
package menuhost;

public class MenuProviderEntry {
    public final Host host;

    public MenuProviderEntry(Host host) {
        this.host = host;
    }

    public interface Host {
        void prepareMenu();

        boolean onMenuItemSelected();
    }
}
