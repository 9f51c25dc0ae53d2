/*
 * Shows a horizontal carousel of orders to rate, one page at a time, and forwards what the user
 * does on each page. onCreate inflates the binding, sets up the toolbar, the observers and the
 * recycler, then asks the view model to load orders while a progress bar shows. Four LiveData
 * streams drive the screen. A loaded list becomes cells and indicator dots, and an empty signal
 * shows the empty view. Rating and negative-tag results each replace the matching cell. Callbacks
 * from the adapter's cells go to the view model, the URL opener or the seller ratings screen.
 */
package com.g2a.rate_transaction_feature

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.g2a.commons.cell.Cell
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.domain.provider.IMainNavigator
import com.g2a.feature.rate_transaction_feature.R
import com.g2a.feature.rate_transaction_feature.databinding.ActivityRateTransactionBinding
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.rate_transaction_feature.adapter.RateTransactionAdapter
import com.g2a.rate_transaction_feature.adapter.RateTransactionCallback
import com.g2a.rate_transaction_feature.adapter.RateTransactionCell
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class RateTransactionActivity : Hilt_RateTransactionActivity(), RateTransactionCallback{

    lateinit var binding: ActivityRateTransactionBinding
    @Inject
    lateinit var mainNavigator: IMainNavigator
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider
    private val viewModel: RateTransactionViewModel by viewModels()
    /**
     * Built when the activity is constructed, with the activity as its callback. It holds the
     * cells that updateCell and updateNegativeTagCell search and replace.
     */
    private val adapter = RateTransactionAdapter(this)

    /**
     * Starts the main activity with two boolean extras set to true, then closes this screen.
     */
    private fun navigateToHome() {
        mainNavigator.getMainActivityIntent().apply {
            putExtra("SKIP_SPLASH_KEY", true)
            putExtra("OPEN_HOME_KEY", true)
            startActivity(this)
            finish()
        }
    }

    private fun setObservers() {
        with(viewModel) {
            ordersDetails.observe(this@RateTransactionActivity) { onOrdersDetailsLoaded(it) }
            updatedOrder.observe(this@RateTransactionActivity) { onUpdatedOrder(it) }
            emptyListVisibility.observe(this@RateTransactionActivity) { onEmptyListShown(it) }
            updatedNegativeTagsOrder.observe(this@RateTransactionActivity) { onNegativeTagsUpdated(it) }
        }
    }

    private fun onOrdersDetailsLoaded(
        list: List<RateTransactionOrderDetails>?
    ) {
        // A null list is ignored, so the progress bar stays visible. For example, three orders
        // give three cells and an indicator with three dots, with the first one selected.
        list?.let {
            binding.progressBar.visibility = View.GONE
            Timber.d("RateTransactions -> OrdersDetails: $list")
            val rateTransactionCells = mutableListOf<Cell>()
            list.forEach {
                rateTransactionCells.add(RateTransactionCell(it))
            }
            adapter.setCells(rateTransactionCells)
            binding.indicator.createIndicators(list.size, 0)
        }
    }

    private fun onUpdatedOrder(it: Pair<RateTransactionOrderDetails, RateTransactionResponse>) {
        updateCell(it.second, it.first)
        showToastWithMessage()
    }

    /**
     * The Void value only signals that the list is empty, so its content is never read.
     */
    private fun onEmptyListShown(v: Void?) {
        binding.progressBar.visibility = View.GONE
        binding.emptyListView.visibility = View.VISIBLE
    }

    private fun onNegativeTagsUpdated(it: Pair<RateTransactionOrderDetails, NegativeTagsResponse>) {
        updateNegativeTagCell(it.second, it.first)
    }

    private fun setOnClickListeners() {
        binding.emptyListView.setOnClickListener {
            onEmptyListClicked(it)
        }
    }

    /**
     * Tapping the empty view leaves this screen for the main activity.
     */
    private fun onEmptyListClicked(view: View) {
        finish()
        navigateToHome()
    }
    private fun setRecycler() {
        with(binding) {
            recycler.adapter = adapter
            recycler.setHasFixedSize(true)
            recycler.layoutManager = LinearLayoutManager(
                this@RateTransactionActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // The same PagerSnapHelper is given to the indicator and to the snap listener, so both
            // follow the page the recycler settles on, one item per swipe.
            val mSnapHelper: SnapHelper = PagerSnapHelper()
            mSnapHelper.attachToRecyclerView(recycler)
            indicator.attachToRecyclerView(recycler, mSnapHelper)

            // Each snapped position moves the indicator. Any exception is recorded to Crashlytics
            // instead of stopping the screen.
            recycler.attachSnapHelperWithListener(mSnapHelper, onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    try {
                        binding.indicator.animatePageSelected(position)
                    } catch (e : Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })
        }

    }

    private fun setToolbar() {
        // The back arrow set here reaches onOptionsItemSelected as android.R.id.home, which closes
        // the screen.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showToastWithMessage() {
        Toasty.showToastWithImage(this, R.string.rate_transaction_toast, R.drawable.ic_order_complete_green_24dp, Toast.LENGTH_LONG)
    }

    /**
     * Takes a rating result and replaces the cell for the same itemId with a new cell that holds
     * that result and no negative-tags response. For example, a cell for itemId 42 that showed
     * negative tags loses them once its rating result arrives.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateCell(transactionResponse: RateTransactionResponse?, transaction: RateTransactionOrderDetails) {
        with(adapter) {
            // The search returns the matching cell itself, not a position. Each cell is cast to
            // RateTransactionCell while it is checked, so the list is expected to hold only that
            // type.
            val index = cells.firstOrNull { it as RateTransactionCell ; it.order.itemId == transaction.itemId }

            if (index != null) {
                val newCell = RateTransactionCell(
                    order = transaction,
                    response = transactionResponse,
                    negativeTagsResponse = null
                )

                replaceCell(index, newCell)
            }
        }
    }

    /**
     * Mirrors updateCell. The new cell keeps the negative tags and drops any earlier rating
     * response. If no cell has the itemId, nothing changes.
     */
    private fun updateNegativeTagCell(
        negativeTagResponse: NegativeTagsResponse,
        transaction: RateTransactionOrderDetails
    ) {
        with(adapter) {
            val index = cells.firstOrNull { it as RateTransactionCell; it.order.itemId == transaction.itemId}

            if (index != null) {
                val newCell = RateTransactionCell(
                    order = transaction,
                    response = null,
                    negativeTagsResponse = negativeTagResponse
                )

                replaceCell(index, newCell)
            }
        }
    }

    override fun onLikeClicked(transaction: RateTransactionOrderDetails) {

    }

    /**
     * The tags come back through updatedNegativeTagsOrder, which calls onNegativeTagsUpdated.
     */
    override fun onDislikeClicked(transaction: RateTransactionOrderDetails) {
        viewModel.getNegativeTags(transaction)
    }

    override fun onAddRatingClicked(
        transaction: RateTransactionOrderDetails,
        rateTransactionRequest: RateTransactionRequest
    ) {
        // The result comes back through updatedOrder, which updates the cell and shows the
        // confirmation toast.
        viewModel.rateTransaction(rateTransactionRequest, transaction)
    }

    override fun onContactSellerClicked(contactSellerUrl: String) {
        urlOpener.openUrlInChromeCustomTab(contactSellerUrl, this)
    }

    override fun onSellerCLicked(seller: SellerVM) {
        SellerRatingsActivity.startActivity(this@RateTransactionActivity, seller)
    }

    override fun onActivationGuideClicked(activateGuideUrl: String) {
        urlOpener.openUrlInChromeCustomTab(activateGuideUrl, this)
        // The guide opens first, and the analytics event is sent only after that.
        viewModel.sendFirebaseActivationGuideClickedEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the helpers below run, because they all use it.
        binding = ActivityRateTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setBackgroundDrawable(null)
        setToolbar()
        setObservers()
        setRecycler()
        // The progress bar shown next is hidden again when a non-null list or the empty signal
        // arrives.
        viewModel.loadOrdersDetails()
        binding.progressBar.visibility = View.VISIBLE
        setOnClickListeners()
    }
}
