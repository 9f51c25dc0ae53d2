/*
 * Maps a Response through SellerManager, with mode picking the mapper: 0 uses mapSellerDetails and
 * any other value uses mapSellerDetailsById. Both receive the stored manager and the cast
 * Response.
 */
package app.callbacks3;

import com.g2a.commons.utils.Response;
import com.g2a.data.manager.SellerManager;

import kotlin.jvm.functions.Function1;

public final class SellerResponseMapper implements Function1 {
   public final int mode;
   public final SellerManager manager;

   public SellerResponseMapper(SellerManager manager, int mode) {
      this.mode = mode;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         return SellerManager.mapSellerDetails(this.manager, (Response)value);
      default:
         return SellerManager.mapSellerDetailsById(this.manager, (Response)value);
      }
   }
}
