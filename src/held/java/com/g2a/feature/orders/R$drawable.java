package com.g2a.feature.orders;

/**
 * A single drawable ID. It is a compile-time constant that is copied into every caller.
 */
public abstract class R$drawable {
  public static final int ic_back_arrow = 0x7f080708;

  private R$drawable() {
  }
}
