/*
 * Binds a YoutubeFragment's image, progress cover and icon fields to views in the given root, and
 * clears them on unbind. Every lookup is required, so a layout that lacks any of the three ids
 * fails at construction instead of leaving a null field.
 */
package com.g2a.marketplace.views.details.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class YoutubeFragment_ViewBinding<T extends YoutubeFragment> implements Unbinder {
  protected T target;

  public YoutubeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.fullscreenImage, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_cover, "field 'progressBar'");
    target.youtubeIcon = Utils.findRequiredView(source, R.id.youtube_icon, "field 'youtubeIcon'");
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imageView = null;
    target.progressBar = null;
    target.youtubeIcon = null;

    // Clearing target makes a second unbind throw instead of silently doing nothing.
    this.target = null;
  }
}
