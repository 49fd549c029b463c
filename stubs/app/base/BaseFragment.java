// Stand-in for androidx.fragment.app.Fragment under the base name DialogDismissListener takes; D0.x_2 extends it.
package app.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
