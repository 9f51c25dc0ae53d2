/*
 * Turns each cell of a shared list into a home-screen card by reading the RecyclerView view type
 * as an index into ComponentTypes, inflating that type's binding and building the matching holder.
 * Every holder gets the same action callback, and each gets a running creation number. The
 * banner-style holders also get the image-loaded listener, and the countdown-style holders get the
 * timer stream. When a holder's view enters or leaves the window, the adapter hooks the timer and
 * the stories progress view up or down. This happens only for holders that implement those
 * interfaces.
 */
package com.g2a.feature.home.adapter.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.banner.BannerViewHolder
import com.g2a.feature.home.adapter.deal_of_the_day.ProductDealHeroBannerViewHolder
import com.g2a.feature.home.adapter.fortune_wheel.FortuneWheelViewHolder
import com.g2a.feature.home.adapter.happy_hours.HappyHoursNotStartedViewHolder
import com.g2a.feature.home.adapter.happy_hours.HappyHoursStartedViewHolder
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.product_banner.ProductBannerViewHolder
import com.g2a.feature.home.adapter.promo_banner.PromoBannerViewHolder
import com.g2a.feature.home.databinding.HomeBannerItemBinding
import com.g2a.feature.home.databinding.HomeFortuneWheelItemBinding
import com.g2a.feature.home.databinding.HomeHappyHoursNotStartedItemBinding
import com.g2a.feature.home.databinding.HomeHappyHoursStartedItemBinding
import com.g2a.feature.home.databinding.HomeProductBannerItemBinding
import com.g2a.feature.home.databinding.HomeProductDealOfTheDayHeroBannerItemBinding
import com.g2a.feature.home.databinding.HomePromoBannerItemBinding
import com.g2a.feature.home.utils.OnStoriesImageLoaded
import rx.Observable
import timber.log.Timber

/**
 * The constructor values are shared by every holder this adapter creates, so one timer Observable
 * feeds all countdown cards.
 */
class SlotsAdapter(
    private val callback: HomeActions,
    private val timer: Observable<Long>,
    private val onStoriesImageLoaded: OnStoriesImageLoaded
) : CellAdapter<BaseViewHolder<*>>() {
    init {
        // RecyclerView only accepts this setting before an observer is registered, which is why it
        // sits in init; with false, items are matched by position and type rather than by id.
        setHasStableIds(false)
    }

    // Counts created view holders; passed to each new holder as its slot position
    private var position = 0
    /**
     * Restarts numbering so the next created holder gets 0. Without a reset, numbers keep growing
     * across list rebuilds, because holders are counted as they are created, not by adapter
     * position.
     */
    fun clearPosition() {
        position = 0
    }

    override fun getItemCount(): Int {
        // The count comes straight from the cells list kept by CellAdapter, so it changes only
        // when that list does.
        return cells.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The view type is read as an enum ordinal: 0 gives the first ComponentTypes constant. A
        // negative value or one at or past the constant count yields null, which lands in the else
        // branch and throws.
        val componentType = ComponentTypes.values().getOrNull(viewType)
        Timber.d("Position in slots - $position")
        // All seven branches pass the literal true and their own ComponentTypes constant. Only the
        // first four pass onStoriesImageLoaded, and only the last four pass the timer at
        // construction.
        val viewHolder = when (componentType) {
            ComponentTypes.BANNER -> {
                val semiBanHomeItemBinding =
                    HomeBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                BannerViewHolder(
                    semiBanHomeItemBinding,
                    callback,
                    true,
                    ComponentTypes.BANNER,
                    onStoriesImageLoaded,
                    position
                )
            }

            ComponentTypes.PROMO_BANNER -> {
                val promoBannerItemBinding =
                    HomePromoBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PromoBannerViewHolder(
                    promoBannerItemBinding,
                    callback,
                    true,
                    ComponentTypes.PROMO_BANNER,
                    onStoriesImageLoaded,
                    position
                )
            }

            ComponentTypes.PRODUCT_BANNER -> {
                val productBannerItemBinding =
                    HomeProductBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ProductBannerViewHolder(
                    productBannerItemBinding,
                    callback,
                    true,
                    ComponentTypes.PRODUCT_BANNER,
                    onStoriesImageLoaded,
                    position
                )
            }

            ComponentTypes.DEAL_OF_THE_DAY -> {
                val homeProductDealOfTheDayHeroBannerItemBinding = HomeProductDealOfTheDayHeroBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductDealHeroBannerViewHolder(
                    homeProductDealOfTheDayHeroBannerItemBinding,
                    callback,
                    true,
                    timer,
                    ComponentTypes.DEAL_OF_THE_DAY,
                    onStoriesImageLoaded,
                    position
                )
            }

            ComponentTypes.HAPPY_HOURS_NOT_STARTED -> {
                val happyHoursBannerNotStartedItemBinding = HomeHappyHoursNotStartedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                HappyHoursNotStartedViewHolder(
                    happyHoursBannerNotStartedItemBinding,
                    callback,
                    true,
                    timer,
                    ComponentTypes.HAPPY_HOURS_NOT_STARTED,
                    position
                )
            }

            ComponentTypes.HAPPY_HOURS_STARTED -> {
                val happyHoursStartedItemBinding =
                    HomeHappyHoursStartedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                HappyHoursStartedViewHolder(happyHoursStartedItemBinding, callback, true, timer, ComponentTypes.HAPPY_HOURS_STARTED, position)
            }

            ComponentTypes.FORTUNE_WHEEL -> {
                val fortuneWheelItemBinding =
                    HomeFortuneWheelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FortuneWheelViewHolder(
                    fortuneWheelItemBinding,
                    callback,
                    true,
                    timer,
                    ComponentTypes.FORTUNE_WHEEL,
                    position
                )
            }

            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
        // This runs only after a holder was built, so an unsupported type that throws does not
        // advance the count. For example, three created holders get 0, 1 and 2, and the next gets
        // 3 unless clearPosition runs first.
        position++
        return viewHolder
    }

    /**
     * Both as? casts let one holder implement either interface, both, or neither; a holder that
     * implements neither is attached with no extra work.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        (holder as? Refreshable)?.onTimerAttach(timer)
        (holder as? SlotsViewHolder)?.setupStoriesProgressView()
    }

    /**
     * Mirrors the attach hook step for step, so each holder that received onTimerAttach and
     * setupStoriesProgressView gets the matching detach and destroy calls when its view leaves the
     * window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        (holder as? Refreshable)?.onTimerDetach()
        (holder as? SlotsViewHolder)?.destroyStoriesProgressView()
    }
}
