/*
 * Shows a horizontally paged carousel of slot banners with a stories-style progress bar that moves
 * the pages on a timer. The RecyclerView snaps one page at a time. Each snap updates the blurred
 * background and records pagePosition. It also restarts the progress bar at that page, unless
 * shouldRestartStoriesProgressView is false, as it is after an automatic advance. The bar's onNext
 * and onComplete callbacks scroll the list forward or back to page 0, while the play/pause button,
 * the prev/next buttons and drag gestures all read or change storiesPaused.
 */
package com.g2a.feature.home.adapter.slots

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.customView.stories.StoriesProgressView
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.ControllableSnapHelper
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BannerCell
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.SlotsCell
import com.g2a.feature.home.databinding.HomeSlotsItemBinding
import com.g2a.feature.home.utils.OnStoriesImageLoaded
import rx.Observable

class SlotsViewHolder(
    private val homeSlotsItemBinding: HomeSlotsItemBinding,
    callback: HomeActions,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.SLOTS,
): BaseViewHolder<SlotsCell>(homeSlotsItemBinding.root, callback), StoriesProgressView.StoriesListener, OnStoriesImageLoaded {

    /**
     * Passes this holder as the image-loaded listener, so onFinishLoading can start the progress
     * bar.
     */
    private val _adapter = SlotsAdapter(callback, timer, this)
    private val pageSnapHelper = ControllableSnapHelper()
    /**
     * Page the list and the progress bar should show; setupStoriesProgressView clamps it to the
     * last cell.
     */
    private var pagePosition: Int = 0
    private val linearLayoutManager: LinearLayoutManager
    private var storiesPaused = false
    /**
     * False while the next snap comes from this holder's own scroll (onNext, onComplete), so that
     * snap does not restart a bar that is already on the right story; the snap handler sets it
     * back to true.
     */
    private var shouldRestartStoriesProgressView = false
    /**
     * Set only by scrollToLastSlotsPosition; until then, snaps are not reported to the callback.
     */
    private var shouldSetLastSlotsPosition = false

    init {
        homeSlotsItemBinding.homeSlotsItemRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            _adapter.clearPosition()
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            pageSnapHelper.attachToRecyclerView(homeSlotsItemBinding.homeSlotsItemRecyclerView)
            homeSlotsItemBinding.homeSlotsItemRecyclerView.attachSnapHelperWithListener(
                snapHelper = pageSnapHelper,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        setupBackground(position)
                        pagePosition = position
                        // Restarts the bar at the snapped page after a manual swipe or a prev/next
                        // tap, so its segments match the visible page.
                        if(shouldRestartStoriesProgressView) {
                            setupStoriesProgressView()
                        }
                        shouldRestartStoriesProgressView = true
                        if(shouldSetLastSlotsPosition) callback.onSlotsPositionChanged(position)
                    }
                },
            )
            homeSlotsItemBinding.homeSlotsItemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Keeps the play/pause icon in step with storiesPaused on every scroll state
                    // change.
                    setupStoriesStateOfButton()
                    when (newState) {
                        // Once the scroll settles, the bar resumes only if the user has not paused
                        // it; dragging pauses it so no story ends mid-swipe.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (!storiesPaused) homeSlotsItemBinding.homeSlotsItemStoriesProgressView.resume()
                            else homeSlotsItemBinding.homeSlotsItemStoriesProgressView.pause()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            homeSlotsItemBinding.homeSlotsItemStoriesProgressView.pause()
                        }
                    }
                }
            })

            adapter = _adapter

            homeSlotsItemBinding.homeSlotsItemStoriesProgressViewContainer.setOnClickListenerThrottled {
                if(storiesPaused) {
                    homeSlotsItemBinding.homeSlotsItemStoriesProgressView.resume()
                    homeSlotsItemBinding.homeSlotsItemPlayPauseButtonImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(this@SlotsViewHolder.resources, R.drawable.ic_pause, null)
                    )
                }
                else {
                    homeSlotsItemBinding.homeSlotsItemStoriesProgressView.pause()
                    homeSlotsItemBinding.homeSlotsItemPlayPauseButtonImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(this@SlotsViewHolder.resources, R.drawable.ic_play, null)
                    )
                }
                // The flag flips only after the bar and icon have been switched, so the branch
                // above reads the state from before the tap.
                storiesPaused = !storiesPaused
            }

            homeSlotsItemBinding.homeSlotsItemStoriesPrevButtonContainer.setOnClickListenerThrottled {
                pageSnapHelper.snapToPrevious()
            }

            homeSlotsItemBinding.homeSlotsItemStoriesNextButtonContainer.setOnClickListenerThrottled {
                pageSnapHelper.snapToNext()
            }

        }
    }

    private fun setupPrevBackground(position: Int) {
        // as? yields null when the cell is not a BannerCell, so the image then loads with a null
        // url.
        val previousBackgroundCell = _adapter.getCellOrNull(position) as? BannerCell
        homeSlotsItemBinding.homeSlotsItemPrevBackgroundImageView.loadImage(
            context = homeSlotsItemBinding.homeSlotsItemPrevBackgroundImageView.context,
            url = previousBackgroundCell?.imageUrl,
            null,
            true,
            blur = true
        )
    }

    private fun setupStoriesStateOfButton() {
        if (!storiesPaused) {
            homeSlotsItemBinding.homeSlotsItemPlayPauseButtonImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_pause, null)
            )
        } else {
            homeSlotsItemBinding.homeSlotsItemPlayPauseButtonImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_play, null)
            )
        }
    }

    fun destroyStoriesProgressView() {
        homeSlotsItemBinding.homeSlotsItemStoriesProgressView.destroy()
    }

    override fun onPrev() = Unit
    /**
     * Called by the bar when a story ends, e.g. pagePosition 2 becomes 3 and the list scrolls to
     * page 3. The flag is cleared because the bar has already moved to story 3 and the resulting
     * snap must not restart it.
     */
    override fun onNext() {
        pagePosition++
        shouldRestartStoriesProgressView = false
        linearLayoutManager.smoothScrollToPosition(
            homeSlotsItemBinding.homeSlotsItemRecyclerView,
            RecyclerView.State(),
            pagePosition
        )
    }

    /**
     * After the last story, scrolls back to page 0 and restarts the bar here, because the
     * resulting snap will skip the restart while the flag is false.
     */
    override fun onComplete() {
        pagePosition = 0
        shouldRestartStoriesProgressView = false
        linearLayoutManager.smoothScrollToPosition(
            homeSlotsItemBinding.homeSlotsItemRecyclerView,
            RecyclerView.State(),
            pagePosition
        )
        setupStoriesProgressView()
    }

    override fun onFinishLoading() = setupStoriesProgressView()

    /**
     * Restores a saved page: syncs the snap helper and starts the bar at that page before
     * scrolling, and turns on position reporting for later snaps.
     */
    fun scrollToLastSlotsPosition(pagePosition: Int) {
        shouldSetLastSlotsPosition = true
        this.pagePosition = pagePosition
        pageSnapHelper.setSnappedPosition(pagePosition)
        setupStoriesProgressView()
        linearLayoutManager.smoothScrollToPosition(
            homeSlotsItemBinding.homeSlotsItemRecyclerView,
            RecyclerView.State(),
            this.pagePosition
        )
    }

    /**
     * Loads the blurred background of the page into the "next" image view; if that load fails, it
     * loads the same page into the "prev" image view instead.
     */
    fun setupBackground(position: Int) {
        val nextBackgroundCell = _adapter.getCellOrNull(position) as? BannerCell
        homeSlotsItemBinding.homeSlotsItemNextBackgroundImageView.loadImage(
            context = homeSlotsItemBinding.homeSlotsItemNextBackgroundImageView.context,
            url = nextBackgroundCell?.imageUrl,
            null,
            true,
            onErrorCallback = { setupPrevBackground(position) },
            blur = true
        )
    }

    /**
     * Does nothing when there are no cells. Otherwise it clamps pagePosition, e.g. with 3 cells a
     * position of 5 becomes 2, then sets 5000 ms per story and either jumps there paused or starts
     * running.
     */
    fun setupStoriesProgressView() {
        if(model.cells.isNotEmpty()) {
            if(model.cells.size <= pagePosition) pagePosition = model.cells.size-1
            homeSlotsItemBinding.homeSlotsItemStoriesProgressView.also { storiesProgress ->
                storiesProgress.setStoriesCount(model.cells.size)
                storiesProgress.setStoryDuration(5000L)
                storiesProgress.setStoriesListener(this)
                if(storiesPaused) {
                    storiesProgress.goToStoryAndPause(pagePosition)
                }
                else {
                    storiesProgress.startStories(pagePosition)
                }
            }
        }
    }

    override fun bind(model: SlotsCell) {
        // An equal model is ignored, so rebinding the same data does not reset the cells or the
        // background.
        if (this.model == model) return
        super.bind(model)
        _adapter.cells = model.cells
        setupPrevBackground(0)
    }
}
