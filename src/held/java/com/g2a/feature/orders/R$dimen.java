package com.g2a.feature.orders;

/**
 * Abstract with a private constructor, so no instance can exist.
 */
public abstract class R$dimen {
  public static final int orders_list_card_elevation = 0x7f07038d;

  public static final int orders_list_spacing_horizontal = 0x7f07038e;

  public static final int orders_list_spacing_top = 0x7f07038f;

  private R$dimen() {
  }
}
