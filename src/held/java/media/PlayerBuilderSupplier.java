/*
 * Holds a Context and, on each get, passes it to one of four static ExoPlayer.Builder methods
 * chosen by caseIndex.
 */
package media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.base.Supplier;

/** Supplies one of the ExoPlayer.Builder default components for the given context. */
public final class PlayerBuilderSupplier implements Supplier {
    public final int caseIndex;
    /**
     * Kept for the supplier's whole lifetime, so every get call uses the same context.
     */
    public final Context context;

    public PlayerBuilderSupplier(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                return ExoPlayer.Builder.a(context);
            case 1:
                return ExoPlayer.Builder.b(context);
            case 2:
                return ExoPlayer.Builder.d(context);
            // Index 3 and every unlisted value call c, while index 2 calls d, so the method
            // letters do not follow index order.
            default:
                return ExoPlayer.Builder.c(context);
        }
    }
}
