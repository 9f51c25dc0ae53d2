package ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;

/**
 * Forwards each animation frame update to a static helper, together with the view stored at
 * construction. The view must be a DefaultTimeBar for kind 0 and a ClippableRoundedCornerLayout
 * for any other kind.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimatorUpdateDispatcher(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator calls this on every frame. A view of the wrong type makes the cast throw
        // ClassCastException on the first update.
        switch (this.kind) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.view, valueAnimator);
                return;
            default:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.view, valueAnimator);
                return;
        }
    }
}
