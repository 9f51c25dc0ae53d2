/*
 * Shows a promotional sale screen that is opened from a deep link. onViewCreated reads the link's
 * query parameters into fields, asks PromoViewModel for the sale, then wires up the list, toolbar,
 * observers and scroll effects. When customSaleDetails emits, the observer fills the header image,
 * coupon card, countdown, offer list and fortune-wheel block, and it reads the deep-link fields
 * set earlier. A contextId parameter sends the user to another deep link and skips all of that
 * setup. Scrolling fades the header out and the toolbar in, and offer, share and wheel taps leave
 * through deep links or the system share sheet.
 */
package com.g2a.feature.promo_feature.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.promo.WeeklyItem
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.DateHelper
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.toPx
import com.g2a.feature.promo_feature.R
import com.g2a.feature.promo_feature.actions.PromoActions
import com.g2a.feature.promo_feature.adapter.PromoOffersAdapter
import com.g2a.feature.promo_feature.databinding.FragmentPromoBinding
import com.g2a.feature.promo_feature.view_model.PromoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

@AndroidEntryPoint
class PromoFragment : Hilt_PromoFragment<FragmentPromoBinding>(FragmentPromoBinding::inflate),
    PromoActions {

    private val viewModel by viewModels<PromoViewModel>()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Seeded with 0 and passed to viewModel.createTimer. Every value it emits is observed on the
     * main thread in setUpTimer and refreshes the toolbar countdown. As a BehaviorSubject, it
     * replays its latest value to each new subscriber.
     */
    private val subject: BehaviorSubject<Long> = BehaviorSubject.create(0)

    private val productDetailsAdapter by lazy { PromoOffersAdapter(this) }

    /**
     * Set from the deep link before setObservables runs, so the sale observer can prefer it over
     * the sale's own code.
     */
    private var discountCodeFromDeepLink: String? = null

    private var fortuneWheelFromDeepLink: Boolean? = null

    /**
     * Whether this is non-null picks which title view setPromoTitleText writes to. An empty value
     * still hides the header, yet routes titles to the second title view.
     */
    private var terms: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when the fragment was opened through a deep link. Otherwise the fields stay
        // null and the header visibility is left as the layout sets it.
        arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data?.let { uri ->
            Timber.d("LP -> enter with uri: $uri")
            discountCodeFromDeepLink = uri.getQueryParameter("discountCode")
            // String.toBoolean gives true only for "true" (any case), so any other value gives
            // false and the wheel stays hidden.
            fortuneWheelFromDeepLink = uri.getQueryParameter("showFortuneWheel")?.toBoolean()
            uri.getQueryParameter("promo")
                ?.let { viewModel.fetchCustomSaleDetails(it) }
            // With contextId present, this screen removes itself and forwards a rebuilt promo
            // link. The return skips the recycler, observers and scroll setup below.
            uri.getQueryParameter("contextId")?.let {
                findNavController().popBackStack()
                safeNavigateToDeeplink(
                    DeepLinkHelper.createPromoDeepLink(uri),
                    urlOpener,
                    requireActivity()
                )
                return
            }
            terms = uri.getQueryParameter("terms")
            if (!terms.isNullOrEmpty()) {
                setupTermsAndConditionsClick()
                binding.fragmentPromoHeaderContainer.visibility = View.VISIBLE
            } else {
                binding.fragmentPromoHeaderContainer.visibility = View.GONE
            }
            // Reports the screen view with the full incoming URI, apart from the generic Firebase
            // event sent at the end.
            viewModel.setScreenViewEvent(uri.toString())
        }

        setPromoRecyclerView()
        setOnNavigationIconClickListener()
        setObservables()
        setPromoNestedScrollView()
        // The toolbar starts fully transparent, and the scroll listener raises its alpha from
        // here.
        setToolbarAlpha(0)

        viewModel.sendFirebaseScreenViewEvent()
    }

    /**
     * Tapping the toolbar opens the terms URL in a Chrome custom tab. No listener is set while
     * terms is null.
     */
    private fun setupTermsAndConditionsClick() = with(binding) {
        terms?.let { terms ->
            fragmentPromoToolbar.setOnClickListener {
                openUrl(terms)
            }
        }
    }

    private fun openUrl(url: String) {
        urlOpener.openUrlInChromeCustomTab(url, requireActivity())
    }

    override fun onStop() {
        viewModel.clearSubscription()
        super.onStop()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops delivering once the view is
     * destroyed.
     */
    private fun setObservables() = with(viewModel) {
        customSaleDetails.observe(viewLifecycleOwner) { sale ->
            if (sale != null) {
                updatePromoOffers(sale)
                setUpShareIcon(sale.shareText, sale.url)
                setBackground(sale.banner)
                setUpTimer(sale.dateEnd)
                setToolbarText(sale.shareText)
                // A deep-link code wins unless it is null or empty. For example, discountCode=
                // (empty) falls back to sale.discountCode. If both are empty, the title shows
                // shareText and no coupon card appears.
                val discountCode = discountCodeFromDeepLink.takeUnless { it.isNullOrEmpty() }
                    ?: sale.discountCode
                if (!discountCode.isNullOrEmpty()) {
                    setPromoTitleText(getString(R.string.product_listing_get_extra_discount))
                    setDiscountCode(discountCode, sale.discountCodeDescription)
                } else {
                    setPromoTitleText(sale.shareText)
                }

                // Only an explicit showFortuneWheel=true shows the wheel. The sale data has no
                // effect on it.
                setupFortuneWheel(fortuneWheelFromDeepLink == true)
            }
        }
        hideSplashScreen.observe(viewLifecycleOwner) {
            // Casts the host activity to BaseActivity, which throws ClassCastException under any
            // other host.
            SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
        }
        isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.fragmentPromoProgressBar.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setupFortuneWheel(display: Boolean) = with(binding) {
        fragmentPromoFortuneWheelSpinWheelButton.setOnClickListener {
            viewModel.sendSearchlightComponentTapEvent()
            safeNavigateToDeeplink(
                DeepLinkHelper.createFortuneWheelDeepLink(),
                urlOpener,
                requireActivity()
            )
        }
        fragmentPromoFortuneWheelContainer.isVisible = display
    }

    private fun setBackground(url: String?) = with(binding) {
        // Sizes the header to 70% of the root's measured height; for example, 2000 px gives 1400
        // px. If the root has not been measured yet, both sizes are 0.
        val height: Double = (root.measuredHeight * ((70).toDouble() / (100).toDouble()))
        val width = root.measuredWidth
        fragmentPromoHeaderBackgroundFrameLayout.layoutParams = FrameLayout.LayoutParams(
            width, height.toInt()
        )
        fragmentPromoHeaderBackgroundImageView.loadImage(
            context = root.context,
            url = url,
            placeHolder = ContextCompat.getDrawable(root.context, R.drawable.ic_placeholder_s),
            centerCrop = true,
            fadeAnimation = true,
            hideLoadPlaceholder = false
        )
    }

    private fun setDiscountCode(discountCode: String?, discountCodeDescription: String?) =
        with(binding) {
            fragmentPromoCouponCodeText.text = discountCode
            fragmentPromoCouponCodeDescText.text = discountCodeDescription
            // Copies the code captured when this card was bound, labelled "Key", to the system
            // clipboard.
            fragmentPromoCopyCouponCodeImageButton.setOnClickListener {
                val clipBoard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Key", discountCode)
                clipBoard.setPrimaryClip(clipData)
            }
            fragmentPromoCouponCodeCardView.visibility = View.VISIBLE
            // The description hides only when it is null, so an empty string still leaves its view
            // visible.
            fragmentPromoCouponCodeDescText.isVisible = discountCodeDescription != null
        }

    private fun setPromoTitleText(text: String?) {
        if (terms != null) {
            binding.fragmentPromoTitleTextSecond.text = text
        } else {
            binding.fragmentPromoTitleText.text = text
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentPromoToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * A missing offerId is passed as an empty string, so the product link is still built from the
     * catalogId alone.
     */
    override fun onOfferClick(weeklyItem: WeeklyItem) {
        val catalogId = weeklyItem.catalogId
        val offerId = weeklyItem.offerId
        safeNavigateToDeeplink(
            DeepLinkHelper.createProductDetailsDeepLink(
                catalogId,
                offerId.orEmpty()
            ),
            urlOpener,
            requireActivity()
        )
    }

    private fun setToolbarAlpha(alpha: Int) = with(binding) {
        fragmentPromoAppBarLayout.background.alpha = alpha
    }

    private fun setPromoNestedScrollView() {
        // Captures the current binding once, so the listener uses this view's binding on every
        // scroll event.
        val binding = binding
        binding.fragmentPromoNestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val ratio = (scrollY.toFloat()) / (700)

                // Drawable alpha spans 0..255, so it tracks scrollY one to one only below 256.
                // Past that it is held at 255.
                if (scrollY < 256) {
                    setToolbarAlpha(scrollY)
                } else {
                    setToolbarAlpha(255)
                }

                // ratio runs from 0 to 1 across the first 700 px of scroll. At scrollY 350 the
                // ratio is 0.5 and the header image is half transparent; from 700 px on it is
                // fully transparent.
                binding.fragmentPromoHeaderBackgroundImageView.alpha =
                    1f - min(1f, max(0f, ratio))

                // Toolbar title and timer fade in once the header has scrolled past the toolbar height
                if (scrollY > 56.toPx(resources)) {
                    // Uses the same clamped ratio, so the title and timer fade in as the header
                    // image fades out.
                    binding.fragmentPromoToolbarTitleText.alpha = min(1f, max(0f, ratio))
                    binding.fragmentPromoToolbarTimerText.alpha = min(1f, max(0f, ratio))
                } else {
                    binding.fragmentPromoToolbarTitleText.alpha = 0f
                    binding.fragmentPromoToolbarTimerText.alpha = 0f
                }
            }
        )
    }

    private fun setUpToolbarTimer(lastUpdated: Date) {
        // Milliseconds left until the sale ends. At or after the end, the method returns and
        // leaves the old text in place.
        val millis = (lastUpdated.time) - System.currentTimeMillis()
        if (millis <= 0) {
            return
        }
        val totalSeconds = millis / 1000
        // Whole days left. For example, 90061 s gives 1 day, and the hours formatter receives
        // 90061 % 86400 = 3661 s.
        val totalDays = totalSeconds / (60 * 60 * 24)
        val locale = Locale.getDefault()
        val resultString = buildString {
            append(DateHelper.formatDays(locale, totalSeconds))
            append(":")
            append(DateHelper.formatHours(locale, totalSeconds % (60 * 60 * 24)))
            append(":")
            append(DateHelper.formatMinutes(locale, totalSeconds))
            append(":")
            append(DateHelper.formatSeconds(locale, totalSeconds))
        }
        with(binding) {
            fragmentPromoToolbarTimerText.text = resultString
            // Countdowns of 100 days or more are hidden in the toolbar.
            fragmentPromoToolbarTimerText.isVisible = totalDays < 100
        }
    }

    private fun setToolbarText(text: String?) {
        binding.fragmentPromoToolbarTitleText.text = text
    }

    private fun setPromoRecyclerView() {
        binding.fragmentPromoRecyclerView.apply {
            adapter = productDetailsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With no item animator, updateItems refreshes rows without change animations.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    /**
     * productDetailsAdapter is held by the fragment and outlives the view. Setting the adapter to
     * null unregisters the RecyclerView from it, so the adapter keeps no link to the destroyed
     * view.
     */
    override fun onDestroyView() {
        binding.fragmentPromoRecyclerView.apply {
            adapter = null
        }
        super.onDestroyView()
    }

    private fun updatePromoOffers(sale: WeeklySale) {
        productDetailsAdapter.updateItems(sale.items)
    }

    private fun setUpShareIcon(shareText: String?, url: String?) {
        binding.fragmentPromoToolbarShareImageView.isVisible = true
        binding.fragmentPromoToolbarShareImageView.setOnClickListener {
            sharePromoOffers(shareText, url)
        }
    }

    /**
     * Shown when the header timer reports its end. It covers the screen with a sale-over title,
     * and its back arrow pops this fragment.
     */
    private fun setUpPromotionEnd(promotionName: String?) = with(binding) {
        fragmentPromoEndOfPromotionBackArrow.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentPromoEndOfPromotionTitleText.text = requireContext().getString(
            R.string.product_listing_sale_is_over_title, promotionName
        )
        fragmentPromoEndOfPromotion.isVisible = true
    }

    private fun setUpTimer(endDate: Date?) = with(binding) {
        endDate?.let { date ->
            fragmentPromoTimerWeeklySaleTimerView.apply {
                bindEndDate(date)
                setTimerEndListener {
                    // Reads shareText from the LiveData at the moment the timer ends, and uses an
                    // empty name if no sale is held.
                    setUpPromotionEnd(viewModel.customSaleDetails.value?.shareText ?: "")
                }
                viewModel.createTimer(subject)
                // Each subject emission reaches the timer view and also recomputes the toolbar
                // text from the same end date.
                onTimerAttach(
                    subject.observeOn(AndroidSchedulers.mainThread()).doOnNext {
                        setUpToolbarTimer(date)
                    }
                )
                isVisible = true
            }
        }
    }

    private fun sharePromoOffers(shareText: String?, shareLink: String?) {
        // Sends only the link as plain text. The chooser title falls back to a resource string
        // when shareText is null. If no activity can handle the intent, the
        // ActivityNotFoundException is caught and nothing happens.
        try {
            val shareIntent = Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareLink)
                },
                shareText ?: getString(R.string.notification_weekly_check_offers)
            )
            startActivity(shareIntent)
        } catch (exc: ActivityNotFoundException) {
        }
    }

}
