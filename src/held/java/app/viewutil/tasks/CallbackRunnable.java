/*
 * Runnable that hands a stored no-argument callback to one of four static helpers chosen by kind:
 * 0 goes to AndroidViewHolder.a, 1 to the image switcher animation-end helper's a, 2 to
 * ViewUtilKt.a, and any other value to Actual_androidKt.a.
 */
package app.viewutil.tasks;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.g2a.commons.utils.ImageSwitcher$switchImage$1$onAnimationEnd$1;
import com.g2a.commons.utils.ViewUtilKt;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;

    /**
     * The callback is only stored here. It is not invoked directly, only forwarded to the selected
     * helper when run executes.
     */
    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidViewHolder.a(this.callback);
                break;
            case 1:
                ImageSwitcher$switchImage$1$onAnimationEnd$1.a(this.callback);
                break;
            case 2:
                ViewUtilKt.a(this.callback);
                break;
            default:
                Actual_androidKt.a(this.callback);
                break;
        }
    }

    public final Function0 callback;
}
