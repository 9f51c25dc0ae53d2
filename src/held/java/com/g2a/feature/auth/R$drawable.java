package com.g2a.feature.auth;

/**
 * Drawable resource identifiers. They must match the resource table packaged with the app, so
 * don't edit them by hand.
 */
public abstract class R$drawable {
  public static final int ic_chevron_down_white60_24dp = 2131232550;

  public static final int ic_chevron_up_white60_24dp = 2131232558;
}
