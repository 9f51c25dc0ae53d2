/*
 * Copies an ISellerManager into a RatingsListFragment's sellerManager field by direct assignment,
 * without any check or copying.
 */
package com.g2a.feature.seller.ratingsList;

import com.g2a.domain.manager.ISellerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class RatingsListFragment_MembersInjector {
  public static void injectSellerManager(RatingsListFragment instance, ISellerManager sellerManager) {
    instance.sellerManager = sellerManager;
  }
}
