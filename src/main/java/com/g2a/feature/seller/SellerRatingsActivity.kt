/*
 * Shows a seller's profile header and a tabbed pager of the seller's positive, neutral and
 * negative ratings. It reads the seller from the launch intent and hands it to
 * SellerRatingsViewModel. It then renders it directly and reacts to LiveData events in the view
 * model's sellerState, which drive the progress bar, the header container, tab counts and sales
 * figures. The collapsing toolbar reports scrim changes back through the Listener interface, so
 * the toolbar shows the username only while collapsed. The companion startActivity is the entry
 * point that builds the matching intent.
 */
package com.g2a.feature.seller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.g2a.commons.customView.CollapsingToolbarScrimAwareLayout
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.Toasty
import com.g2a.feature.seller.databinding.SellerRatingsActivityBinding
import com.g2a.feature.seller.dialog.SellerDetailsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SellerRatingsActivity : Hilt_SellerRatingsActivity(), CollapsingToolbarScrimAwareLayout.Listener {
    private val viewModel: SellerRatingsViewModel by viewModels()

    lateinit var binding: SellerRatingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SellerRatingsActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        window.setBackgroundDrawable(null)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The key must match the one written in the companion startActivity. Without a seller the
        // activity finishes before any view model call, observer or menu is set up.
        val seller = intent.getParcelableExtra("EXTRA_SELLER") as SellerVM?
        if (seller == null) {
            finish()
            return
        }

        viewModel.setSeller(seller)
        bindUser(seller)
        setupViewPager(seller)
        setObservers()
        viewModel.onViewCreated()

        // Because the provider is tied to Lifecycle.State.RESUMED, the menu is only present while
        // the activity is resumed and is removed when it drops below that state.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_seller_ratings, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != R.id.action_details) return false

                // If the details are not loaded yet, the click is still consumed (true), but no
                // dialog opens.
                val detailsVM = viewModel.sellerDetailsVM ?: return true
                val dialog = SellerDetailsDialog.newInstance(detailsVM)
                dialog.show(supportFragmentManager, "seller_details_dialog")
                return true
            }
        }, this, Lifecycle.State.RESUMED)

        viewModel.setSeller(seller)
        bindUser(seller)
        setupViewPager(seller)
        onClickListeners()
        viewModel.sendTalsanoEnterScreenEvent()
    }

    /**
     * The view model is told the view is going away before the activity's own teardown runs.
     */
    override fun onDestroy() {
        viewModel.onViewDestroyed()
        super.onDestroy()
        viewModel.sendTalsanoLeaveScreenEvent()
    }

    /**
     * The title is read from the view model rather than the intent seller. It is cleared when the
     * scrim hides, so the large header username is not shown twice.
     */
    override fun onScrimShown(shown: Boolean, animate: Boolean) {
        binding.toolbar.title = if (shown) viewModel.sellerVm.value?.username else null
    }

    /**
     * Each sellerState event is observed with the activity as lifecycle owner and is forwarded to
     * the private view method of the same name. Events only arrive while the activity is at least
     * started.
     */
    private fun setObservers() {
        viewModel.sellerState.apply {
            showProgressView.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.showProgressView() }
            hideProgressView.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.hideProgressView() }
            showSellerContainer.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.showSellerContainer() }
            hideSellerContainer.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.hideSellerContainer() }
            showSomethingWentWrong.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.showSomethingWentWrong() }
            bindUser.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.bindUser(it) }
            setExcellentSeller.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.setExcellentSeller(it) }
            setSellerSales.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.setSellerSales(it) }
            setSellerPositives.observe(this@SellerRatingsActivity) { this@SellerRatingsActivity.setSellerPositives(it) }
            // The Triple holds the tab position, a string resource id for the label, and the count
            // to show.
            setTabTitle.observe(this@SellerRatingsActivity) {
                this@SellerRatingsActivity.setTabTitle(it.first, it.second, it.third)
            }
        }
    }

    private fun setupViewPager(seller: SellerVM) {
        // Order matters: the index is the tab position that setTabTitle events refer to (0
        // positive, 1 neutral, 2 negative).
        val labelArray = arrayOf(
            getString(R.string.seller_rating_positive_with_new_line),
            getString(R.string.seller_rating_neutral_with_new_line),
            getString(R.string.seller_rating_negative_with_new_line),
        )
        val adapter = RatingsPagerAdapter(supportFragmentManager, labelArray, seller)
        binding.viewpager.adapter = adapter

        binding.tabs.setupWithViewPager(binding.viewpager)
        // The collapsing layout's own title is disabled so that onScrimShown alone controls the
        // toolbar title.
        binding.collapsingToolbar.setTitleEnabled(false)
        binding.collapsingToolbar.listener = this
    }

    private fun setTabTitle(position: Int, labelId: Int, data: Int) {
        // Positions outside the current tabs are ignored. For example, with 3 tabs, position 3
        // returns early.
        if (binding.tabs.tabCount <= position) return
        // For data 12, the title is "12" immediately followed by the label text, formatted with
        // the default locale.
        val title = String.format(Locale.getDefault(), "%d%s", data, getString(labelId))
        val tab = binding.tabs.getTabAt(position)
        tab?.text = title
    }

    private fun onClickListeners() {
        // Both dialog result keys trigger the same view model event. The listeners are bound to
        // this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("seller_details_activation_guide_clicked", this) { _, _ ->
            viewModel.sendAldabexUseWebViewEvent()
        }
        supportFragmentManager.setFragmentResultListener("seller_details_about_clicked", this) { _, _ ->
            viewModel.sendAldabexUseWebViewEvent()
        }
    }

    private fun showProgressView() {
        // The progress bar is only shown while the seller details are not displayed yet
        if (binding.sellerContainer.isVisible) return
        binding.progressBar.isVisible = true
    }

    private fun hideProgressView() {
        // isGone removes the bar from layout. hideSellerContainer uses isInvisible instead, so the
        // container keeps its space.
        binding.progressBar.isGone = true
    }

    private fun showSellerContainer() {
        binding.sellerContainer.isVisible = true
    }

    private fun hideSellerContainer() {
        binding.sellerContainer.isInvisible = true
    }

    private fun showSomethingWentWrong() {
        Toasty.shortToast(this, R.string.common_error_subtitle)
    }

    private fun bindUser(seller: SellerVM) {
        binding.sellerContainer.isVisible = true
        // A null username falls back to the generic seller title string.
        binding.usernameView.text = seller.username ?: getString(R.string.seller_title)

        // The toolbar title is only updated when the scrim is already shown, which keeps it in
        // step with onScrimShown after a rebind.
        if (binding.collapsingToolbar.scrimShown) binding.toolbar.title = seller.username

        binding.ratingView.bindRate(seller)

        // With no avatar URL, the image view keeps whatever it showed before.
        seller.avatar?.let {
            Glide.with(this)
                .load(it)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.avatarView)
        }

        binding.sellersShopButton.setOnClickListener {
            openSellerProducts(seller.username)
        }
    }

    private fun openSellerProducts(sellerName: String?) {
    }

    private fun setExcellentSeller(excellent: Boolean) {
        binding.excellentSellerBadge.isVisible = excellent
    }

    private fun setSellerSales(ordersCount: Int?) {
        // A null count leaves the previously bound sales figure unchanged.
        ordersCount ?: return
        binding.ratingView.bindSales(ordersCount)
    }

    private fun setSellerPositives(rating: Float) {
        binding.ratingView.bindRating(rating)
    }

    companion object {
        /**
         * Sellers without an id are only logged, and no activity is started.
         */
        fun startActivity(activity: Activity, seller: SellerVM) {
            if (!seller.hasId()) {
                Timber.e("Missing user's ID field")
                return
            }

            val intent = Intent(activity, SellerRatingsActivity::class.java).putExtra("EXTRA_SELLER", seller)
            activity.startActivity(intent)
        }
    }
}
