/*
 * Adapts a Function1 into a two-argument function. It casts its arguments to a String key and a
 * Bundle and hands all three to the OfferHelper method chosen by mode: 0 for bundlePlusChecked, 1
 * for bundleSteamAccountInfoClick, and otherwise bundleSponsoredLabelClick. Wrong argument types
 * throw ClassCastException before any dispatch.
 */
package app.offers.bundle;

import android.os.Bundle;

import com.g2a.offers_feature.utils.OfferHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferHelperFunction implements Function2 {
   public final int mode;
   public final Function1 function;

   public OfferHelperFunction(int mode, Function1 function) {
      this.mode = mode;
      this.function = function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int currentMode = this.mode;
      String key = (String)first;
      Bundle bundle = (Bundle)second;
      switch(currentMode) {
      case 0:
         return OfferHelper.bundlePlusChecked(this.function, key, bundle);
      case 1:
         return OfferHelper.bundleSteamAccountInfoClick(this.function, key, bundle);
      default:
         return OfferHelper.bundleSponsoredLabelClick(this.function, key, bundle);
      }
   }
}
