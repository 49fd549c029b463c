// Stand-in for androidx.fragment.app.Fragment under the base name the onboarding and premium screens extend; called is its mCalled flag under that name.
package base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public boolean called;
}
