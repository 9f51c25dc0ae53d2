/*
 * Builds three tab pages, each a RatingsListFragment for the same seller, and labels each tab from
 * tabTitles by position.
 */
package com.g2a.feature.seller

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.g2a.commons.model.seller.SellerVM
import com.g2a.feature.seller.ratingsList.RatingsListFragment

class RatingsPagerAdapter(fm: FragmentManager, private val tabTitles: Array<String>, private val seller: SellerVM) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): RatingsListFragment {
        return when (position) {
            // Positions 0, 1 and 2 pass 1, 0 and -1 to newInstance; other positions throw.
            0 -> RatingsListFragment.newInstance(seller, 1)
            1 -> RatingsListFragment.newInstance(seller, 0)
            2 -> RatingsListFragment.newInstance(seller, -1)
            else -> throw IllegalArgumentException("there is no fragment that matches position $position")
        }
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * tabTitles must hold at least three entries, since positions up to 2 index it directly.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    companion object
}
