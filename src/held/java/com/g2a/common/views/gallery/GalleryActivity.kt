/*
 * Shows the media items passed in the launching intent in a RecyclerView, then scrolls using the
 * given start index. The activity closes itself when the list extra is missing or empty. Taps on
 * items go through openItem, which passes on only a subset of items. The close button also
 * finishes the activity.
 */
package com.g2a.common.views.gallery

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.BaseActivity
import app.core.common.R
import app.core.common.ui.media.adapter.MediaAdapter
import o0.a0.t
import o0.v.d.z

class GalleryActivity : BaseActivity() {

    /**
     * The click lambda passes this activity and the tapped item to openItem.
     */
    private val adapter = MediaAdapter({
        openItem(this, it)
    }, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        // A missing extra finishes the activity and returns early, so no view setup below runs.
        val items = intent.getParcelableArrayListExtra<MediaItem>("EXTRA_IMAGES") ?: run {
            finish()
            return
        }

        // The position defaults to 0 when the extra is absent, and it is not checked against the
        // list size.
        val position = intent.getIntExtra("EXTRA_POSITION", 0)
        if (items.isEmpty()) {
            finish()
            return
        }

        findViewById<RecyclerView>(R.id.galleryRecycler).apply {
            itemAnimator = null
            setHasFixedSize(false)
            adapter = this@GalleryActivity.adapter
        }

        z().a(findViewById<RecyclerView>(R.id.galleryRecycler))
        adapter.submitList(items)

        findViewById<RecyclerView>(R.id.galleryRecycler).layoutManager.let {
            (it as LinearLayoutManager).Q0(position)
        }

        findViewById<ImageView>(R.id.closeButton).setOnClickListener { finish() }
    }

    /**
     * Left empty, so calls to showWaiting have no effect here.
     */
    override fun showWaiting() {

    }

    companion object {
        /**
         * Also callable as a static method from Java; items failing the check below are ignored
         * without notice.
         */
        @JvmStatic
        fun openItem(activity: GalleryActivity, item: MediaItem) {
            // Only items of type 2 that carry a value are opened
            if (item.type == 2 && item.value != null) {
                t.W0(activity, item)
            }
        }
    }
}
