/*
 * Routes one value into UserManager as a Kotlin function. Mode 0 expects a Boolean login state,
 * mode 1 a User to update from, and any other mode a User for onUserDetailsLoggedIn. A value of
 * the wrong type fails with ClassCastException.
 */
package app.callbacks3;

import com.g2a.commons.model.id.User;
import com.g2a.data.manager.UserManager;

import kotlin.jvm.functions.Function1;

public final class UserResponseMapper implements Function1 {
   public final int mode;
   public final UserManager manager;

   public UserResponseMapper(UserManager manager, int mode) {
      this.mode = mode;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         return UserManager.onLoggedInStateChanged(this.manager, (Boolean)value);
      case 1:
         return UserManager.updateUserFromDetails(this.manager, (User)value);
      default:
         return UserManager.onUserDetailsLoggedIn(this.manager, (User)value);
      }
   }
}
