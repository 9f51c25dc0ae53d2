/*
 * Feeds a pager with three order-list tabs, one per order status, titled by position from the
 * given array; only the page on screen is resumed, and the others stop at started.
 */
package com.g2a.feature.orders

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.g2a.commons.model.order.OrderHistoryStatusEnum

class OrdersPagerAdapter(fm: FragmentManager, private val tabTitles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions 0, 1 and 2 map to complete, processing and cancelled orders, and getCount keeps
     * the pager inside that range.
     */
    override fun getItem(position: Int) = when (position) {
            0 -> OrdersListFragment.newInstance(OrderHistoryStatusEnum.COMPLETE)
            1 -> OrdersListFragment.newInstance(OrderHistoryStatusEnum.PROCESSING)
            2 -> OrdersListFragment.newInstance(OrderHistoryStatusEnum.CANCELLED)
            else -> throw IllegalArgumentException("there is no fragment that matches position $position")
        }

    /**
     * The array needs at least three entries, one for each position below getCount.
     */
    override fun getPageTitle(position: Int): String = tabTitles[position]

    override fun getCount() = 3

    companion object
}
