/*
 * Exposes four rate-app handlers of ProfileRateAppViewHolder as a Kotlin no-argument function, so
 * a caller can trigger the like, dislike, opening or path-choosing flow without holding the view
 * holder itself. Each call passes the captured switcher, binding and holder to one static handler
 * and returns its result.
 */
package app.profile.rateapp;

import com.g2a.commons.utils.ImageSwitcher;
import com.g2a.feature.profile.viewHolder.ProfileRateAppViewHolder;
import com.g2a.feature.rate_app_feature.databinding.RateAppComponentBinding;

import kotlin.jvm.functions.Function0;

public final class RateAppInvoker implements Function0 {
   // Selects which view holder handler is invoked
   public final int type;
   public final ImageSwitcher switcher;
   public final RateAppComponentBinding binding;
   public final ProfileRateAppViewHolder holder;

    public RateAppInvoker(ProfileRateAppViewHolder holder, ImageSwitcher switcher, RateAppComponentBinding binding, int type) {
      this.type = type;
      this.holder = holder;
      this.switcher = switcher;
      this.binding = binding;
   }

    /**
     * Differs from the first constructor only in argument order; both store the same three
     * references, and the behaviour comes solely from the explicit type argument.
     */
    public RateAppInvoker(ImageSwitcher switcher, RateAppComponentBinding binding, ProfileRateAppViewHolder holder, int type) {
      this.type = type;
      this.switcher = switcher;
      this.binding = binding;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object result;
      ImageSwitcher switcher;
      RateAppComponentBinding binding;
      ProfileRateAppViewHolder holder;
      // Type 0 runs the like handler, 1 the dislike handler and 2 the opened handler; any other
      // value, such as 3, runs the choose-path handler. Every branch passes switcher, binding and
      // holder in that order.
      switch (type) {
         case 0:
            holder = this.holder;
            switcher = this.switcher;
            binding = this.binding;
            result = ProfileRateAppViewHolder.onLikeIconClicked(switcher, binding, holder);
            break;
         case 1:
            holder = this.holder;
            switcher = this.switcher;
            binding = this.binding;
            result = ProfileRateAppViewHolder.onDislikeIconClicked(switcher, binding, holder);
            break;
         case 2:
            binding = this.binding;
            holder = this.holder;
            switcher = this.switcher;
            result = ProfileRateAppViewHolder.onRateAppOpened(switcher, binding, holder);
            break;
         default:
            binding = this.binding;
            holder = this.holder;
            switcher = this.switcher;
            result = ProfileRateAppViewHolder.onRateAppChoosePathRequested(switcher, binding, holder);
      }

      return result;
   }
}
