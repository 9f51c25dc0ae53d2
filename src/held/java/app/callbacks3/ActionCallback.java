/*
 * Adapts three listener interfaces to static calls that all carry the one key given at
 * construction, which is never changed afterwards.
 */
package app.callbacks3;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.g2a.data.manager.PushNotificationManager;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;

public final class ActionCallback implements ActionListener, DataActionListener, FeatureManager.Callback {
   public final String key;

   public ActionCallback(String key) {
      this.key = key;
   }

   @Override
   public void onAction() {
      // No argument arrives here, so only the stored key reaches the manager.
      PushNotificationManager.logRegistrationSuccess(this.key);
   }

   @Override
   public void onCompleted(boolean success) {
      // The completion flag is forwarded unchanged alongside the key.
      FacebookException.a(this.key, success);
   }

   @Override
   public void onDataAction(Object data) {
      // The data goes first and the key second, the reverse of the argument order in onCompleted.
      PushNotificationManager.logRegistrationFailure(data, this.key);
   }
}
