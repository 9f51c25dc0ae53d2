/*
 * Shows a horizontal, page-snapping carousel of slot cells with a stories-style progress bar that
 * advances the pages on its own. Each snap to a page updates the background images, may restart
 * the progress bar and may report the page to the callback. Dragging pauses the progress, and
 * going idle resumes it unless the user has paused. The progress view calls onNext to scroll one
 * page and onComplete to go back to the first page, and the adapter calls onFinishLoading to start
 * the progress. pagePosition is shared by snapping, these callbacks and restoring a saved page.
 */
package com.g2a.feature.horizon.adapter.slots

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.customView.stories.StoriesProgressView
import com.g2a.commons.horizon.BannerCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.SlotsCell
import com.g2a.commons.utils.ControllableSnapHelper
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonSlotsItemBinding
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import rx.Observable

class SlotsViewHolder(
    private val horizonSlotsItemBinding: HorizonSlotsItemBinding,
    callback: HorizonActions,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.SLOTS
) : BaseViewHolder<SlotsCell>(horizonSlotsItemBinding.root, callback), OnStoriesImageLoaded,
    StoriesProgressView.StoriesListener {

    private val _adapter: SlotsAdapter = SlotsAdapter(callback, timer, this)
    private var pagePosition = 0
    /**
     * False while a scroll comes from the progress view itself (onNext, onComplete), so the snap
     * that follows doesn't start the bar a second time. It is set back to true after each snap, so
     * a manual swipe restarts the bar at the new page.
     */
    private var shouldRestartStoriesProgressView = false
    /**
     * Stays false until scrollToLastSlotsPosition runs, so snaps are only reported to the callback
     * after a saved position has been restored.
     */
    private var shouldSetLastSlotsPosition = false
    private val pageSnapHelper = ControllableSnapHelper()
    private val linearLayoutManager: LinearLayoutManager
    /**
     * The user's play/pause choice, which is kept across drags and page changes.
     */
    private var storiesPaused = false

    init {
        horizonSlotsItemBinding.horizonSlotsItemRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            _adapter.clearPosition()
            linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            pageSnapHelper.attachToRecyclerView(horizonSlotsItemBinding.horizonSlotsItemRecyclerView)
            horizonSlotsItemBinding.horizonSlotsItemRecyclerView.attachSnapHelperWithListener(
                pageSnapHelper,
                onSnapPositionChangeListener = object :
                    OnSnapPositionChangeListener {
                    // Loads this page's background, then restarts the bar at the snapped page,
                    // except when the scroll was started by the stories callbacks.
                    override fun onSnapPositionChange(position: Int) {
                        setupBackground(position)
                        pagePosition = position
                        if (shouldRestartStoriesProgressView) {
                            setupStoriesProgressView()
                        }
                        shouldRestartStoriesProgressView = true
                        if (shouldSetLastSlotsPosition) {
                            callback.onSlotsPositionChanged(position)
                        }
                    }
                }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The icon is set again on every scroll state change, so it always matches
                    // storiesPaused.
                    setupStoriesStateOfButton()
                    when (newState) {
                        // Holding a page by dragging freezes its progress so it can't run out in
                        // mid-swipe.
                        RecyclerView.SCROLL_STATE_DRAGGING ->
                            horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.pause()
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Going idle resumes the progress only if the user hasn't paused it.
                            // Otherwise it stays paused.
                            if (!storiesPaused) {
                                horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.resume()
                            } else {
                                horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.pause()
                            }
                        }
                    }
                }
            })
            adapter = _adapter
        }

        // Toggles between playing and pausing the stories
        horizonSlotsItemBinding.horizonSlotsItemStoriesProgressViewContainer.setOnClickListenerThrottled(action = {
            if (storiesPaused) {
                horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.resume()
                horizonSlotsItemBinding.horizonSlotsItemPlayPauseButtonImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_pause,
                        null
                    )
                )
            } else {
                horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.pause()
                horizonSlotsItemBinding.horizonSlotsItemPlayPauseButtonImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_play,
                        null
                    )
                )
            }
            storiesPaused = !storiesPaused
        })

        horizonSlotsItemBinding.horizonSlotsItemStoriesPrevButtonContainer.setOnClickListenerThrottled {
            pageSnapHelper.snapToPrevious()
        }

        horizonSlotsItemBinding.horizonSlotsItemStoriesNextButtonContainer.setOnClickListenerThrottled {
            pageSnapHelper.snapToNext()
        }
    }

    override fun bind(model: SlotsCell) {
        // An equal model returns early, so binding the same data again doesn't reset the cells or
        // the background.
        if (this.model == model) return
        super.bind(model)
        _adapter.setCells(model.cells)
        // The back background starts with the first cell's image.
        setupPrevBackground(0)
    }

    private fun setupPrevBackground(position: Int) {
        val imageView = horizonSlotsItemBinding.horizonSlotsItemPrevBackgroundImageView
        // A cell that isn't a BannerCell, or a position with no cell, gives a null URL.
        imageView.loadImage(
            imageView.context,
            (_adapter.getCellOrNull(position) as? BannerCell)?.imageUrl,
            null,
            true
        )
    }

    private fun setupStoriesStateOfButton() {
        if (!storiesPaused) {
            horizonSlotsItemBinding.horizonSlotsItemPlayPauseButtonImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_pause, null)
            )
        } else {
            horizonSlotsItemBinding.horizonSlotsItemPlayPauseButtonImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_play, null)
            )
        }
    }

    fun destroyStoriesProgressView() {
        horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.destroy()
    }

    override fun onComplete() {
        // Called after the last story ends, and wraps back to page 0. The flag is cleared because
        // the bar is restarted directly below, not by the snap.
        pagePosition = 0
        shouldRestartStoriesProgressView = false
        linearLayoutManager.smoothScrollToPosition(
            horizonSlotsItemBinding.horizonSlotsItemRecyclerView,
            RecyclerView.State(),
            0
        )
        setupStoriesProgressView()
    }

    override fun onFinishLoading() {
        setupStoriesProgressView()
    }

    override fun onNext() {
        // The progress view has already moved to the next story, so only the list is scrolled and
        // the snap must not restart the bar.
        pagePosition++
        shouldRestartStoriesProgressView = false
        linearLayoutManager.smoothScrollToPosition(
            horizonSlotsItemBinding.horizonSlotsItemRecyclerView,
            RecyclerView.State(),
            pagePosition
        )
    }

    override fun onPrev() {}

    fun scrollToLastSlotsPosition(position: Int) {
        // From now on, each snapped page is reported to the callback.
        shouldSetLastSlotsPosition = true
        // The page is set before setupStoriesProgressView so the bar starts at the restored story,
        // not at the old page.
        pagePosition = position
        pageSnapHelper.setSnappedPosition(position)
        setupStoriesProgressView()
        linearLayoutManager.smoothScrollToPosition(
            horizonSlotsItemBinding.horizonSlotsItemRecyclerView,
            RecyclerView.State(),
            pagePosition
        )
    }

    fun setupBackground(position: Int) {
        // The new image goes into the front view first. When it has loaded, the back view gets the
        // same image, so both match until the next page.
        val imageView = horizonSlotsItemBinding.horizonSlotsItemNextBackgroundImageView
        imageView.loadImage(
            imageView.context,
            (_adapter.getCellOrNull(position) as? BannerCell)?.imageUrl,
            null,
            true,
            onFinishCallback = {
                // Once the new background is shown, it also becomes the one behind it
                setupPrevBackground(position)
            }
        )
    }

    fun setupStoriesProgressView() {
        if (model.cells.isNotEmpty()) {
            // The stored page is clamped to the last cell. For example, 3 cells and pagePosition 5
            // give pagePosition 2.
            if (model.cells.size <= pagePosition) {
                pagePosition = model.cells.size - 1
            }
            horizonSlotsItemBinding.horizonSlotsItemStoriesProgressView.apply {
                // The count, duration and listener are set again on every call, so the bar stays
                // in step after the cells change.
                setStoriesCount(model.cells.size)
                // Each story lasts 5000 ms before onNext fires.
                setStoryDuration(5000L)
                setStoriesListener(this@SlotsViewHolder)
                // When the user has paused, the bar jumps to the page and stays paused instead of
                // running.
                if (storiesPaused) {
                    goToStoryAndPause(pagePosition)
                } else {
                    startStories(pagePosition)
                }
            }
        }
    }
}
