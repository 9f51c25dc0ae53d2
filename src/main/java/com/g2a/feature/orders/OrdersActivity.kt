/*
 * Hosts the order history screen. It sets up a toolbar with a back arrow and a three-tab pager of
 * order lists by status, then sends a screen-view event off the main thread. List fragments
 * register and unregister themselves through the Listener callbacks, so the activity tracks which
 * ones are attached. A matching activity result refreshes every fragment in that set, and the up
 * button finishes the activity.
 */
package com.g2a.feature.orders

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.orders.databinding.OrdersActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrdersActivity : Hilt_OrdersActivity(), OrdersListFragment.Listener {

    /**
     * This set is filled by onFragmentAttached and emptied by onFragmentDetached, and being a
     * HashSet it ignores a fragment added twice. Its initial capacity matches the three tabs.
     */
    private val attachedFragments = HashSet<OrdersListFragment>(3)

    lateinit var binding: OrdersActivityBinding

    @Inject
    lateinit var clarityProvider: IClarityProvider

    @Inject
    lateinit var aldabexEventsProvider: IAldabexEventsProvider

    @Inject
    lateinit var searchlightEventsProvider: ISearchlightEventsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clarityProvider.setMaskedFragment(binding.root)
        window.setBackgroundDrawable(null)
        setToolbar()
        setupViewPager()
        // The event is sent on the IO dispatcher inside lifecycleScope, so the coroutine is tied
        // to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("orderHistory")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this one pair of request and result codes triggers a refresh; any other result is
        // ignored.
        if (requestCode == 279 && resultCode == 3)
            refreshAllFragments()
    }

    // region - OrdersListFragment.Listener

    override fun onFragmentAttached(fragment: OrdersListFragment) {
        attachedFragments.add(fragment)
    }

    override fun onFragmentDetached(fragment: OrdersListFragment) {
        attachedFragments.remove(fragment)
    }

    // endregion

    // Toolbar callbacks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // Toolbar callbacks

    // Private methods
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewPager() {
        val tabTitles = arrayOf(
            getString(R.string.order_status_complete),
            getString(R.string.order_status_in_progress),
            getString(R.string.order_status_cancelled)
        )
        binding.viewpager.adapter = OrdersPagerAdapter(supportFragmentManager, tabTitles)
        // With three tabs, a limit of 2 keeps all pages within the pager's retained range at the
        // same time.
        binding.viewpager.offscreenPageLimit = 2
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    private fun refreshAllFragments() {
        for (fragment in attachedFragments)
            fragment.refresh()
    }

    companion object
}
