package ui.listeners;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Relays a view's layout change to PlayerControlView or CarouselLayoutManager, using the target
 * object stored at construction.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        // Kind 0 casts the target to PlayerControlView; every other value casts it to
        // CarouselLayoutManager.
        switch (this.kind) {
            case 0:
                PlayerControlView.a((PlayerControlView) this.target, view, i, i10, i11, i12, i13, i14, i15, i16);
                return;
            default:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, i, i10, i11, i12, i13, i14, i15, i16);
                return;
        }
    }
}
