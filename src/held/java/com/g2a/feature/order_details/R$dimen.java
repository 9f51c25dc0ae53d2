package com.g2a.feature.order_details;

/**
 * This is a resource id, not a size; getDimensionPixelSize turns it into pixels for the current
 * display density.
 */
public abstract class R$dimen {
  public static final int card_view_corners_radius = 2131165281;
}
