/*
 * Binds an ImageFragment's imageView and progressBar fields to views found by id, and unbind
 * clears them; ImageFragment calls unbind from onDestroyView, so a second call on the same binding
 * would throw.
 */
package com.g2a.marketplace.views.details.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class ImageFragment_ViewBinding<T extends ImageFragment> implements Unbinder {

    protected T target;

    public ImageFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.fullscreenImage, "field 'imageView'", ImageView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress_cover, "field 'progressBar'");
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // From here on the fragment's view fields stay null until a new binding is made.
        target.imageView = null;
        target.progressBar = null;

        this.target = null;
    }
}
