/*
 * Supplies a ViewPager2 with one SingleVariantFragment per tab model, in list order. Each newly
 * created fragment is given the same communication interface.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.g2a.commons.model.variants.TabModel
import com.g2a.feature.product_variants_feature.fragment.singleVariant.ICommunicationInterface
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment

class VariantsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listOfTabModel: List<TabModel>,
    private val communicationInterface: ICommunicationInterface
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * position runs from 0 to getItemCount minus 1, so indexing stays in bounds. With three tabs,
     * pages 0, 1 and 2 show tabs 0, 1 and 2. The interface is attached right after newInstance
     * returns.
     */
    override fun createFragment(position: Int): Fragment =
        SingleVariantFragment.newInstance(listOfTabModel[position]).also { fragment ->
            fragment.setCommunicationInterface(communicationInterface)
        }

    /**
     * The page count follows the list passed in at construction. The list is held as given, so an
     * empty list yields no pages.
     */
    override fun getItemCount(): Int = listOfTabModel.size
}
