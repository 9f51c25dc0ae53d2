/*
 * Wraps one of three static M4 calls on a stored UserManager as a lazily run Function0, with kind
 * choosing M4.a, M4.b or, for any other value, M4.c.
 */
package app.device;

import android.os.UserManager;

import com.aldabex.mobile.fortersdk.M4;

import kotlin.jvm.functions.Function0;

public final class UserManagerSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    public final UserManager manager;

    public UserManagerSupplier(UserManager userManager, int i) {
        this.kind = i;
        this.manager = userManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserManager userManager = this.manager;
        switch (this.kind) {
            case 0:
                return M4.a(userManager);
            case 1:
                return M4.b(userManager);
            // Kinds 2 and above, and negative kinds, land here.
            default:
                return M4.c(userManager);
        }
    }
}
