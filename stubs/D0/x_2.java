// Stand-in for androidx.fragment.app.Fragment under its shrunk name; its members are declared on Fragment, the one class.
// Every fragment is an androidx.fragment.app.Fragment (the general type to accept); x_2 is the subtype the shrunk screens and Map extend.
package D0;

public class x_2 extends app.base.BaseFragment {
}
