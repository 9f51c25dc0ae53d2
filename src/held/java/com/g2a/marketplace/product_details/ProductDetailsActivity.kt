/*
 * Hosts the product page: it picks a presenter based on which product extra the launching intent
 * carries. It then connects a sliding offers panel to a list of detail cells and asks the
 * presenter to load. The presenter calls back through the view interface to switch between
 * loading, content and error states, open dialogs and other screens, update the share and wishlist
 * menu items, and show toasts or snackbars. Views are looked up through a small id cache, and most
 * analytics go through the presenter's analytics object, so tracking does nothing while no
 * presenter exists. The presenter's subscriptions are cancelled in onDestroy.
 */
package com.g2a.marketplace.product_details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.g2a.common.models.OfferVM
import com.g2a.common.models.Product
import com.g2a.common.service.launcher.ProductCatalogDto
import com.g2a.common.utils.views.BetterRecyclerView
import com.g2a.common.utils.views.CollapsingToolbarScrimAwareLayout
import com.g2a.common.utils.views.VectorCompatTextView
import com.g2a.common.views.gallery.GalleryActivity
import com.g2a.common.views.gallery.MediaItem
import com.g2a.marketplace.models.weekly.WeeklyItem
import com.g2a.marketplace.product_details.description.ProductDescriptionActivity
import com.g2a.marketplace.product_details.helper.InterceptTouchCoordinatorLayout
import com.g2a.marketplace.product_details.router.dto.GiftCardDto
import com.g2a.marketplace.product_details.router.dto.PhysicalProductSlugDto
import com.g2a.marketplace.product_details.router.dto.PsnGiftCardDto
import com.g2a.marketplace.product_details.vm.InfoDetailsVM
import com.g2a.marketplace.product_details.vm.OfferItemVM
import com.g2a.marketplace.product_details.vm.PhysicalAskSellerCellVM
import com.g2a.marketplace.product_details.vm.PlatformInfoVM
import com.g2a.marketplace.product_details.vm.ProductDescriptionCellVM
import com.g2a.marketplace.product_details.vm.ProductVariantVM
import com.g2a.marketplace.product_details.vm.RegionInfoVM
import com.g2a.marketplace.product_details.vm.RegionSelectVM
import com.g2a.marketplace.product_details.vm.TypeInfoVM
import com.g2a.marketplace.product_offers.OffersSlideLayout
import com.g2a.marketplace.slideview.FixedSlidingUpPanelLayout
import com.g2a.marketplace.views.seller.SellerRatingsActivity
import com.g2a.marketplace.views.seller.SellerVM
import com.g2a.marketplace.views.shipping_methods.ShippingMethodsDialog
import com.g2a.marketplace.views.shipping_methods.vm.ShippingMethodVM
import com.google.android.material.snackbar.Snackbar

import app.core.common.BaseActivity
import app.core.common.R as CommonR
import app.core.common.analytics.AnalyticsTracker
import app.core.common.cells.Cell
import app.core.common.extensions.openInBrowser
import app.core.common.extensions.openInCustomTab
import app.core.common.extensions.openYoutubeVideo
import app.core.common.extensions.setDisabled
import app.core.common.extensions.toErrorMessageRes
import app.core.common.glide.GlideRequests
import app.core.common.ui.Toasts
import app.core.common.ui.dialog.SelectableListAdapter
import app.core.common.views.snackbar.SnackbarHelper
import app.core.market.R as MarketR
import app.core.market.cart.api.CartException
import app.core.market.details.ProductDetailsAdapter
import app.core.market.details.ProductDetailsCellClickListener
import app.core.market.details.ProductDetailsView
import app.core.market.details.R
import app.core.market.details.analytics.ProductDetailsAnalytics
import app.core.market.details.cells.DetailsSectionCellVM
import app.core.market.details.cells.ExpandableCellVM
import app.core.market.details.cells.FeedbackCellVM
import app.core.market.details.cells.HeaderCell
import app.core.market.details.cells.MoneyBackGuaranteeCellVM
import app.core.market.details.cells.PhysicalPolicyCellVM
import app.core.market.details.cells.ShareVM
import app.core.market.details.cells.VariantItem
import app.core.market.details.dialogs.CountrySelectDialog
import app.core.market.details.dialogs.DigitalKeyInfoDialog
import app.core.market.details.dialogs.GoToCartDialog
import app.core.market.details.dialogs.PlatformInfoDialog
import app.core.market.details.dialogs.SteamGiftInfoDialog
import app.core.market.details.dialogs.seller.AskSellerDialog
import app.core.market.details.dialogs.seller.FeedbackDialog
import app.core.market.details.header.controller.HeaderController
import app.core.market.details.listeners.DisableTouchSlideListener
import app.core.market.details.listeners.PanelTrackingListener
import app.core.market.details.presenter.DeeplinkProductPresenter
import app.core.market.details.presenter.PhysicalSlugPresenter
import app.core.market.details.presenter.PsnGiftCardPresenter
import app.core.market.details.presenter.WeeklyPhysicalPresenter
import app.core.market.details.presenter.WeeklyProductPresenter
import app.core.market.details.presenter.XboxGiftCardPresenter
import app.core.market.details.presenter.base.ActivationErrorSubscriber
import app.core.market.details.presenter.base.ActivationUrlSubscriber
import app.core.market.details.presenter.base.BaseProductPresenter
import app.core.market.details.presenter.base.ProductOffers
import app.core.market.details.presenter.base.WishlistToggleAction
import app.core.market.details.repository.ActivationResponseLogger
import app.core.market.details.repository.ActivationResponseMapper
import app.core.market.details.repository.model.SocialProof
import app.core.market.details.router.ProductIntentHelper
import app.core.market.offers.OffersFadeClickListener
import app.core.market.offers.OffersPanelSlideListener
import app.core.market.offers.OffersScrollListener
import app.core.market.offers.OffersSlideListener
import app.core.market.panel.SlidingPanelLayout.PanelState

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as the presenter's view, the detail cells' click listener and the offers panel's slide
 * listener, so the presenter, the cells and the panel all call back into this one object.
 */
class ProductDetailsActivity : BaseActivity(), ProductDetailsView, ProductDetailsCellClickListener, OffersSlideListener {

    /**
     * Built with this activity as its argument. showDetails fills it on the first load and updates
     * it later, and onCellClick changes single cells.
     */
    private val adapter: ProductDetailsAdapter = ProductDetailsAdapter(this)

    /**
     * Used only for the screen event sent in onStart; every other event goes through
     * presenterView.
     */
    private val tracker: AnalyticsTracker = AnalyticsTracker.getInstance()

    /**
     * Product details presenter
     */
    private var presenter: BaseProductPresenter<*>? = null



    /**
     * Header view controller
     */
    private var headerController: HeaderController? = null

    /**
     * Cache of views looked up by id
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Panel slide listener reporting to analytics
     */
    private var panelListener: PanelTrackingListener? = null

    /**
     * Slide listener disabling touches on the main view
     */
    private lateinit var disableTouchSlideListener: DisableTouchSlideListener

    /**
     * Overlay layout that getSnackbarParent creates on its first call and reuses after that.
     */
    private var rootLayout: CoordinatorLayout? = null

    /**
     * Last share data from the presenter. It is kept so that onCreateOptionsMenu can still set the
     * share item's visibility when the menu is built after setShareData has run.
     */
    private var shareVM: ShareVM? = null

    /**
     * Null whenever presenter is null, so every presenterView?. tracking call is skipped in that
     * case.
     */
    val presenterView: ProductDetailsAnalytics? get() = presenter?.getAnalytics()

    override fun getAdapter(): ProductDetailsAdapter = adapter

    override fun openUrl(url: String) {
        // Opens the page in a custom tab tinted with the dark navy color resource.
        openInCustomTab(url, R.color.pp_navy_dark)
    }

    override fun onShown(shownSocialProofContent: String) {
        presenterView?.trackSocialProofShown(shownSocialProofContent)
    }

    override fun onLoadingHidden(counter: Int) {
        presenterView?.trackLoadingHidden()

    }

    /**
     * Video items leave the screen through openYoutubeVideo and return early. All other items open
     * the gallery with the full list and a start position.
     */
    override fun openMedia(mediaItem: MediaItem, mediaItems: ArrayList<MediaItem>) {

        // media type 2 is a YouTube video
        presenterView?.trackMediaOpened(if (mediaItem.mediaType != 2) "image" else "youtube_video")

        if (mediaItem.mediaType == 2) {
            openYoutubeVideo(mediaItem)

            return
        }

        // indexOf returns -1 when the item is not in the list; the clamp turns that into 0, so the
        // gallery opens at the first image rather than at an invalid position.
        var currentItem = mediaItems.indexOf(mediaItem)
        if (currentItem <= 0) currentItem = 0

        val intent = Intent(this, GalleryActivity::class.java)
        intent.putParcelableArrayListExtra("EXTRA_IMAGES", mediaItems)
        intent.putExtra("EXTRA_POSITION", currentItem)
        // The gallery is started in a new task because of this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun selectOffer(offer: OfferItemVM) {
        presenter?.selectOffer(offer)
    }

    override fun onOfferClick(offer: OfferItemVM) {}

    /**
     * Gives snackbars a parent that sits above the offers panel. On the first call it adds a
     * full-size CoordinatorLayout to the content frame. On every call it sets that layout's bottom
     * padding to the panel height, so with a 120 px panel the snackbar appears 120 px above the
     * bottom edge.
     */
    fun getSnackbarParent(): CoordinatorLayout {
        val contentLayout = findViewById<FrameLayout>(android.R.id.content)
        var layout = rootLayout
        // The panel height is read on every call, so the padding follows later changes in height;
        // the panel's _parent must already be set, which onCreate does.
        val panelHeight = (findViewCached(R.id.drag_view) as OffersSlideLayout)._parent.panelHeight

        if (layout == null) {
            layout = CoordinatorLayout(contentLayout.context, null)
            layout.layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )
            layout.setPadding(0, 0, 0, panelHeight)
            rootLayout = layout
            contentLayout.addView(layout)
        } else {
            layout.setPadding(0, 0, 0, panelHeight)
        }

        return layout
    }

    /**
     * Shows the variant names in a single-choice list dialog with the current variant marked, and
     * passes the tapped variant to the presenter.
     */
    override fun showVariantPicker(variants: List<VariantItem>, selected: VariantItem?) {

        presenter?.onVariantPickerOpened()

        val namesArray = variants.map { it.name }.toTypedArray()

        // A null selection, or a name that is not in the list, gives index -1. With duplicate
        // names the first match is marked.
        val selectedVariantIndex = namesArray.indexOf(selected?.name)

        val alertAdapter = SelectableListAdapter(this, namesArray)
        alertAdapter.selectedIndex = selectedVariantIndex
        alertAdapter.notifyDataSetChanged()

        val dialogBuilder = AlertDialog.Builder(this)

        // The tapped index maps straight back into variants, because namesArray was built from
        // that list in the same order.
        dialogBuilder.setAdapter(alertAdapter) { _, selectedItemIndex ->

            val variant = variants[selectedItemIndex]

            y0.a.a.a("selected $selectedItemIndex - $variant")

            presenter?.selectVariant(variant)
        }

        val dialog = dialogBuilder.create()

        dialog
            .show()
    }

    /**
     * Routes an info cell by its type: a region opens the country dialog with the current code, a
     * platform starts an activation lookup, and a type shows one of two info dialogs. Any other
     * InfoDetailsVM does nothing.
     */
    override fun showInfoDetails(model: InfoDetailsVM) {
        when (model) {
            is RegionInfoVM -> {
                presenterView?.trackCountrySelectOpened()
                val dialog = CountrySelectDialog()
                dialog.arguments = bundleOf("SELECTED_COUNTRY" to model.countryCode)
                showDialog(dialog, "country_select")
            }
            is PlatformInfoVM -> {
                val currentPresenter = presenter
                if (currentPresenter != null) {
                    val repository = currentPresenter.repository
                    // The request runs on the io scheduler, maps the response and passes it to the
                    // logger, then delivers only the url on the main thread. The two subscribers
                    // receive the presenter and the model to handle the url or the error.
                    val activationUrl = repository.network.mobileApi
                        .getProductActivation(model.productId, model.platformCode)
                        .map(ActivationResponseMapper)
                        .doOnNext(ActivationResponseLogger)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .map { it.url }
                    val subscription = activationUrl.subscribe(
                        ActivationUrlSubscriber(currentPresenter, model),
                        ActivationErrorSubscriber(currentPresenter, model)
                    )
                    // Adding the subscription to the presenter's collection means the unsubscribe
                    // in onDestroy cancels a lookup that is still running.
                    currentPresenter.subscriptions.add(subscription)
                }
            }
            is TypeInfoVM ->
                when (model.type.ordinal) {
                    // Ordinal 0 opens the digital key dialog and ordinal 1 the gift info dialog;
                    // any other ordinal shows nothing and tracks nothing.
                    0 -> {
                        presenterView?.trackTypeInfoOpened(model.type.name)
                        showDialog(DigitalKeyInfoDialog(), "digital_key")
                    }
                    1 -> {
                        presenterView?.trackTypeInfoOpened(model.type.name)
                        showDialog(SteamGiftInfoDialog(), "steam_gift_info")
                    }
                }
        }

    }

    override fun selectGiftCardVariant(variantVM: ProductVariantVM) {
        presenter?.selectProductVariant(variantVM)
    }

    override fun selectShippingMethod(method: ShippingMethodVM) {
        presenter?.selectShippingMethod(method)
    }

    override fun showMoneyBackGuarantee(data: MoneyBackGuaranteeCellVM) {
        presenterView?.trackMoneyBackGuaranteeOpened()
        // Opens the support page about the guarantee in the external browser after tracking the
        // tap.
        openInBrowser("https://support.example/marketplace/en/money-back-guarantee/money-back-guarantee-overview")

    }

    /**
     * Passes the offer's selected state to the offers panel, which updates how that offer is
     * shown.
     */
    override fun updateOffer(isSelected: Boolean, offer: OfferVM) {

        (findViewCached(R.id.drag_view) as OffersSlideLayout).updateOffer(isSelected, offer)

    }

    /**
     * Loads the offers into the panel right away. When openInDialog is set, it also expands the
     * panel.
     */
    override fun showOffers(offers: ProductOffers, openInDialog: Boolean) {
        (findViewCached(R.id.drag_view) as OffersSlideLayout).setOffers(offers)

        if (openInDialog) {

            // The expansion is launched as a coroutine and switched to the main dispatcher, so it
            // runs after this method returns, on the main thread.
            GlobalScope.launch {

                withContext(Dispatchers.Main) {
                    (findViewCached(R.id.drag_view) as OffersSlideLayout).showExpanded()
                }

            }
        }
    }

    /**
     * Looks up views by id once and serves later calls from the map. The map itself is created on
     * the first call.
     */
    fun findViewCached(id: Int): View {
        if (viewCache == null)
            viewCache = HashMap()

        var view = viewCache!![id]
        // A cached null counts as a miss, so an id that was not found before is searched again on
        // the next call.
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }

        return view
    }

    override fun onOffersExpanded() {
        (findViewCached(R.id.drag_view) as OffersSlideLayout).showExpanded()
    }

    override fun onOffersCollapsed() {
        (findViewCached(R.id.drag_view) as OffersSlideLayout).showCollapsed()
    }

    /**
     * Switches to the content state: the error view is re-enabled but hidden, the list is shown,
     * the header stops loading and is bound to the new header cell.
     */
    override fun showDetails(headerCell: HeaderCell, detailsCells: List<Cell>) {

        findViewCached(R.id.errorView).setDisabled(false)

        headerController?.setContentVisible(true)
        findViewCached(R.id.errorView).visibility = View.GONE
        findViewCached(R.id.recyclerView).visibility = View.VISIBLE

        headerController?.setLoading(false)

        headerController?.bind(headerCell)

        // On the first load the whole list is set and redrawn. Later loads pass the new cells to
        // updateCells, so the existing list is not reset.
        if (adapter.isEmpty()) {

            adapter.cells = detailsCells

            adapter.notifyDataSetChanged()

        } else {

            adapter.updateCells(detailsCells)
        }

        // The flag is set while holding the listener's own lock, the same object that receives
        // slide events from the panel.
        synchronized(disableTouchSlideListener) {
            disableTouchSlideListener.detailsLoaded = true
        }
    }

    /**
     * The setup order matters. First the toolbar and the touch listener. Then the presenter,
     * because the header controller and presenterView depend on it. Then the offers panel, then
     * the list adapter. Details are requested last, once every view they update is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        setSupportActionBar(findViewCached(R.id.ppHeaderToolbar) as Toolbar)

        val mainView = findViewCached(R.id.main_view) as InterceptTouchCoordinatorLayout
        // This listener gets the main view so that slide events on the panel can change how
        // touches reach it.
        disableTouchSlideListener = DisableTouchSlideListener(mainView)
        (findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout)
            .addSlideListener(disableTouchSlideListener)

        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // pick the presenter matching the product passed in the intent
        val productPresenter: BaseProductPresenter<*>? = try {
            // Extras are checked in a fixed order: catalog deeplink, physical slug, gift card,
            // second gift card, weekly item. The first one present decides the presenter, so an
            // intent carrying several of them uses the earliest.
            val catalogDto = intent.getParcelableExtra<ProductCatalogDto>("extra_product_deeplink")
            val createdPresenter: BaseProductPresenter<*> = if (catalogDto != null) {
                DeeplinkProductPresenter(catalogDto, this)
            } else {
                val slugDto = intent.getParcelableExtra<PhysicalProductSlugDto>("extra_physical_product_slug")
                if (slugDto != null) {
                    PhysicalSlugPresenter(slugDto, this)
                } else {
                    val psnGiftCardDto = intent.getParcelableExtra<PsnGiftCardDto>("extra_psn_gift_card")
                    if (psnGiftCardDto != null) {
                        PsnGiftCardPresenter(psnGiftCardDto, this)
                    } else {
                        val giftCardDto = intent.getParcelableExtra<GiftCardDto>("extra_xbox_gift_card")
                        if (giftCardDto != null) {
                            XboxGiftCardPresenter(giftCardDto, this)
                        } else {
                            // When none of the five extras is present, the exception leads to the
                            // catch below and leaves the presenter null.
                            val weeklyItem = intent.getParcelableExtra<WeeklyItem>("extra_weekly_item")
                                ?: throw RuntimeException("No presenter for given product type")
                            // A weekly item is split once more by whether its product is physical.
                            if (weeklyItem.product.isPhysical) {
                                WeeklyPhysicalPresenter(weeklyItem, this)
                            } else {
                                WeeklyProductPresenter(weeklyItem, this)
                            }
                        }
                    }
                }
            }
            // The page url extra is optional; without it the presenter gets null.
            createdPresenter.pageUrl = intent.getStringExtra("EXTRA_PAGE_URL")
            createdPresenter
        } catch (e: Exception) {
            y0.a.a.c(e)
            // Any exception while reading extras or building a presenter ends here. The presenter
            // becomes null, so no header controller or tracking listener is created and no details
            // are requested.
            null
        }

        // The header controller comes from the presenter's own factory and is attached to the
        // lifecycle and the panel; onDestroy detaches it the same way.
        if (productPresenter != null) {
            val header = productPresenter.headerControllerFactory().create(
                findViewCached(R.id.ppHeaderCollapsing) as CollapsingToolbarScrimAwareLayout,
                this
            )
            header.attach(lifecycle, findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout)
            headerController = header
        }
        // Assigned before the panel setup below, because the analytics lookup there reads
        // presenterView.
        presenter = productPresenter

        // Links the offers panel to its sliding parent and to the details list, and registers this
        // activity plus the fade, slide and scroll listeners that move the panel.
        val dragView = findViewCached(R.id.drag_view) as OffersSlideLayout
        val panelLayout = findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout
        val detailsRecyclerView = findViewCached(R.id.recyclerView) as BetterRecyclerView
        dragView._parent = panelLayout
        // The sliding layout starts disabled.
        panelLayout.isEnabled = false
        dragView.detailsRecyclerView = detailsRecyclerView
        dragView.listener = this
        panelLayout.setFadeOnClickListener(OffersFadeClickListener(dragView))
        panelLayout.addSlideListener(OffersPanelSlideListener(dragView, panelLayout))
        // Turning off change animations keeps the offers list from animating each time a single
        // offer changes.
        val offersRecycler = dragView.findCachedView(R.id.offers_recycler) as RecyclerView
        (offersRecycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (dragView.findCachedView(R.id.offers_recycler) as RecyclerView)
            .addOnScrollListener(OffersScrollListener(dragView, panelLayout))

        // The tracking listener is only created when analytics exist; onDestroy removes whatever
        // this field holds.
        val analytics = presenterView
        if (analytics != null) {
            panelListener = PanelTrackingListener(analytics)
            (findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout).addSlideListener(panelListener)
        }

        (findViewCached(R.id.recyclerView) as BetterRecyclerView).setHasFixedSize(true)
        (findViewCached(R.id.recyclerView) as BetterRecyclerView).adapter = adapter

        // The error view stays disabled until showDetails or showErrorState re-enables it.
        // showErrorView disables it again.
        findViewCached(R.id.errorView).setDisabled(true)

        presenter?.requestDetails()
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, so returning to the screen counts again.
        tracker.trackScreen("Product Page")

    }

    /**
     * Flips the cell's expanded state and redraws only that cell. Analytics are sent only when the
     * cell opens, never when it closes.
     */
    override fun onCellClick(cell: ExpandableCellVM) {

        adapter.updateCell(cell, cell.toggleExpanded())

        if (cell.isCollapsed()) {
            return
        }

        if (cell is ProductDescriptionCellVM) {
            presenterView?.trackDescriptionExpanded()
        } else if (cell is DetailsSectionCellVM) {
            presenterView?.trackSectionExpanded()
        }
    }

    /**
     * Stores the data and updates the menu item if it exists yet. If the menu is built later,
     * onCreateOptionsMenu applies the stored value.
     */
    override fun setShareData(vm: ShareVM?) {
        shareVM = vm

        shareMenuItem?.setVisible(vm != null)
    }

    /**
     * Shows a custom long toast with the social proof message and an image. The message text is
     * passed through a helper together with the value 256 before it is displayed.
     */
    override fun showSocialProof(vm: SocialProof) {
        val message = vm.message
        val imageUrl = vm.imageUrl

        val view = View.inflate(applicationContext, R.layout.social_proof_toast, null)

        val messageView = view.findViewById(R.id.text) as TextView
        messageView.text = n0.a.b.a.a.C(message, 256)

        val flagImageView = view.findViewById(R.id.image) as ImageView
        val imagePlaceHolder = R.drawable.ic_social_proof_fire
        // A null or empty url shows the fire placeholder directly. Otherwise Glide loads the url
        // and shows the same placeholder while loading.
        if (imageUrl.isNullOrEmpty()) {
            flagImageView.setImageResource(imagePlaceHolder)
        } else {
            (Glide.with(flagImageView) as GlideRequests).load(imageUrl).placeholder(imagePlaceHolder).into(flagImageView)
        }

        // The toast is moved down by the default action bar height, so it does not cover the
        // toolbar.
        val actionBarHeight = resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
        val toast = Toast(applicationContext)
        toast.setGravity(49, 0, actionBarHeight)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.show()
    }

    /**
     * Switches to the error state: hides the header content and the list, and shows the error view
     * with a message chosen from the error. Its button asks the presenter to load again.
     */
    override fun showErrorState(error: Throwable) {

        findViewCached(R.id.errorView).setDisabled(false)

        headerController?.setContentVisible(false)
        (findViewCached(R.id.errorTitle) as VectorCompatTextView).setText(error.toErrorMessageRes())
        (findViewCached(R.id.errorBtn) as AppCompatButton).setOnClickListener {
            // Retry reuses the same presenter. With a null presenter the button does nothing.
            presenter?.requestDetails()
        }
        (findViewCached(R.id.errorView)).visibility = View.VISIBLE
        findViewCached(R.id.recyclerView).visibility = View.GONE

        headerController?.setLoading(false)
    }

    /**
     * Acts as the loading state: the error view is disabled and hidden, the list is hidden and the
     * header shows its loading state, until showDetails or showErrorState ends it.
     */
    override fun showErrorView() {

        findViewCached(R.id.errorView).setDisabled(true)

        (findViewCached(R.id.errorView)).visibility = View.GONE
        findViewCached(R.id.recyclerView).visibility = View.GONE
        headerController?.setContentVisible(false)

        headerController?.setLoading(true)
    }

    override fun showErrorToast(error: Throwable) {
        // A short toast with the message resource chosen for the error, without changing the page
        // state.
        Toasts.showToast(this, error.toErrorMessageRes())
    }

    override fun onResume() {
        super.onResume()

        // Lets the header controller refresh each time the screen comes back to the foreground.
        headerController?.resume()

    }

    /**
     * Cleanup runs before super: first the presenter's subscriptions, including activation
     * lookups, then the header controller, then both panel listeners added in onCreate.
     */
    override fun onDestroy() {
        presenter?.subscriptions?.unsubscribe()

        headerController?.detach(
            lifecycle,
            findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout
        )

        (findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout).removeSlideListener(panelListener)
        (findViewCached(R.id.details_coordinator_layout) as FixedSlidingUpPanelLayout)
            .removeSlideListener(disableTouchSlideListener)

        super.onDestroy()
    }

    /**
     * Set in onCreateOptionsMenu; null until then, so setShareData and updateWishlistState can run
     * before the menu exists.
     */
    private var shareMenuItem: MenuItem? = null

    private var wishlistMenuItem: MenuItem? = null

    /**
     * Builds the menu and keeps the share and wishlist items. The wishlist item starts hidden, and
     * the share item follows the stored shareVM.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_details, menu)

        shareMenuItem = menu.findItem(MarketR.id.action_share)
        wishlistMenuItem = menu.findItem(R.id.action_add_to_wishlist)
        // The wishlist item stays hidden until updateWishlistState receives a non-null state.
        wishlistMenuItem?.setVisible(false)

        shareMenuItem?.setVisible(shareVM != null)

        return true
    }

    /**
     * Share and wishlist are handled here and return true. Home is only tracked and then falls
     * through to super, like every other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == MarketR.id.action_share) {
            val vm = shareVM

            if (vm != null) {
                presenterView?.trackShareClicked(vm)

                // Shares the text and title as plain text. An ActivityNotFoundException, raised
                // when no app can receive the share, is swallowed so the screen stays open.
                try {
                    val build = o0.i.e.o.b(this)
                    build.d(vm.text)
                    build.c(vm.title)
                    build.b.type = "text/plain"
                    build.e()
                } catch (e: ActivityNotFoundException) {
                    // no app can handle the share intent
                }
            }

            // Returns true even when no share data is set, so a tap then does nothing.
            return true
        }
        if (item.itemId == R.id.action_add_to_wishlist) {
            val currentPresenter = presenter
            if (currentPresenter != null) {
                // The toggle goes through runAuthorized, so the presenter decides whether the
                // action can run or needs authorization first.
                currentPresenter.runAuthorized(WishlistToggleAction(currentPresenter))
            }
            return true
        }
        if (item.itemId == android.R.id.home) {
            presenterView?.trackBackClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first collapses an expanded offers panel; only with the panel in any other state does
     * the screen close.
     */
    override fun onBackPressed() {
        if ((findViewCached(R.id.drag_view) as OffersSlideLayout)._parent.panelState == PanelState.EXPANDED) {
            (findViewCached(R.id.drag_view) as OffersSlideLayout).collapse()
            return
        }
        super.onBackPressed()
    }

    override fun selectRegion(regionVM: RegionSelectVM) {
        presenter?.selectRegion(regionVM)
    }

    /**
     * Passes the cell's offer and product details to the feedback dialog as arguments.
     */
    override fun openFeedbackDialog(data: FeedbackCellVM) {

        presenterView?.trackFeedbackOpened()

        val offerItem = data.offerItem

        val productDetails = data.productDetails

        val dialog = FeedbackDialog()

        dialog.arguments = bundleOf(
            "EXTRA_OFFER_ITEM" to offerItem,
            "EXTRA_PRODUCT_DETAILS" to productDetails
        )

        showDialog(dialog, "feedback_and_report")
    }

    /**
     * Same arguments as the feedback dialog, shown under its own tag.
     */
    override fun openAskSellerDialog(data: PhysicalAskSellerCellVM) {

        presenterView?.trackAskSellerOpened()

        val offerItem = data.offerItem

        val productDetails = data.productDetails

        val dialog = AskSellerDialog()

        dialog.arguments = bundleOf(
            "EXTRA_OFFER_ITEM" to offerItem,
            "EXTRA_PRODUCT_DETAILS" to productDetails
        )

        showDialog(dialog, "ask_seller")
    }

    override fun openPhysicalProductPolicy(data: PhysicalPolicyCellVM) {
        presenterView?.trackPhysicalPolicyOpened()

        // Opens the support policy page for physical products in the browser after tracking the
        // tap.
        openInBrowser("https://support.example/marketplace/en/Buying/physical-product-policies-for-buyers")
    }

    /**
     * Null hides the wishlist item and returns. True shows the filled heart, false the outline.
     * Both make the item visible at the end and optionally show a snackbar above the offers panel.
     */
    override fun updateWishlistState(isInWishlist: Boolean?, showMessage: Boolean) {


        if (isInWishlist == null) {

            wishlistMenuItem?.setVisible(false)

            return
        }

        // Adding shows a short snackbar with a check icon. Removing shows a longer one that offers
        // undo.
        if (isInWishlist == true) {

            wishlistMenuItem?.setIcon(R.drawable.ic_wishlist_heart_white_stroke_red_fill)

            if (showMessage) {

                val layout = getSnackbarParent()

                val message = getString(R.string.added_to_wishlist)

                val snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_SHORT)
                SnackbarHelper.addIcon(snackbar, layout, CommonR.drawable.ic_check_circle_white_24dp)
                snackbar.duration = Snackbar.LENGTH_SHORT
                snackbar.show()
            }

        } else if (isInWishlist == false) {

            wishlistMenuItem?.setIcon(R.drawable.ic_wishlist_heart_white_stroke)

            if (showMessage) {

                val layout = getSnackbarParent()

                SnackbarHelper.makeSnackbar(layout, getString(R.string.removed_from_wishlist), Snackbar.LENGTH_LONG).apply {
                    // Undo sends the same authorized toggle again, which sends the product back to
                    // the wishlist.
                    setAction(R.string.undo) {
                        val currentPresenter = presenter
                        if (currentPresenter != null) {
                            currentPresenter.runAuthorized(WishlistToggleAction(currentPresenter))
                        }
                    }
                    show()
                }
            }
        }

        wishlistMenuItem?.setVisible(true)
    }

    /**
     * Picks a message by error type, and the first matching branch wins. An item already in the
     * cart gets its own text. Other cart errors show their message, or the server text when it is
     * null. The three network exceptions show the no-internet text. Anything else shows the server
     * text.
     */
    override fun showError(error: Throwable) {
        val serverConnectionMessage = getString(MarketR.string.error_subtitle)

        when (error) {
            is CartException.AlreadyInCartException -> {
                Toasts.showToast(this, MarketR.string.item_already_in_cart)
            }
            is CartException -> {
                val message = error.message ?: serverConnectionMessage
                Toasts.showIconToast(this, message, MarketR.drawable.ic_cart_error_toast, 0)
            }
            is SocketTimeoutException, is UnknownHostException, is ConnectException ->
                Toasts.showToast(this, MarketR.string.no_internet)
            else -> Toasts.showMessage(this, serverConnectionMessage)
        }
    }

    /**
     * The same network check as showError, but every other error, including cart errors, gets the
     * generic subtitle.
     */
    override fun showRegionCheckError(error: Throwable) {
        val msg = when (error) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> MarketR.string.no_internet
            else -> MarketR.string.error_subtitle
        }

        Toasts.showToast(this, msg)
    }

    /**
     * Collapses the offers panel before the cart dialog is shown, so the dialog does not open over
     * an expanded panel.
     */
    override fun openGoToCartDialog(product: Product) {
        (findViewCached(R.id.drag_view) as OffersSlideLayout).collapse()

        val dialog = GoToCartDialog().apply {
            arguments = bundleOf("EXTRA_PRODUCT" to product)
        }

        showDialog(dialog, "GO_TO_CART_DIALOG")
    }

    /**
     * Shows the platform dialog with the model's title and link as arguments.
     */
    override fun showPlatformInfo(model: PlatformInfoVM) {
        presenterView?.trackPlatformInfoOpened()

        val title = model.title

        val link = model.link

        val dialog = PlatformInfoDialog().apply {

            arguments = bundleOf(
                "EXTRA_TITLE" to title,
                "EXTRA_LINK" to link
            )
        }

        showDialog(dialog, "platform_info")
    }

    /**
     * The method list is wrapped in the dialog's DTO to go into the arguments bundle, together
     * with the selected method.
     */
    override fun showShippingMethods(methods: List<ShippingMethodVM>, selected: ShippingMethodVM) {
        presenterView?.trackShippingMethodsOpened()

        val arguments = ShippingMethodsDialog.ShippingMethodsDTO(methods)

        val dialog = ShippingMethodsDialog()
        dialog.arguments = bundleOf(
            "EXTRA_SHIPPING_METHODS" to arguments,
            "EXTRA_SELECTED_METHOD" to selected
        )

        showDialog(dialog, "shipping_methods")
    }

    /**
     * Opens the description screen with the cell as its extra. After that, it tracks the current
     * details, but only when the presenter has them.
     */
    override fun openProductDescription(details: ProductDescriptionCellVM) {
        presenterView?.trackDescriptionOpened()

        val intent = Intent(
            this,
            ProductDescriptionActivity::class.java
        )

        intent.putExtra("extra_pp_language_and_description", details)

        startActivity(intent)

        val productDetails = presenter?.detailsState?.currentDetails()
        if (productDetails != null) {
            presenterView?.trackDescriptionDetails(productDetails)
        }
    }

    /**
     * Builds intents that this screen's onCreate can resolve to a presenter.
     */
    companion object {

        val defaultIntentHelper: ProductIntentHelper = ProductIntentHelper

        /**
         * Puts the slug under the key that onCreate checks second, so the physical slug presenter
         * is used unless a catalog deeplink extra is also present.
         */
        fun createIntent(
            context: Context,
            dto: PhysicalProductSlugDto
        ): Intent =
            defaultIntentHelper.createIntent(context).apply {
                putExtra("extra_physical_product_slug", dto)
            }
    }

    /**
     * Opens the seller ratings screen, but only when the seller can be identified. An id alone or
     * a name alone is enough: a null id with name "shop" opens the screen, while a blank id and a
     * blank name return early.
     */
    override fun openSellerRatings(seller: SellerVM) {
        if (seller.id.isNullOrBlank() && seller.name.isBlank()) {
            y0.a.a.b("Missing user's ID field")
            return
        }
        startActivity(
            Intent(this, SellerRatingsActivity::class.java)
                .putExtra("EXTRA_SELLER", seller)
        )
    }

}
