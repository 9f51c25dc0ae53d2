/*
 * Supplies objects for an OfferDialogFragment on demand. Each invoke calls the fragment's static
 * method picked by mode: 0 gives the instant adapter, 1 the non-instant adapter, and anything else
 * the info-icon click listener. Nothing is cached here, so every call goes back to the fragment.
 */
package app.dialog;

import com.g2a.offers_feature.fragment.OfferDialogFragment;

import kotlin.jvm.functions.Function0;

public final class OfferDialogSupplier implements Function0 {
   public final int mode;
   public final OfferDialogFragment fragment;

   public OfferDialogSupplier(OfferDialogFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return OfferDialogFragment.createInstantAdapter(this.fragment);
      case 1:
         return OfferDialogFragment.createNonInstantAdapter(this.fragment);
      default:
         return OfferDialogFragment.onNonInstantInfoIconClickListener(this.fragment);
      }
   }
}
