/*
 * Defers one of four static M4 calls that each take a UserManager and a UserHandle, exposing it as
 * a Function0 so the call runs only on invoke(); kind picks the call.
 */
package app.device;

import android.os.UserHandle;
import android.os.UserManager;

import com.aldabex.mobile.fortersdk.M4;

import kotlin.jvm.functions.Function0;

public final class UserHandleSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    public final UserHandle handle;
    public final UserManager manager;

    public UserHandleSupplier(UserManager userManager, UserHandle userHandle, int i) {
        this.kind = i;
        this.manager = userManager;
        this.handle = userHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserHandle userHandle = this.handle;
        UserManager userManager = this.manager;
        switch (this.kind) {
            case 0:
                return M4.b(userManager, userHandle);
            case 1:
                return M4.c(userManager, userHandle);
            case 2:
                return M4.d(userManager, userHandle);
            // Any kind other than 0, 1 or 2 reaches M4.e, and both stored references are passed as
            // given, with no null check.
            default:
                return M4.e(userManager, userHandle);
        }
    }
}
