/*
 * One View.OnClickListener type serving four QuateVelFragment click handlers. switching_field
 * picks close (0), tap-to-open (1), main image (2) or terms for any other value; each handler
 * receives the fragment and the clicked view.
 */
package com.g2a.feature.horizon.ui;

import android.view.View;

public final class QuateVelClickAction implements View.OnClickListener {
  public final int switching_field;

  public final QuateVelFragment fragment;

  public QuateVelClickAction(final QuateVelFragment quateVelFragment, final int n) {
    this.switching_field = n;
    this.fragment = quateVelFragment;
  }

  @Override
  public final void onClick(final View quateVelClickAction) {
    switch (this.switching_field) {
      default: {
        // Without this return, execution would fall through from the default branch into case 2
        // below.
        QuateVelFragment.onTermsClicked(this.fragment, quateVelClickAction);
        return;
      }
      case 2: {
        QuateVelFragment.onMainImageClicked(this.fragment, quateVelClickAction);
        return;
      }
      case 1: {
        QuateVelFragment.onTapToOpenClicked(this.fragment, quateVelClickAction);
        return;
      }
      case 0: {
        QuateVelFragment.onCloseClicked(this.fragment, quateVelClickAction);
        return;
      }
    }
  }
}
