/*
 * Acts as a no-argument function over a SlotsViewHolder: mode 0 snaps to the previous slot, any
 * other mode to the next, and the holder method's result is returned.
 */
package app.viewholder;

import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder;

import kotlin.jvm.functions.Function0;

public final class SlotsSupplier implements Function0 {
   public final int mode;
   public final SlotsViewHolder holder;

   public SlotsSupplier(SlotsViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return SlotsViewHolder.snapToPrevious(this.holder);
      default:
         return SlotsViewHolder.snapToNext(this.holder);
      }
   }
}
