package com.g2a.feature.rate_transaction_feature;

/**
 * Layout ids that the bindings' inflate methods pass to LayoutInflater.inflate.
 */
public abstract class R$layout {
  public static final int activity_rate_transaction = 2131558433;

  public static final int platform_item = 2131558795;

  public static final int rate_transaction_main_item = 2131558813;

  public static final int reason_item = 2131558816;
}
