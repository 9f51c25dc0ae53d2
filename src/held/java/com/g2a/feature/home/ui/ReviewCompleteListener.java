/*
 * Acts as a Play Tasks completion listener shared by HomeFragment and ProfileFragment. It keeps
 * the fragment and ReviewManager given at construction and, when the review task finishes, passes
 * both with the task to the static handler chosen by code.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.utils.BaseFragment;
import com.g2a.feature.profile.ProfileFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

// Passes the finished review task to the fragment selected by code.
public final class ReviewCompleteListener implements OnCompleteListener {
  /**
   * 0 casts the fragment to HomeFragment and any other value to ProfileFragment, so code and
   * fragment type must agree.
   */
  public final int code;

  public final BaseFragment fragment;

  public final ReviewManager manager;

  public ReviewCompleteListener(BaseFragment baseFragment, ReviewManager reviewManager, int code) {
    this.code = code;
    this.fragment = baseFragment;
    this.manager = reviewManager;
  }

  @Override
  public final void onComplete(Task task) {
    int code = this.code;
    switch (code) {
      case 0:
        HomeFragment.D((HomeFragment) this.fragment, this.manager, task);
        break;
      default:
        ProfileFragment.w((ProfileFragment) this.fragment, this.manager, task);
        break;
    }
  }
}
