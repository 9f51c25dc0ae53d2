/*
 * Hides an optional progress view once a Glide load finishes, whether it fails or succeeds. The
 * view is held only weakly, so a discarded screen can still be collected.
 */
package com.g2a.commons.utils.glide

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

class GlideProgressRequestListener<T>(progressBar: View?) : RequestListener<T> {

  private val progressBarWeakReference: WeakReference<View?> = WeakReference(progressBar)

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>,
                            isFirstResource: Boolean): Boolean {
    progressBarWeakReference.get()?.visibility = View.GONE
    // Returning false lets Glide go on with its own failure handling for the target.
    return false
  }

  override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?,
                               dataSource: DataSource, isFirstResource: Boolean): Boolean {
    progressBarWeakReference.get()?.visibility = View.GONE
    return false
  }
}
