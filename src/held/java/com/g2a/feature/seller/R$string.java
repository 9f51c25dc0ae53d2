package com.g2a.feature.seller;

public abstract class R$string {

  /**
   * String resource ids for seller titles, errors and rating texts. The values must match the
   * packaged resources.
   */
  public static final int common_error_subtitle=0x7f1401b9;
  public static final int seller_error_title=0x7f1405e9;
  public static final int seller_rating_negative_with_new_line=0x7f1405f7;
  public static final int seller_rating_neutral_with_new_line=0x7f1405f8;
  public static final int seller_rating_no_negative=0x7f1405fa;
  public static final int seller_rating_no_neutral=0x7f1405fb;
  public static final int seller_rating_no_positive=0x7f1405fc;
  public static final int seller_rating_positive_with_new_line=0x7f1405fd;
  public static final int seller_title=0x7f140603;
}
