/*
 * Declares the injection method that fills a SellerDetailsDialog's fields.
 */
package com.g2a.feature.seller.dialog;

public interface SellerDetailsDialog_GeneratedInjector {
  void injectSellerDetailsDialog(SellerDetailsDialog sellerDetailsDialog);
}
