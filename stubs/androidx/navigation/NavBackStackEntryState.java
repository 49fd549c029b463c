// Stand-in for androidx.navigation.NavBackStackEntryState (AndroidX navigation): a back stack entry as saved state.
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavBackStackEntryState implements Parcelable {
    private final String id;
    private final int destinationId;
    private final Bundle args;

    public NavBackStackEntryState(NavBackStackEntry entry) {
        this(entry.getId(), entry.getDestination().id, entry.getArguments());
    }

    private NavBackStackEntryState(String id, int destinationId, Bundle args) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavBackStackEntry instantiate(NavDestination destination) {
        return new NavBackStackEntry(destination, args, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // AndroidX also parcels the entry's saved state after its arguments; this stub writes
        // none.
        parcel.writeString(id);
        parcel.writeInt(destinationId);
        parcel.writeBundle(args);
    }

    public static final Creator<NavBackStackEntryState> CREATOR = new Creator<NavBackStackEntryState>() {
        @Override
        public NavBackStackEntryState createFromParcel(Parcel in) {
            return new NavBackStackEntryState(in.readString(), in.readInt(), in.readBundle(NavBackStackEntryState.class.getClassLoader()));
        }

        @Override
        public NavBackStackEntryState[] newArray(int size) {
            return new NavBackStackEntryState[size];
        }
    };
}
