// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (AndroidX appcompat).
package widget;

public interface ActionMenuItemClickListener {
}
