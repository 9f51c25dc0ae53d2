/*
 * Shows a promo calendar section: a header with the section title that reports a show-more tap,
 * and a three-column grid of deals backed by a nested HorizonPromoCalendarAdapter. The grid, its
 * spacing decoration and its layout manager are configured once per holder in init. Each bind only
 * sets the background, title, grid data and header click. Deals come from the first entry of the
 * model's calendar and pass through HorizonHelper before the adapter's updateItems decides whether
 * to refresh.
 */
package com.g2a.feature.horizon.adapter.promo_calendar

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonPromoCalendarContainerBinding
import com.g2a.feature.horizon.utils.HorizonHelper

open class HorizonPromoCalendarContainerViewHolder(
    private val itemBinding: HorizonPromoCalendarContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.PROMO_CALENDAR,
    private val isCalendarLoginRequire: Boolean
) : BaseViewHolder<PromoCalendarCell>(itemBinding.root, callback) {

    /**
     * There is one adapter per holder, created before init so the grid can attach it. It keeps the
     * last deals across binds.
     */
    private val _adapter = HorizonPromoCalendarAdapter(callback, isCalendarLoginRequire)

    init {
        itemBinding.horizonPromoCalendarContainerRecyclerView.apply {
            setHasFixedSize(false)
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            isNestedScrollingEnabled = false
            // The decoration is added in init rather than bind, because RecyclerView stacks
            // decorations and adding one per bind would multiply the spacing.
            addItemDecoration(
                GridSpacingItemDecoration(
                    CALENDAR_COLUMN_COUNT,
                    resources.getDimensionPixelSize(R.dimen.grid_layout_spacing_height),
                )
            )
            layoutManager = GridLayoutManager(context, CALENDAR_COLUMN_COUNT, GridLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: PromoCalendarCell) {
        // Unlike the promo banner holder, this has no early return for an equal model, so every
        // bind repaints the background, title and click. The adapter's own equality check still
        // avoids needless grid refreshes.
        super.bind(model)

        val backgroundColor = model.backgroundColor?.let {
            runCatching { Color.parseColor(it) }.getOrNull()
        } ?: ResourcesCompat.getColor(itemBinding.root.resources, R.color.bg_color, null)
        itemBinding.root.setBackgroundColor(backgroundColor)

        itemBinding.horizonPromoCalendarContainerItemHeader.horizonHeaderNameText.text =
            model.sectionTitle

        // Only the first entry's deals are shown; an empty list, null items or null deals
        // leave the previous grid in place.
        model.promoCalendar.items?.firstOrNull()?.deals?.let {
            _adapter.updateItems(
                HorizonHelper.createHorizonPromoCalendarData(it),
                model
            )
        }

        itemBinding.horizonPromoCalendarContainerItemHeader.horizonHeaderConstraintLayout.setOnClickListener {
            callback.onPromoCalendarShowMoreClick(model)
        }
    }

    companion object {
        /**
         * Both the spacing decoration and the grid layout manager use this value, so the spacing
         * always matches three columns.
         */
        private const val CALENDAR_COLUMN_COUNT = 3
    }
}
