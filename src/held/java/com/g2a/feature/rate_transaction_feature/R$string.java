package com.g2a.feature.rate_transaction_feature;

/**
 * Single string resource id. Like the other constants, it is inlined at compile time.
 */
public abstract class R$string {
  public static final int rate_transaction_toast = 2132018590;
}
