/*
 * Runs a distance search on the FindDistance fragment each time a query is submitted, then hides
 * the keyboard. The query text is ignored, and every type value, zero or otherwise, takes the same
 * two steps in that order.
 */
package app.ui.listeners;

import com.example.gpscoordinates.fragments.FindDistance;

import search.QueryListener;
import utils.ViewUtils;

public final class FindDistanceRefreshListener implements QueryListener {
    public final int type;
    public final FindDistance fragment;

    public FindDistanceRefreshListener(FindDistance findDistance, int i) {
        this.type = i;
        this.fragment = findDistance;
    }

    @Override
    public final void onQuery(String str) {
        switch (this.type) {
            case 0:
                this.fragment.searchDistance();
                ViewUtils.hideKeyboard(this.fragment);
                break;
            default:
                this.fragment.searchDistance();
                ViewUtils.hideKeyboard(this.fragment);
                break;
        }
    }
}
