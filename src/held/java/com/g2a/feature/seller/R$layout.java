package com.g2a.feature.seller;

public abstract class R$layout {

  /**
   * Layout resource ids for the seller dialog, activity, fragment list and list items.
   */
  public static final int seller_details_dialog=0x7f0d01bd;
  public static final int seller_rate_view=0x7f0d01be;
  public static final int seller_ratings_activity=0x7f0d01bf;
  public static final int seller_ratings_fragment_list=0x7f0d01c0;
  public static final int seller_ratings_load_item_view=0x7f0d01c1;
  public static final int seller_ratings_rate_item_view=0x7f0d01c2;
}
