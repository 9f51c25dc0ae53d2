/*
 * Creates view holders for cells inside a slot. It maps a viewType, read as a ComponentTypes
 * ordinal, to a holder with an inflated binding, the shared callback, the tick Observable and the
 * image-loaded listener. Each new holder gets the current creation count as positionInSlots. The
 * count goes up after every creation and goes back to zero only through clearPosition. The attach
 * and detach hooks link timer subscriptions and the stories progress view to whether a holder's
 * view is in the window.
 */
package com.g2a.feature.horizon.adapter.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.feature.horizon.adapter.banner.BannerViewHolder
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealHeroBannerViewHolder
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursNotStartedViewHolder
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder
import com.g2a.feature.horizon.adapter.image.ImageViewHolder
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.adapter.product_banner.ProductBannerViewHolder
import com.g2a.feature.horizon.adapter.promo_banner.PromoBannerViewHolder
import com.g2a.feature.horizon.databinding.HorizonBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonFortuneWheelItemBinding
import com.g2a.feature.horizon.databinding.HorizonHappyHoursNotStartedItemBinding
import com.g2a.feature.horizon.databinding.HorizonHappyHoursStartedItemBinding
import com.g2a.feature.horizon.databinding.HorizonImageItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductDealOfTheDayHeroBannerItemBinding
import com.g2a.feature.horizon.databinding.HorizonPromoBannerItemBinding
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import rx.Observable
import timber.log.Timber

/**
 * Builds view holders for cells shown inside a slot; every holder is created with isSlot = true.
 */
class SlotsAdapter(
    private val callback: HorizonActions,
    private val timer: Observable<Long>,
    private val onStoriesImageLoaded: OnStoriesImageLoaded
) : CellAdapter<BaseViewHolder<*>>() {

    /**
     * Counts holders created since the last clearPosition. It does not track adapter positions:
     * RecyclerView creates holders lazily and reuses them, so a reused holder keeps the value it
     * got when it was created. For example, three creations hand out 0, 1 and 2 and leave this at
     * 3.
     */
    private var position = 0
    init {
        // With stable ids off, RecyclerView cannot match holders to items by id when the data
        // changes.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull turns an out-of-range viewType into null. That null, like any type without a
        // branch below, reaches the else branch and throws.
        val componentType = ComponentTypes.values().getOrNull(viewType)
        Timber.d("Position in slots - $position")
        return when (componentType) {
            ComponentTypes.BANNER -> BannerViewHolder(
                HorizonBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback,
                isSlot = true,
                onImageFinishedLoading = onStoriesImageLoaded,
                positionInSlots = position
            )
            ComponentTypes.PROMO_BANNER -> PromoBannerViewHolder(
                HorizonPromoBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback,
                isSlot = true,
                onImageFinishedLoading = onStoriesImageLoaded,
                positionInSlots = position
            )
            ComponentTypes.PRODUCT_BANNER -> ProductBannerViewHolder(
                HorizonProductBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback,
                isSlot = true,
                onImageFinishedLoading = onStoriesImageLoaded,
                positionInSlots = position
            )
            // This holder receives the timer when it is built, and Refreshable holders are also
            // subscribed to the timer on attach.
            ComponentTypes.DEAL_OF_THE_DAY -> ProductDealHeroBannerViewHolder(
                HorizonProductDealOfTheDayHeroBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback, isSlot = true, timer, onImageFinishedLoading = onStoriesImageLoaded, positionInSlots = position
            )
            // The happy hours and fortune wheel holders get the timer but no image-loaded
            // listener.
            ComponentTypes.HAPPY_HOURS_NOT_STARTED -> HappyHoursNotStartedViewHolder(
                HorizonHappyHoursNotStartedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback, isSlot = true, timer, positionInSlots = position
            )
            ComponentTypes.HAPPY_HOURS_STARTED -> HappyHoursStartedViewHolder(
                HorizonHappyHoursStartedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback, isSlot = true, timer, positionInSlots = position
            )
            ComponentTypes.FORTUNE_WHEEL -> FortuneWheelViewHolder(
                HorizonFortuneWheelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback, isSlot = true, timer, positionInSlots = position
            )
            ComponentTypes.IMAGE -> ImageViewHolder(
                HorizonImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback,
                isSlot = true,
                onImageFinishedLoading = onStoriesImageLoaded,
                positionInSlots = position
            )

            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }.also {
            // also runs after the holder is built, so the holder sees the count before the
            // increment. A throw in the else branch leaves the count unchanged.
            position++
        }
    }

    override fun getItemCount(): Int = cells.size

    /**
     * On attach, a Refreshable holder subscribes to the shared timer and a SlotsViewHolder sets up
     * its stories progress view. A holder that is both gets both.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        (holder as? Refreshable)?.onTimerAttach(timer)
        (holder as? SlotsViewHolder)?.setupStoriesProgressView()
    }

    /**
     * Undoes both steps from attach, so a holder that is off screen stops reacting to ticks. The
     * attach and detach steps have to stay paired.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        (holder as? Refreshable)?.onTimerDetach()
        (holder as? SlotsViewHolder)?.destroyStoriesProgressView()
    }

    /**
     * The next holder created gets positionInSlots 0. Holders that already exist keep their
     * earlier values.
     */
    fun clearPosition() {
        position = 0
    }
}
