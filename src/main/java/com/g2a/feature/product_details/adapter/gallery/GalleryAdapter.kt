/*
 * Turns a list of media items into RecyclerView pages, picking a holder class from each item's
 * type and from the zoom flag. setItems replaces the list as a whole. Each bind tells the holder
 * whether the list holds exactly one item. Taps from any holder go to the listener given in the
 * constructor. YouTube holders also receive the lifecycle, and they are released when their view
 * leaves the window.
 */
package com.g2a.feature.product_details.adapter.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.feature.product_details.databinding.FullscreenGalleryImageItemBinding
import com.g2a.feature.product_details.databinding.GalleryImageItemBinding
import com.g2a.feature.product_details.databinding.GalleryYoutubeItemBinding

class GalleryAdapter (
    private val listener: (MediaItem, Float, Boolean) -> Unit,
    private val isZoomable: Boolean,
    private val lifeCycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every adapter callback reads this list, and inside this class only setItems changes it, so a
     * refresh notification follows each change.
     */
    val items = ArrayList<MediaItem>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type is used directly as the view type, so any value other than 1, 2 or 3
        // reaches the exception at the end of onCreateViewHolder.
        return items[position].type
    }

    override fun getItemId(position: Int): Long {
        return items[position].thumbnail?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 and 2 build identical holders: isZoomable alone chooses
        // FullscreenImageViewHolder or ImageViewHolder.
        when (viewType) {
            // image
            2 -> {
                return if (isZoomable) {
                    val zoomableHolder = FullscreenGalleryImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    FullscreenImageViewHolder(zoomableHolder, listener)
                } else {
                    val holder = GalleryImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ImageViewHolder(holder, listener)
                }
            }
            // cover
            1 -> {
                return if (isZoomable) {
                    val zoomableHolder = FullscreenGalleryImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    FullscreenImageViewHolder(zoomableHolder, listener)
                } else {
                    val holder = GalleryImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ImageViewHolder(holder, listener)
                }
            }

            // YouTube video, falls back to a plain image item if the player view can't be created
            3 ->
                try {
                    val holder = GalleryYoutubeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return YoutubeViewHolder(holder, listener, isZoomable, lifeCycle)
                } catch (e: Exception) {
                    return ImageViewHolder(
                        GalleryImageItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), listener
                    )
                }
        }
        // This is reached only for unknown view types, because every branch above returns.
        throw RuntimeException("Unsupported GalleryAdapter viewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val galleryViewHolder = (holder as GalleryViewHolder)
        // The isOneElement flag is true only for a single-item list. In that case ImageViewHolder
        // keeps the root width as inflated.
        galleryViewHolder.bind(item, items.size == 1)
    }

    fun setItems(items: List<MediaItem>) {
        this.items.clear()
        this.items.addAll(items)
        // All visible holders rebind, so a list that grows from one item to two also updates every
        // holder's isOneElement.
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // This runs each time a holder's view leaves the window, for example when its page scrolls
        // off screen. It is not limited to recycling, and only YouTube holders need any work here.
        super.onViewDetachedFromWindow(holder)
        if (holder is YoutubeViewHolder) {
            holder.releaseYoutubePlayer()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }
}
