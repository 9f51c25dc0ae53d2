package com.g2a.feature.offers_feature;

/**
 * Layout ids are constant ints; changing one means rebuilding the classes that read it.
 */
public abstract class R$layout {
  public static final int add_to_cart_confirm_dialog = 2131558435;

  public static final int dialog_non_insntant_delivery_info = 2131558539;

  public static final int dlc_single_item = 2131558543;

  public static final int offers_details_item = 2131558755;

  public static final int offers_dialog = 2131558756;

  public static final int offers_dialog_item = 2131558757;
}
