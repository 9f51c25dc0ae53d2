/*
 * Lets one object act as both the activity-result callback and the pull-to-refresh listener of a
 * HomeFragment, passing each event to a static handler on it.
 */
package com.g2a.feature.home.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeFragmentCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast requires a launcher whose result type is Boolean.
        HomeFragment.u(fragment, (Boolean)result);
    }

    @Override
    public void onRefresh() {
        HomeFragment.y(fragment);
    }
}
