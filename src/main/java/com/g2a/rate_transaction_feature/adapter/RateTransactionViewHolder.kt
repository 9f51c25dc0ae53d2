/*
 * Binds one rate-transaction cell. It fills in the order and seller details, then picks one of
 * three layouts: negative tags are present, a rating was already given, or the order is not yet
 * rated. Like and dislike taps move a three-value feedback state (NONE, POSITIVE, NEGATIVE), and
 * the submit handler reads it to build a positive or negative RateTransactionRequest for the
 * callback. Tag and platform choices live in holder-owned lists that are toggled in place, pushed
 * back to their adapters, and decide which info boxes and errors show. bind must run before any
 * tap, because it stores the model that the platform and contact-seller handlers read.
 */
package com.g2a.rate_transaction_feature.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.g2a.commons.cell.CellViewHolder
import com.g2a.commons.model.rate_transaction.Feedback
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativePlatform
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativeTag
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.ImageSwitcher
import com.g2a.commons.utils.ProductThumbnailLoader
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.showWithAnimation
import com.g2a.feature.rate_transaction_feature.R
import com.g2a.feature.rate_transaction_feature.databinding.RateTransactionMainItemBinding
import com.g2a.rate_transaction_feature.platform.PlatformAdapter
import com.g2a.rate_transaction_feature.reason.ReasonAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.Locale
import timber.log.Timber

/**
 * The holder is itself a (NegativeTag) -> Unit, so ReasonAdapter(this) reports reason taps
 * straight to invoke.
 */
class RateTransactionViewHolder(
    private val binding: RateTransactionMainItemBinding,
    private val callback: RateTransactionCallback
) : CellViewHolder<RateTransactionCell>(binding.root),
    (NegativeTag) -> Unit {

    /**
     * Replaced from negativeTagsResponse in setInitialView; the isSelected flags are changed in
     * place, and after each invoke at most one tag is selected.
     */
    private val listOfTags = mutableListOf<NegativeTag>()
    /**
     * Filled alongside listOfTags and shown only while the tag with id 1 is selected; selection is
     * toggled in place by onSelectedPlatform.
     */
    private val listOfPlatforms = mutableListOf<NegativePlatform>()
    /**
     * Set from response.rate or reset to NONE in setInitialView, and changed by the like and
     * dislike handlers. The negative-tags branch leaves it unchanged, so a rebind that brings tags
     * keeps the NEGATIVE state chosen before.
     */
    private var feedbackState = Feedback.NONE


    private val thumbnailLoader = ProductThumbnailLoader(binding.imageProductCover)
    private val reasonAdapter = ReasonAdapter(this)
    private val platformAdapter = PlatformAdapter { negativePlatform -> onSelectedPlatform(negativePlatform) }
    /**
     * Set only when the chosen platform differs from the order's platform; while null,
     * onActivationGuideClick uses its built-in default.
     */
    private var activateGuideUrl: String? = null
    /**
     * Set from the selected tag's content.buttonYesUrl when the tag with id 3 is selected;
     * onContactSellerClick tries it first.
     */
    private var contactSellerUrl: String? = null
    /**
     * Kept so setEditTextOptions can remove the previous watcher before adding a new one;
     * otherwise every rebind would stack another watcher on the same EditText.
     */
    private var commentTextWatcher: TextWatcher? = null

    /**
     * Assigned at the end of bind and read by onSelectedPlatform and onContactSellerClick, which
     * both run later on user taps.
     */
    private var _model: RateTransactionCell? = null

    /**
     * setInitialView runs before setOnClickListeners, so the feedback state and visibilities are
     * in place before any handler can read them.
     */
    override fun bind(model: RateTransactionCell) {
        super.bind(model)
        setBaseValues(model)
        setInitialView(model)
        setRecyclers()
        setEditTextOptions()
        setSellerAvatar(model)
        setOnClickListeners(model)
        setIsAvailable(model)

        _model = model
    }

    /**
     * Only the exact, case-sensitive string "complete" shows the product; any other status, or a
     * differently cased one, shows the unavailable view.
     */
    private fun setIsAvailable(model: RateTransactionCell) {
        if (model.order.orderStatus == "complete") {
            binding.containerProduct.visibility = View.VISIBLE
            binding.productUnavailable.visibility = View.GONE
        } else {
            binding.containerProduct.visibility = View.GONE
            binding.productUnavailable.visibility = View.VISIBLE
        }

    }

    /**
     * The tapped tag flips and every other tag is cleared, so at most one stays selected. Example:
     * with tag 2 selected, tapping 3 selects 3 and clears 2; tapping 3 again leaves none selected.
     */
    override fun invoke(selectedTag: NegativeTag) {
        binding.negativeTagsError.visibility = View.GONE

        for (tag in listOfTags) {
            if (tag.id == selectedTag.id) {
                tag.isSelected = !tag.isSelected
            } else {
                tag.isSelected = false
            }
        }

        // The same list instance is passed on every tap, so the adapter redraws from the flags
        // just changed.
        reasonAdapter.setItems(listOfTags)

        // The branch runs after the toggle, so selectedTag.isSelected already holds the new state.
        when (selectedTag.id) {
            // Reason with an activation-code info box and a contact-seller link
            3 -> {
                binding.platformView.visibility = View.GONE
                if (selectedTag.isSelected) {
                    binding.negativeTagsInfoView.showWithAnimation()
                    contactSellerUrl = selectedTag.content?.buttonYesUrl ?: null
                } else {
                    binding.negativeTagsInfoView.visibility = View.GONE
                    binding.platformView.visibility = View.GONE
                }
            }
            // Reason that requires choosing a platform
            1 -> {
                if (selectedTag.isSelected) {
                    binding.platformView.showWithAnimation()
                    // The platform list reaches the adapter only here, when the tag with id 1
                    // becomes selected.
                    platformAdapter.setItems(listOfPlatforms)
                } else {
                    binding.platformView.visibility = View.GONE
                }
            }
            else -> {
                binding.platformView.visibility = View.GONE
            }
        }

    }

    /**
     * Uses the same toggle pattern as invoke: the tapped platform flips and all others are
     * cleared.
     */
    private fun onSelectedPlatform(selectedPlatform: NegativePlatform) {

        binding.platformError.visibility = View.GONE


        for (platform in listOfPlatforms) {
            if (platform.id == selectedPlatform.id) {
                platform.isSelected = !platform.isSelected
            } else {
                platform.isSelected = false
            }
        }

        platformAdapter.setItems(listOfPlatforms)

        // Names are compared lowercased with Locale.ROOT. Example: "PC" against the order's "pc"
        // counts as equal and hides the guide box, while "PC" against "console" shows it and
        // stores that platform's guideUrl. Two null names also count as equal.
        if (!(selectedPlatform.platformName?.lowercase(Locale.ROOT) == _model?.order?.platformName?.lowercase(
                Locale.ROOT
            ))
        ) {
            binding.platformInfoView.visibility = View.VISIBLE
            activateGuideUrl = selectedPlatform.guideUrl
        } else {
            binding.platformInfoView.visibility = View.GONE
        }

        // When the tap deselected the only chosen platform, none is selected, so the box the step
        // above may have shown is hidden again.
        if (listOfPlatforms.any { it.isSelected }) {
            return
        } else {
            binding.platformInfoView.visibility = View.GONE
        }

    }

    /**
     * Installs empty listeners rather than null ones, so both icons stay clickable but do nothing
     * after a rating is sent.
     */
    private fun removeOnClickListeners() {
        with(binding) {
            rateLikeIcon.setOnClickListener {}
            rateDislikeIcon.setOnClickListener {}
        }
    }


    /**
     * The thumbnail loader is built once per holder and rebound here with each model's image.
     */
    private fun setBaseValues(model: RateTransactionCell) {
        thumbnailLoader.bindThumbnail(model.order.productImage, false)

        with(binding) {
            sellerName.text = model.order.sellerName
            positiveText.text = model.order.rating.toString()
            salesText.text = model.order.ratingSummary.toString()
            textProductTitle.text = model.order.productName
            orderValue.text = model.order.orderId
            orderDateValue.text = model.order.createdAt
        }
    }

    /**
     * A new ImageSwitcher is made on each call. Duration is 300 ms when animated and 0 otherwise;
     * bind uses 0 so a recycled view jumps straight to the right icon.
     */
    private fun setDislikeIcon(
        shouldBeSelected: Boolean,
        isAnimated: Boolean = true
    ) {
        ImageSwitcher(binding.rateDislikeIcon).switchImage(
            newDrawable = ContextCompat.getDrawable(
                binding.root.context,
                if (shouldBeSelected) R.drawable.ic_dislike_selected else R.drawable.ic_dislike
            ),
            duration = if (isAnimated) 300L else 0L
        ) {}
    }

    /**
     * Replaces the whole filters array with a single 280-character limit.
     */
    private fun setEditTextOptions() {
        binding.commentEditText.filters = arrayOf(InputFilter.LengthFilter(280))

        commentTextWatcher?.let { binding.commentEditText.removeTextChangedListener(it) }
        commentTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any edit clears the comment error and restores the normal background that
            // onSubmitClicked swaps for the error one.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.commentError.visibility = View.GONE
                binding.commentEditText.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.edittext_rounded_bg)

            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.commentEditText.addTextChangedListener(commentTextWatcher)
    }

    /**
     * The checks run in order: negative tags first, then an existing response, then the unrated
     * layout. A model with both tags and a response takes the tags branch.
     */
    private fun setInitialView(model: RateTransactionCell) {
        Timber.d("rate transaction -> update model $model")

        if (model.negativeTagsResponse != null) {
            binding.linearLayout.visibility = View.VISIBLE
            binding.rateFinishGroupSpace.visibility = View.GONE
            binding.negativeTagsView.showWithAnimation()

            // When tags is null, both lists and the reason adapter keep their previous contents.
            model.negativeTagsResponse.tags?.filterNotNull()?.let {
                listOfTags.clear()
                listOfTags.addAll(it)

                listOfPlatforms.clear()
                // Platforms are replaced only when tags are present, and a null platform list
                // becomes empty.
                listOfPlatforms.addAll(model.negativeTagsResponse.platforms?.filterNotNull() ?: emptyList())

                reasonAdapter.setItems(listOfTags)
            }
        } else if (model.response != null) {

            binding.linearLayout.visibility = View.GONE
            binding.commentView.visibility = View.GONE
            binding.negativeTagsView.visibility = View.GONE
            binding.platformView.visibility = View.GONE
            binding.rateFinishGroupSpace.visibility = View.VISIBLE

            // A rate of 1 means POSITIVE and -1 means NEGATIVE; any other value shows both icons
            // unselected with state NONE. Icons switch without animation.
            when (model.response.rate) {
                1 -> {
                    setLikeIcon(true, false)
                    setDislikeIcon(false, false)
                    feedbackState = Feedback.POSITIVE
                }
                -1 -> {
                    setDislikeIcon(true, false)
                    setLikeIcon(false, false)
                    feedbackState = Feedback.NEGATIVE
                }
                else -> {
                    setLikeIcon(false, false)
                    setDislikeIcon(false, false)
                    feedbackState = Feedback.NONE
                }
            }

        } else {
            binding.linearLayout.visibility = View.VISIBLE
            binding.commentView.showWithAnimation()
            binding.negativeTagsView.visibility = View.GONE
            binding.platformView.visibility = View.GONE
            binding.rateFinishGroupSpace.visibility = View.GONE
            setLikeIcon(false, false)
            setDislikeIcon(false, false)
            feedbackState = Feedback.NONE
        }
    }

    private fun setLikeIcon(
        shouldBeSelected: Boolean,
        isAnimated: Boolean = true
    ) {
        ImageSwitcher(binding.rateLikeIcon).switchImage(
            newDrawable = ContextCompat.getDrawable(
                binding.root.context,
                if (shouldBeSelected) R.drawable.ic_like_selected else R.drawable.ic_like
            ),
            duration = if (isAnimated) 300L else 0L
        ) {}
    }

    /**
     * Listeners are attached only while the cell has no response, meaning it is not yet rated.
     * Each lambda captures this bind's model.
     */
    private fun setOnClickListeners(model: RateTransactionCell) {
        if (model.response == null) {
            binding.rateLikeIcon.setOnClickListenerThrottled {
                onLikeClick(model)
            }

            binding.rateDislikeIcon.setOnClickListenerThrottled {
                onDislikeClick(model)
            }

            binding.sellerSection.setOnClickListenerThrottled {
                onSellerClicked(model)
            }

            binding.platformInfoActivationGuide.setOnClickListenerThrottled {
                onActivationGuideClick()
            }

            binding.negativeTagsContactSeller.setOnClickListenerThrottled {
                onContactSellerClick()
            }

            binding.addRatingButton.setOnClickListenerThrottled {
                onSubmitClicked(model)
            }
        } else {
            // For a rated cell, the rating icons get no-op listeners and the other targets are
            // cleared with null.
            removeOnClickListeners()
            binding.sellerSection.setOnClickListener(null)
            binding.platformInfoActivationGuide.setOnClickListener(null)
            binding.negativeTagsContactSeller.setOnClickListener(null)
            binding.addRatingButton.setOnClickListener(null)
        }

    }

    /**
     * Transitions: NONE and NEGATIVE move to POSITIVE and notify onLikeClicked; NEGATIVE also
     * hides the tags view. POSITIVE returns to NONE without a callback.
     */
    private fun onLikeClick(model: RateTransactionCell) {
        when (feedbackState) {
            Feedback.NONE -> {
                setLikeIcon(true)
                feedbackState = Feedback.POSITIVE
                binding.rateRateError.visibility = View.GONE
                binding.commentTitleOptional.visibility = View.VISIBLE
                callback.onLikeClicked(model.order)
            }
            Feedback.NEGATIVE -> {
                setLikeIcon(true)
                setDislikeIcon(false)
                feedbackState = Feedback.POSITIVE
                binding.rateRateError.visibility = View.GONE
                binding.negativeTagsView.visibility = View.GONE
                binding.commentTitleOptional.visibility = View.VISIBLE
                callback.onLikeClicked(model.order)
            }
            Feedback.POSITIVE -> {
                setLikeIcon(false)
                binding.commentTitleOptional.visibility = View.VISIBLE
                feedbackState = Feedback.NONE
            }
        }
    }

    /**
     * Transitions: NONE and POSITIVE move to NEGATIVE and notify onDislikeClicked; NEGATIVE
     * returns to NONE. Leaving NEGATIVE and leaving POSITIVE both clear the tag and platform
     * adapters. Every branch hides the optional-comment label, which onSubmitClicked later reads.
     */
    private fun onDislikeClick(model: RateTransactionCell) {
        when (feedbackState) {
            Feedback.NONE -> {
                setDislikeIcon(true)
                binding.commentTitleOptional.visibility = View.GONE
                feedbackState = Feedback.NEGATIVE
                binding.rateRateError.visibility = View.GONE
                callback.onDislikeClicked(model.order)
            }
            Feedback.NEGATIVE -> {
                setDislikeIcon(false)
                clearNegativeTags()
                binding.commentTitleOptional.visibility = View.GONE
                feedbackState = Feedback.NONE
            }
            Feedback.POSITIVE -> {
                setLikeIcon(false)
                setDislikeIcon(true)
                clearNegativeTags()
                binding.commentTitleOptional.visibility = View.GONE
                feedbackState = Feedback.NEGATIVE
                binding.rateRateError.visibility = View.GONE
                callback.onDislikeClicked(model.order)
            }
        }
    }

    /**
     * Missing seller data falls back to an empty uuid, a 0 rating and 0 votes.
     */
    private fun onSellerClicked(item: RateTransactionCell) {
        callback.onSellerCLicked(
            SellerVM(
                uuid = item.order.sellerUuid ?: "",
                username = item.order.sellerName,
                avatar = item.order.sellerAvatar,
                rating = item.order.rating?.toFloat() ?: 0.0f,
                votes = item.order.ratingSummary ?: 0
            )
        )
    }

    /**
     * A platform-specific guide is used when one was stored; otherwise a fixed default address is
     * sent.
     */
    private fun onActivationGuideClick() {
        callback.onActivationGuideClicked(
            activateGuideUrl ?: "https://supporthub.example/marketplace/en/Buying/i-purchased-a-digital-item-how-do-i-activate-my-key"
        )
    }

    /**
     * Falls back in order: the selected tag's button URL, then the response's support-center URL,
     * then a fixed default.
     */
    private fun onContactSellerClick() {
        callback.onContactSellerClicked(
            contactSellerUrl ?: _model?.negativeTagsResponse?.supportCenterUrl
            ?: "https://supportcenter.example"
        )
    }

    /**
     * Reads the feedback state to pick an action. Sending a request also hides the form, shows the
     * finished spacer, and disables the rating icons.
     */
    private fun onSubmitClicked(model: RateTransactionCell) {
        when (feedbackState) {
            // A positive rating is sent with rate 1 and no tag, and the comment may be empty.
            Feedback.POSITIVE -> {
                callback.onAddRatingClicked(
                    transaction = model.order,
                    rateTransactionRequest = RateTransactionRequest(
                        binding.commentEditText.text.toString(),
                        model.order.itemId?.toInt(),
                        model.order.offerId,
                        model.order.orderId,
                        model.order.productId,
                        model.order.productName,
                        model.order.productUrl,
                        1,
                        model.order.sellerUuid
                    )
                )
                binding.linearLayout.visibility = View.GONE
                binding.rateFinishGroupSpace.visibility = View.VISIBLE
                removeOnClickListeners()
            }
            Feedback.NEGATIVE -> {

                // invoke keeps at most one tag selected, so firstOrNull finds either that tag or
                // none.
                val selectedReason = listOfTags.firstOrNull { item -> item.isSelected }

                selectedReason?.let { tag ->
                    if (tag.id == 1) {
                        // The tag with id 1 needs a platform; without one, the platform error
                        // shows and nothing is sent.
                        if (!(listOfPlatforms.any { it.isSelected })) {
                            binding.platformError.showWithAnimation()
                            return
                        }
                    }

                    (binding.commentEditText.text == null || binding.commentEditText.text.isEmpty()).let { isCommentTitleEmpty ->

                        val isPlatformSelected =
                            tag.id == 1 && listOfPlatforms.any { it.isSelected }
                        // This is true when the optional label is hidden. Both dislike paths into
                        // NEGATIVE hide it, so after a dislike an empty comment is rejected
                        // whatever tag was chosen.
                        val isCommentOptionalVisible =
                            !(binding.commentTitleOptional.visibility == View.VISIBLE)

                        // && binds tighter than ||. Example: tag 2 with an empty comment shows the
                        // comment error; tag 2 with "late" sends rate -1 with tag id 2 and its
                        // title.
                        if (isPlatformSelected && isCommentTitleEmpty || isCommentOptionalVisible && isCommentTitleEmpty) {
                            binding.commentEditText.background =
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.edittext_rounded_bg_error
                                )
                            binding.commentError.showWithAnimation()

                        } else {
                            callback.onAddRatingClicked(
                                transaction = model.order,
                                rateTransactionRequest = RateTransactionRequest(
                                    binding.commentEditText.text.toString(),
                                    model.order.itemId?.toInt(),
                                    model.order.offerId,
                                    model.order.orderId,
                                    model.order.productId,
                                    model.order.productName,
                                    model.order.productUrl,
                                    -1,
                                    model.order.sellerUuid,
                                    tag.id,
                                    tag.title
                                )
                            )
                            binding.linearLayout.visibility = View.GONE
                            binding.rateFinishGroupSpace.visibility = View.VISIBLE
                            removeOnClickListeners()
                        }
                    }
                } ?: run {
                    binding.negativeTagsError.showWithAnimation()
                }

            }
            // No like or dislike chosen yet, so only the rating error shows.
            Feedback.NONE -> {
                binding.rateRateError.showWithAnimation()
            }
        }
    }

    /**
     * Clears both adapters and hides both views. The holder's own lists keep their entries.
     */
    private fun clearNegativeTags() {
        binding.negativeTagsView.visibility = View.GONE
        binding.platformView.visibility = View.GONE
        reasonAdapter.clear()
        platformAdapter.clear()

    }

    /**
     * Runs on every bind and reassigns each layout manager and adapter. Tags stack vertically;
     * platforms wrap into rows from the start edge.
     */
    private fun setRecyclers() {
        binding.negativeTagsRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = reasonAdapter
        }

        binding.platformRecyclerView.apply {
            val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
            }
            adapter = platformAdapter
            this.layoutManager = layoutManager
        }
    }

    /**
     * let yields Glide's target when an avatar URL exists and null otherwise, and that null picks
     * the fallback below.
     */
    private fun setSellerAvatar(model: RateTransactionCell) {
        val glide = model.order.sellerAvatar?.let { sellerAvatar ->

            Glide.with(binding.root.context)
                .load(sellerAvatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_avatar_dark_24dp
                    )
                )
                .into(binding.sellerAvatar)
        }

        // With no avatar URL, the placeholder drawable is set directly.
        if (glide == null) {
            binding.sellerAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_avatar_dark_24dp
                )
            )
        }
    }

    companion object

}
