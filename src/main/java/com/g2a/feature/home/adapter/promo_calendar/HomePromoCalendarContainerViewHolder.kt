/*
 * Hosts the promo calendar section. It sets up a nested three-column grid once in init. On each
 * bind it sets the header title, passes the deals of the first calendar entry (built through
 * HomeHelper.createHomePromoCalendarData) to the inner adapter together with the cell, and routes
 * header taps to the show-more callback. One adapter instance lives as long as the holder, so
 * rebinding replaces its data rather than its adapter.
 */
package com.g2a.feature.home.adapter.promo_calendar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.PromoCalendarCell
import com.g2a.feature.home.databinding.HomePromoCalendarContainerBinding
import com.g2a.feature.home.utils.HomeHelper

open class HomePromoCalendarContainerViewHolder(
    private val itemBinding: HomePromoCalendarContainerBinding,
    callback: HomeActions,
    private val type: ComponentTypes = ComponentTypes.PROMO_CALENDAR,
    private val isCalendarLoginRequire: Boolean
) : BaseViewHolder<PromoCalendarCell>(itemBinding.root, callback) {

    private val _adapter = HomePromoCalendarAdapter(
        callback,
        isCalendarLoginRequire
    )

    init {
        // The same span count drives both the spacing decoration and the grid layout, so the gaps
        // line up with the three columns.
        val spanCount = 3
        with(itemBinding) {
            homePromoCalendarContainerRecyclerView.run {
                setHasFixedSize(false)
                // With nested scrolling off, the grid moves with the outer list instead of
                // handling scroll gestures itself.
                isNestedScrollingEnabled = false
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        resources.getDimensionPixelSize(R.dimen.grid_layout_spacing_height)
                    )
                )
                layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
                adapter = _adapter
            }
        }
    }

    override fun bind(model: PromoCalendarCell) {
        super.bind(model)
        with(itemBinding) {
            homePromoCalendarContainerItemHeader.homeHeaderNameText.text = model.sectionTitle
            // Only the first calendar entry is used. If items is null or empty, or its deals are
            // null, the adapter is not updated for this bind.
            model.promoCalendar.items?.firstOrNull()?.deals?.let { items ->
                _adapter.updateItems(HomeHelper.createHomePromoCalendarData(items), model)
            }
            homePromoCalendarContainerItemHeader.homeHeaderConstraintLayout.setOnClickListener {
                callback.onPromoCalendarShowMoreClick(model)
            }
        }
    }

    companion object

}
