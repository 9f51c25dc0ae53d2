/*
 * Serves two unrelated roles over one stored target and int value. As a w, it passes a
 * TelephonyManager and the value to one of three T3 helpers. As an AccessibilityViewCommand, it
 * passes a SideSheetBehavior, the view and the value to SideSheetBehavior.a. Which cast succeeds
 * depends on what target was given to the constructor, so callers must pair the target type with
 * the method they use.
 */
package app.device;

import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.aldabex.mobile.fortersdk.T3;
import com.aldabex.mobile.fortersdk.w;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class TelephonyCommandAdapter implements w, AccessibilityViewCommand {

    // Selects which call a() forwards to.
    public final int kind;
    public final int value;
    public final Object target;

    public TelephonyCommandAdapter(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // com.aldabex.mobile.fortersdk.w
    public Object a() {
        switch (this.kind) {
            case 0:
                return T3.c((TelephonyManager) this.target, this.value);
            case 1:
                return T3.a((TelephonyManager) this.target, this.value);
            default:
                return T3.b((TelephonyManager) this.target, this.value);
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, view, this.value);
    }
}
