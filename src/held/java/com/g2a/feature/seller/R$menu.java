package com.g2a.feature.seller;

public abstract class R$menu {

  /**
   * Menu resource id for the seller ratings screen.
   */
  public static final int menu_seller_ratings=0x7f0f0002;
}
