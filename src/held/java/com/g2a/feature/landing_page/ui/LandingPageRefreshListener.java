/*
 * One object serves as both the swipe-to-refresh listener and the activity-result callback,
 * forwarding each event to a LandingPageFragment static method with the stored fragment.
 */
package com.g2a.feature.landing_page.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LandingPageRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback
{
  public final LandingPageFragment fragment;

  public LandingPageRefreshListener(LandingPageFragment fragment) {
	  this.fragment = fragment;
  }

  /**
   * The result arrives untyped and is cast to Boolean, so any other type throws
   * ClassCastException.
   */
  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) { LandingPageFragment.onPermissionResult(this.fragment, (Boolean) obj); }

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public final void onRefresh() { LandingPageFragment.onPullToRefresh(this.fragment); }
}
