/*
 * Turns a task failure into a call to one of three static handlers chosen by kind. Kind 0 goes to
 * s4.a and kind 1 to y4.a, both needing a q target. Any other kind needs a RemoteConfigManager
 * target. Each handler receives the target and the exception unchanged.
 */
package app.failure;

import com.zalmeza.android.fpjs_pro_internal.q;
import com.zalmeza.android.fpjs_pro_internal.s4;
import com.zalmeza.android.fpjs_pro_internal.y4;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class FailureDispatcher implements OnFailureListener {
   public final int kind;
   public final Object target;

   public FailureDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch(this.kind) {
      case 0:
         s4.a((q)this.target, exception);
         break;
      case 1:
         y4.a((q)this.target, exception);
         break;
      default:
         RemoteConfigManager.a((RemoteConfigManager)this.target, exception);
      }

   }
}
