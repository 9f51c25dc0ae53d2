/*
 * Stateless listener that forwards each clicked view to QuateVelFragment.ignoreMainImageClick.
 */
package com.g2a.feature.horizon.ui;

import android.view.View;

public final class QuateVelClickHandler implements View.OnClickListener {
  @Override
  public final void onClick(final View quateVelClickHandler) {
    QuateVelFragment.ignoreMainImageClick(quateVelClickHandler);
  }
}
