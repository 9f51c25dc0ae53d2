/*
 * Dispatches one-argument callbacks that carry a stored long alongside an untyped owner. Selector
 * 0 treats the owner as a List and builds reward-chance items into the given LazyListScope. Any
 * other selector treats it as a ProductDetailsViewModel and forwards the loaded WishlistDetails.
 */
package com.g2a.plus_feature;

import androidx.compose.foundation.lazy.LazyListScope;

import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; the selector picks the action and how ownerInstance is cast.
public final class RewardChancesItemsCallback implements Function1 {
  public RewardChancesItemsCallback(Object ownerInstance, long p1, int selector) {
    this.selector = selector;
    this.ownerInstance = ownerInstance;
    this.p1 = p1;
  }

  @Override
  public final Object invoke(Object p1) {
    switch(this.selector) {
      case 0: {
        LazyListScope convertedP1 = (LazyListScope) p1;
        // Inside invoke, this.p1 is the long stored at construction, while plain p1 is the call
        // argument.
        return RewardChancesDialogKt.rewardChancesItems((List) this.ownerInstance,this.p1,convertedP1);
        }
      default: {
        WishlistDetails convertedP1 = (WishlistDetails) p1;
        return ProductDetailsViewModel.onWishlistDetailsLoaded((ProductDetailsViewModel) this.ownerInstance,this.p1,convertedP1);
        }
    }
  }

  public final int selector;

  public final Object ownerInstance;

  public final long p1;
}
