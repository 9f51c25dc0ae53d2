/*
 * Dispatches one-argument callbacks to static handlers on ConfirmDialogFragment. Each instance
 * keeps the fragment and a selector set at construction. invoke casts its argument to the type the
 * chosen handler takes and returns that handler's result. Selectors 0 to 7 pick named handlers,
 * and any other value falls through to the offers-list handler.
 */
package com.g2a.offers_feature.confirmDialog;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.offers.ProductOffers;
import com.g2a.commons.model.product_details.ProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; the selector picks which fragment callback runs.
public final class ConfirmDialogCallback implements Function1 {
  public ConfirmDialogCallback(ConfirmDialogFragment ownerInstance, int selector) {
    this.selector = selector;
    this.ownerInstance = ownerInstance;
  }

  @Override
  public final Object invoke(Object p1) {
    switch(this.selector) {
      case 0: {
        return ConfirmDialogFragment.onProductDetailsChanged(this.ownerInstance,(ProductDetails) p1);
        }
      case 1: {
        // Unboxing here throws NullPointerException on a null argument. Case 3 passes the Boolean
        // through unchanged, so null can reach onAddToCartResult.
        boolean convertedP1 = (boolean) p1;
        return ConfirmDialogFragment.onLoadingChanged(this.ownerInstance,convertedP1);
        }
      case 2: {
        return ConfirmDialogFragment.onError(this.ownerInstance,(Throwable) p1);
        }
      case 3: {
        return ConfirmDialogFragment.onAddToCartResult(this.ownerInstance,(Boolean) p1);
        }
      case 4: {
        return ConfirmDialogFragment.onProductOffersChanged(this.ownerInstance,(ProductOffers) p1);
        }
      case 5: {
        boolean convertedP1 = (boolean) p1;
        return ConfirmDialogFragment.onCheckboxChanged(this.ownerInstance,convertedP1);
        }
      case 6: {
        return ConfirmDialogFragment.onOfferSelected(this.ownerInstance,(ProductOfferAuctionLabeled) p1);
        }
      case 7: {
        return ConfirmDialogFragment.onBuyOfferClick(this.ownerInstance,(ProductOfferAuctionLabeled) p1);
        }
      default: {
        // The List cast checks only the container type, not the element type.
        return ConfirmDialogFragment.onOffersListChanged(this.ownerInstance,(List<ProductOfferAuctionLabeled>) p1);
        }
    }
  }

  public final int selector;

  public final ConfirmDialogFragment ownerInstance;
}
