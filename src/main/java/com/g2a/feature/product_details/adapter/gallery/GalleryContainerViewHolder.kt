/*
 * Hosts a horizontal, page-snapping gallery inside a product details cell and serves as the click
 * listener for the gallery's items. bind hands the media items to an internal GalleryAdapter. A
 * tap on any item is forwarded to the actions callback together with the full list. Both snaps and
 * bind update lastScrollPosition, and restoreRecyclerViewPosition scrolls back to that page.
 */
package com.g2a.feature.product_details.adapter.gallery

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.GalleryCell
import com.g2a.feature.product_details.databinding.GalleryItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class GalleryContainerViewHolder(
    private val itemBinding: GalleryItemBinding,
    callback: ProductDetailsActions,
    lifeCycle: Lifecycle,
    private val type: CellType = CellType.GALLERY
) :
    BaseViewHolder<GalleryCell>(itemBinding.root, callback), (MediaItem, Float, Boolean) -> Unit {
    /**
     * This holder is passed as the listener, so item taps arrive in invoke. The false flag makes
     * the adapter build non-zoomable image holders.
     */
    private val _adapter: GalleryAdapter = GalleryAdapter(this, false, lifeCycle)
    private var lastScrollPosition = 0


    init {
        itemBinding.galleryItemRecyclerView.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            val layoutManager =
                LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.scrollToPosition(lastScrollPosition)
            it.layoutManager = layoutManager
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(itemBinding.galleryItemRecyclerView)
            // Each snap stores the page index, so restoreRecyclerViewPosition can return to the
            // last page the user settled on.
            it.attachSnapHelperWithListener(snapHelper, onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    lastScrollPosition = position
                }
            })
            it.adapter = _adapter
        }
    }

    override fun invoke(mi: MediaItem, watchedVideoInSeconds: Float, isMuted: Boolean) {
        // The adapter's own list is passed, so the receiver gets exactly the items the gallery
        // currently shows.
        callback.openMediaItem(mi, _adapter.items, watchedVideoInSeconds, isMuted)
    }

    override fun bind(model: GalleryCell) {
        super.bind(model)

        _adapter.setItems(model.mediaItems)
        // scroll to the first YouTube video, if any
        model.mediaItems.withIndex().find { it.value.type == 3 }?.index?.let {
            lastScrollPosition = it
            restoreRecyclerViewPosition()
        }
    }

    fun clearRecyclerView() {
        itemBinding.galleryItemRecyclerView.let {
            it.adapter = null
        }
    }

    fun restoreRecyclerViewPosition() {
        itemBinding.galleryItemRecyclerView.let {
            it.scrollToPosition(lastScrollPosition)
        }
    }
}
