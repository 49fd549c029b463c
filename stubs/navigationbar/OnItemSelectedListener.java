// Stand-in for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener (Material). Its one method,
// onNavigationItemSelected, survives only inlined into MenuDispatcher's default branch, so no member is left here.
package navigationbar;

public interface OnItemSelectedListener {
}
