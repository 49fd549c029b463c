/*
 * Holds a root and six views of a Settings dialog in positional slots. The slots are typed View,
 * so whoever reads one must know, from the dialog in use, which widget sits in that position and
 * cast to it.
 */
package containers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the Settings dialogs that hold six views: kind 6 is the distance-unit dialog
 * (feet, kilometers, meters, miles, unit group, yards), kind 7 the rescue-message dialog
 * (cancel, save, message input, input layout, label, title).
 */
public final class ComponentContainer {
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;

    public ComponentContainer(ConstraintLayout root, View first, View second, View third, View fourth, View fifth, View sixth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
