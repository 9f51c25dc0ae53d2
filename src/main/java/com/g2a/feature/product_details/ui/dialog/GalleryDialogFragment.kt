/*
 * Shows a full-screen gallery of media items that pages one item per swipe and opens at a chosen
 * index. newInstance puts the item list and the start index into the arguments. onViewCreated
 * reads them back, then initGallery attaches the RecyclerView to the adapter, loads the items and
 * scrolls to the index. The fragment is also the adapter's callback through its function type, so
 * the adapter can close the dialog through invoke. The close button dismisses it as well.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.gallery.GalleryAdapter
import com.g2a.feature.product_details.databinding.DialogFragmentImageGalleryBinding

class GalleryDialogFragment :
    BaseDialogFragment<DialogFragmentImageGalleryBinding>(DialogFragmentImageGalleryBinding::inflate),
    (MediaItem, Float, Boolean) -> Unit {

    companion object {
        private const val EXTRA_MEDIA_ITEMS: String = "EXTRA_MEDIA_ITEMS"
        private const val EXTRA_POSITION: String = "EXTRA_POSITION"

        /**
         * The list goes into the Bundle as an ArrayList of MediaItem, which is what onViewCreated
         * reads back with getParcelableArrayList.
         */
        fun newInstance(mediaItems: List<MediaItem>, position: Int) = GalleryDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_MEDIA_ITEMS to mediaItems,
                EXTRA_POSITION to position
            )
        }
    }

    /**
     * Built once per fragment instance, with this fragment as the callback and its lifecycle
     * passed in, so it exists before the view does.
     */
    private val adapter = GalleryAdapter(this, true, lifecycle)

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = arguments?.getParcelableArrayList<MediaItem>(EXTRA_MEDIA_ITEMS)
            ?: throw IllegalArgumentException("missing arguments")
        // getInt returns 0 when the key is absent, so this throw happens only when the arguments
        // themselves are null.
        val position = arguments?.getInt(EXTRA_POSITION) ?: throw IllegalArgumentException("missing arguments")

        initGallery(items, position)
        setOnCloseClickListener()
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun initGallery(items: List<MediaItem>, position: Int) {
        with(binding.dialogFragmentImageGalleryRecyclerView) {
            itemAnimator = null
            setHasFixedSize(false)
            adapter = this@GalleryDialogFragment.adapter
            // Snaps scrolling so that one item settles centred after each fling, which gives
            // page-by-page movement.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        // Items are loaded before the scroll below so that the target position already exists in
        // the adapter.
        adapter.setItems(items)

        (binding.dialogFragmentImageGalleryRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(position)
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentImageGalleryCloseButton.setOnClickListener { onCloseClick() }
    }

    // Dismisses the gallery when an item of media type 3 with a value is reported by the adapter
    override fun invoke(mediaItem: MediaItem, watchedVideoInSeconds: Float, isMuted: Boolean) {
        if (mediaItem.type == 3 && mediaItem.value != null) {
            dismissAllowingStateLoss()
        }
    }
}
