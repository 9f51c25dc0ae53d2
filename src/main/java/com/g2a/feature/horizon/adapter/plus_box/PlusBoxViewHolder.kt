/*
 * Renders a plus-box list cell as one of five layout sections, picked by the cell's view type: a
 * not-opened box with a reminder toggle, a ready-to-open box, an opened discount code, an opened
 * product offer, or an image banner. bind skips a model equal to the current one. Otherwise it
 * stores the model through the base class and calls setupView, which shows the matching section,
 * fills it, sets the section title and reports the display to the callback. The not-opened, code
 * and offer sections share setupTitle, which shows either a day count or a countdown fed by the
 * shared timer stream. Taps go to the callback, except copying the discount code.
 */
package com.g2a.feature.horizon.adapter.plus_box

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PlusBoxCell
import com.g2a.commons.model.horizon.toTagList
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.utils.DateHelper
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.views.TextTimerView
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonPlusBoxContainerBinding
import rx.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One binding holds all five sections, and each bind toggles which one is visible. callback
 * receives the user actions and display events, and timer is the shared tick stream that every
 * countdown view attaches to.
 */
class PlusBoxViewHolder(
    private val binding: HorizonPlusBoxContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.BONUS_BOX,
    private val timer: Observable<Long>
) : BaseViewHolder<PlusBoxCell>(binding.root, callback) {

    /**
     * Parses timestamps with seconds precision and an ISO zone offset, where X accepts Z or a
     * numeric offset. Only nextReward goes through it, because rewardAvailableUntil already
     * arrives as a Date.
     */
    private val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())

    /**
     * Captures the layout's initial offer title at construction. setOpenedOffer restores it before
     * each bind, because setupTitle may have replaced it with the out-of-stock string for an
     * earlier model shown in this recycled holder.
     */
    private val offerTitleText: CharSequence = binding.horizonPlusBoxOpenedOffer.horizonPlusBoxOpenedOfferTitleText.text

    override fun bind(model: PlusBoxCell) {
        // Comparing with == skips rebinding identical data, which also avoids re-attaching timers
        // and firing onPlusBoxDisplayed again. Whether a changed field counts as a new model
        // depends on PlusBoxCell's equality.
        if (this.model == model)
            return

        // Must run before setupView, since getDesc and setupBanner read the holder's model
        // property, not the argument.
        super.bind(model)
        setupView(model)
    }

    /**
     * Both template arguments reuse rewardAddToCartCurrency. For example, values 5 and 20 with EUR
     * give "5 EUR" and "20 EUR".
     */
    private fun getDesc(): String {
        return binding.root.resources.getString(
            R.string.plus_box_cell_description,
            "${model.horizonPlusBox?.rewardToValue} ${model.horizonPlusBox?.rewardAddToCartCurrency}",
            "${model.horizonPlusBox?.rewardAddToCartPrice} ${model.horizonPlusBox?.rewardAddToCartCurrency}"
        )
    }

    private fun setNotOpened(model: PlusBoxCell) {
        val notOpened = binding.horizonPlusBoxNotOpened
        notOpened.horizonPlusBoxNotOpenedTitleTextView.text = "Plus Mystery Box"
        notOpened.horizonPlusBoxNotOpenedDescTextView.text = getDesc()

        // Loads the box drawable as an animated GIF through Glide, tied to the root view's
        // context.
        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.plus_box)
            .into(notOpened.horizonPlusBoxNotOpenedImageView)

        // An unparsable date leaves the title untouched
        var nextReward = model.horizonPlusBox?.nextReward?.let {
            try {
                // Only ParseException is caught; the resulting null makes the let below skip
                // setupTitle.
                formatter.parse(it)
            } catch (e: ParseException) {
                null
            }
        }

        nextReward?.let {
            // Counts down to the next reward. numberOfSecondsToAdd is forwarded so setupTitle can
            // shift the end date before binding the timer.
            setupTitle(
                notOpened.horizonPlusBoxReadyToOpenTitleText,
                notOpened.horizonPlusBoxReadyToOpenDaysLeftText,
                notOpened.horizonPlusBoxNotOpenedExpiredInTimerTextView,
                it,
                numberOfSecondsToAdd = model.numberOfSecondsToAdd
            )
        }

        // The tap only notifies the callback. The icon and label change only when a rebound model
        // carries a different isReminderSet.
        notOpened.horizonPlusBoxNotOpenedRemindIcon.setOnClickListener {
            callback.onRemindPlusBoxClick(model)
        }

        setupReminderIcon(model.isReminderSet)
    }

    private fun setOpenedCode(model: PlusBoxCell) {
        val opened = binding.horizonPlusBoxOpenedDiscount
        val context = binding.root.context

        model.horizonPlusBox?.rewardAvailableUntil?.let {
            // No parsing is needed because this is already a Date. isProductsAvailable keeps its
            // default of true, so the code section never shows the out-of-stock title.
            setupTitle(
                opened.horizonPlusBoxOpenedDiscountTitleText,
                opened.horizonPlusBoxOpenedDiscountDaysLeftText,
                opened.horizonPlusBoxOpenedDiscountExpiredInTimerTextView,
                it,
                numberOfSecondsToAdd = model.numberOfSecondsToAdd)
        }
        opened.horizonPlusBoxOpenedDiscountText.text = model.horizonPlusBox?.discountCode?.code
        // The first string is formatted with the percent, so discountPercent 10 gives "10%". The
        // categories string is then appended after a space.
        opened.horizonPlusBoxOpenedDiscountDesc.text = "${context.getString(R.string.plus_box_cell_code_aplies_on, "${model.horizonPlusBox?.discountCode?.discount?.discountPercent}%")} ${context.getString(R.string.plus_box_cell_code_aplies_on_categories)}"
        opened.horizonPlusBoxOpenedDiscountCopyImageButton.setOnClickListenerThrottled {
            setupCopyCode(context, model)
        }
    }

    /**
     * Reads the code from the cell captured at bind time, puts it on the system clipboard as plain
     * text labelled Key, then shows a short confirmation toast.
     */
    private fun setupCopyCode(context: Context, cell: PlusBoxCell) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", cell.horizonPlusBox?.discountCode?.code)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(context, context.getString(R.string.copied_to_clipboard))
    }

    private fun setOpenedOffer(model: PlusBoxCell) {
        val opened = binding.horizonPlusBoxOpenedOffer
        // Stock is decided by an exact string match, so any other status or a missing product
        // counts as out of stock.
        val isInStock = model.horizonPlusBox?.addToCart?.product?.stockStatus == "AVAILABLE"

        opened.horizonPlusBoxReadyToOpenOfferButton.isVisible = isInStock
        opened.horizonPlusBoxReadyToOpenOfferButtonText.isVisible = isInStock

        // For an out-of-stock offer, the add-to-cart button and its label are hidden, and the five
        // detail views below drop to half opacity.
        val alphaValue = if (isInStock) 1.0f else 0.5f
        val views = listOf(
            opened.horizonPlusBoxOpenedOfferTitleTextView,
            opened.horizonPlusBoxOpenedOfferTagsText,
            opened.horizonPlusBoxOpenedOfferPriceTextView,
            opened.horizonPlusBoxOpenedOfferOldPriceText,
            opened.horizonPlusBoxOpenedOfferDiscountBadge
        )
        views.forEach {
            it.alpha = alphaValue
        }

        opened.horizonPlusBoxOpenedOfferTagsText.text = ProductDetailsViewHelper.createTags(model.horizonPlusBox?.addToCart?.product?.tags.toTagList())

        // The stored title is reset before setupTitle, so an in-stock offer never keeps the
        // out-of-stock text from a previous bind.
        opened.horizonPlusBoxOpenedOfferTitleText.text = offerTitleText
        model.horizonPlusBox?.rewardAvailableUntil?.let {
            // Passing isInStock lets setupTitle swap in the out-of-stock title and hide both the
            // day count and the timer.
            setupTitle(opened.horizonPlusBoxOpenedOfferTitleText,
                opened.horizonPlusBoxOpenedOfferDaysLeftText,
                opened.horizonPlusBoxOpenedOfferExpiredInTimerTextView,
                it,
                isInStock,
                model.numberOfSecondsToAdd
            )
        }

        opened.horizonPlusBoxOpenedOfferTitleTextView.text = model.horizonPlusBox?.addToCart?.product?.name
        val currency = model.horizonPlusBox?.addToCart?.product?.price?.currency
        val amount = model.horizonPlusBox?.addToCart?.product?.price?.amount
        val oldAmount = model.horizonPlusBox?.addToCart?.product?.price?.discount?.beforeDiscountPrice
        val discountPercent = model.horizonPlusBox?.addToCart?.product?.price?.discount?.percent
        // Amount 12.99 with currency EUR gives "12.99 EUR".
        opened.horizonPlusBoxOpenedOfferPriceTextView.text = "$amount $currency"
        // The old price is rewritten only when a currency exists. A missing beforeDiscountPrice is
        // formatted as 0, and the whole resulting string is struck through.
        currency?.let {
            val spannable = SpannableStringBuilder(it.mapLocalCurrencyWithPriceFloat(oldAmount?.toFloat() ?: 0f))
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            opened.horizonPlusBoxOpenedOfferOldPriceText.text = spannable
        }
        // A percent of 25 gives the badge "-25%".
        opened.horizonPlusBoxOpenedOfferDiscountBadge.text = "-$discountPercent%"
        // Uses the first media entry typed VERTICAL-IMAGE. If there is none, a null URL is passed
        // along with the placeholder drawable.
        opened.horizonPlusBoxOpenedOfferImageView.loadImage(
            opened.root.context,
            model.horizonPlusBox?.addToCart?.product?.media?.firstOrNull { it.type == "VERTICAL-IMAGE" }?.imageUrl,
            ContextCompat.getDrawable(opened.root.context, R.drawable.ic_placeholder_s),
            true
        )

        opened.horizonPlusBoxReadyToOpenOfferButtonContainer.setOnClickListenerThrottled {
            callback.addPlusBoxOfferToCart(model, PlusBoxClickLocation.ADD_TO_CART)
        }
    }

    private fun setReadyToOpen(model: PlusBoxCell) {
        val ready = binding.horizonPlusBoxReadyToOpen
        ready.horizonPlusBoxReadyToOpenTextView.text = "Plus Mystery Box"
        ready.horizonPlusBoxReadyToOpenDescTextView.text = getDesc()

        Glide.with(binding.root.context)
            .asGif()
            .load(R.drawable.plus_box)
            .into(ready.horizonPlusBoxReadyToOpenImageView)

        // The button and the whole section both open the box, and the location argument tells the
        // callback which one was tapped.
        ready.horizonPlusBoxReadyToOpenButton.setOnClickListenerThrottled {
            callback.openPlusBox(model, PlusBoxClickLocation.BUTTON)
        }

        ready.root.setOnClickListenerThrottled {
            callback.openPlusBox(model, PlusBoxClickLocation.GRAPHIC)
        }
    }

    /**
     * Reads bannerUrl from the stored model; tapping the image asks the callback to open the
     * landing page.
     */
    private fun setupBanner() {
        val banner = binding.horizonPlusBoxInfo

        banner.horizonPlusBoxInfoImageButton.loadImage(
            itemView.context,
            model.bannerUrl,
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
            true
        )

        banner.horizonPlusBoxInfoImageButton.setOnClickListener {
            callback.openPlusBoxLandingPage(model, PlusBoxClickLocation.BANNNER)
        }
    }

    /**
     * With a reminder set, the icon switches to the disable-notification drawable and the
     * remind-me label becomes INVISIBLE, which keeps its layout space so the row does not shift.
     */
    private fun setupReminderIcon(isReminderSet: Boolean){
        binding.horizonPlusBoxNotOpened.horizonPlusBoxNotOpenedRemindIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if(isReminderSet) R.drawable.ic_disable_notification else R.drawable.blue_notification_button,
                null
            )
        )
        binding.horizonPlusBoxNotOpened.horizonPlusBoxNotOpenedRemindMeText.visibility =
            if(isReminderSet){
                View.INVISIBLE
            }else{
                View.VISIBLE
            }

    }

    /**
     * Two days left is the threshold. With 2 or more, the day-count text shows, so 3 gives "3"
     * plus the days suffix; below 2, the countdown timer shows instead. When products are
     * unavailable, the title becomes the out-of-stock string and both views are hidden.
     */
    private fun setupTitle(
        titleTextView: TextView,
        daysLeftTextView: TextView,
        textTimerView: TextTimerView,
        date: Date,
        isProductsAvailable: Boolean = true,
        numberOfSecondsToAdd: Long?
    ) {


        if(!isProductsAvailable){
            titleTextView.text = binding.root.resources.getString(R.string.plus_box_cell_out_of_stock)
        }

        val daysFromDate: Int = DateHelper.getDaysLeftFromDate(date)
        daysLeftTextView.isGone  = daysFromDate < 2 || isProductsAvailable.not()
        textTimerView.isGone = daysFromDate >= 2 || isProductsAvailable.not()
        if (DateHelper.getDaysLeftFromDate(date) >= 2) {
            daysLeftTextView.text = "$daysFromDate ${binding.root.resources.getString(R.string.plus_period_days)}"
        } else {
            // The timer view is styled, given an end date shifted by numberOfSecondsToAdd, then
            // subscribed to the shared timer.
            textTimerView.apply {
                this.setStyle(R.style.AppTheme_TextAppearance_Dark_Roboto700_Body1)
                this.setTextColor(R.color.red_200)

                val withSeconds = DateHelper.addSecondsToDate(numberOfSecondsToAdd, date)
                this.bindEndDate(withSeconds)
                this.onTimerAttach(timer)
                // When the countdown ends, the view detaches itself from the timer and the
                // callback is asked to refresh the layout.
                this.setTimerEndListener {
                    textTimerView.onTimerDetach()
                    callback.refreshLayout()
                }
            }
        }
    }

    private fun setupView(model: PlusBoxCell) {
        binding.apply {
            // Each branch hides the other four sections, since a recycled holder may still show
            // another type's section. An unlisted type leaves visibility unchanged.
            when (model.plusBoxViewType) {

                PlusBoxViewType.NOT_OPENED -> {
                    horizonPlusBoxNotOpened.root.isVisible = true
                    horizonPlusBoxReadyToOpen.root.isVisible = false
                    horizonPlusBoxOpenedDiscount.root.isVisible = false
                    horizonPlusBoxOpenedOffer.root.isVisible = false
                    horizonPlusBoxInfo.root.isVisible = false

                    setNotOpened(model)
                }
                PlusBoxViewType.READY_TO_OPEN -> {
                    horizonPlusBoxNotOpened.root.isVisible = false
                    horizonPlusBoxReadyToOpen.root.isVisible = true
                    horizonPlusBoxOpenedDiscount.root.isVisible = false
                    horizonPlusBoxOpenedOffer.root.isVisible = false
                    horizonPlusBoxInfo.root.isVisible = false

                    setReadyToOpen(model)
                }
                PlusBoxViewType.OPENED_CODE -> {
                    horizonPlusBoxNotOpened.root.isVisible = false
                    horizonPlusBoxReadyToOpen.root.isVisible = false
                    horizonPlusBoxOpenedDiscount.root.isVisible = true
                    horizonPlusBoxOpenedOffer.root.isVisible = false
                    horizonPlusBoxInfo.root.isVisible = false

                    setOpenedCode(model)
                }
                PlusBoxViewType.OPENED_OFFER -> {
                    horizonPlusBoxNotOpened.root.isVisible = false
                    horizonPlusBoxReadyToOpen.root.isVisible = false
                    horizonPlusBoxOpenedDiscount.root.isVisible = false
                    horizonPlusBoxOpenedOffer.root.isVisible = true
                    horizonPlusBoxInfo.root.isVisible = false

                    setOpenedOffer(model)
                }
                PlusBoxViewType.BANNER -> {
                    horizonPlusBoxNotOpened.root.isVisible = false
                    horizonPlusBoxReadyToOpen.root.isVisible = false
                    horizonPlusBoxOpenedDiscount.root.isVisible = false
                    horizonPlusBoxOpenedOffer.root.isVisible = false
                    horizonPlusBoxInfo.root.isVisible = true

                    setupBanner()
                }
                else -> {

                }
            }

            // The section title is set for every view type, including the else branch.
            binding.horizonPlusBoxContainerSectionNameText.text = model.sectionTitle
        }

        // The display is reported on every non-duplicate bind, after the views are filled.
        callback.onPlusBoxDisplayed(model, model.plusBoxViewType)
    }

    companion object
}
