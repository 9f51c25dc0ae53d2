package com.g2a.feature.offers_feature;

/**
 * Drawable resource ids; the int is a handle for lookup, not image data.
 */
public abstract class R$drawable {
  public static final int background_give_as_a_gift_selected = 2131232159;

  public static final int blue_filled_button_selector = 2131232235;

  public static final int ic_placeholder_s = 2131232744;

  public static final int purple_filled_button_selector = 2131233032;
}
