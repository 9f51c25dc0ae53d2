/*
 * Works like the two-value Runnable but stores a target, an int and an argument. When run
 * executes, it casts them for the call that id selects and passes the int along with them. Ids 0
 * to 4 each have one fixed call, and any other id runs the default branch.
 */
package app.compat;

import android.util.DisplayMetrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import com.g2a.feature.horizon.adapter.bundles.BundlesCollectionItemViewHolder;
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesCollectionItemViewHolder;

import java.util.concurrent.CopyOnWriteArraySet;

/** Runnable that forwards a target, an int and an argument to one of several calls selected by {@code id}. */
public final class ListenerDispatchRunnable implements Runnable {

    public final int id;
    public final Object target;
    public final int index;
    public final Object argument;

    /**
     * The two constructors take the int and the argument in either order, and both put id last.
     * The static argument types pick the constructor, so (holder, 3, metrics, 1) and (holder,
     * metrics, 3, 1) give the same field values.
     */
    public ListenerDispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.id = i2;
        this.target = obj;
        this.index = i;
        this.argument = obj2;
    }

    public ListenerDispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.id = i2;
        this.target = obj;
        this.argument = obj2;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                // In case 0 the target is cast to a CopyOnWriteArraySet, and index goes before the
                // event rather than last as in cases 1 to 3.
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.argument);
                return;
            case 1:
                BundlesCollectionItemViewHolder.applyBundleDecoration((BundlesCollectionItemViewHolder) this.target, (DisplayMetrics) this.argument, this.index);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.index);
                return;
            case 3:
                UniboxBundlesCollectionItemViewHolder.applyItemDecoration((UniboxBundlesCollectionItemViewHolder) this.target, (DisplayMetrics) this.argument, this.index);
                return;
            case 4:
                // Case 4 and the default pass argument with no cast, so any type reaches the
                // callee. Cases 0 to 3 cast it and throw ClassCastException on a mismatch.
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.index, this.argument);
                return;
            // Every id other than 0 to 4 lands here, negatives included.
            default:
                Object metadata = this.argument;
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.index, metadata);
                return;
        }
    }
}
