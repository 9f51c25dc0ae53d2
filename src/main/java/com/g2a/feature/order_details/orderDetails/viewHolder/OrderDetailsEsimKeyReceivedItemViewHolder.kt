/*
 * Shows an order item whose eSIM has been received, with collapsible Android and iOS installation
 * sections plus copy and quick-install actions. Click listeners are wired once in init and forward
 * to the OrderDetailsInfoAction callback. Bind loads the cover and title and then rebuilds both
 * sections from the inherited model. Two per-holder flags record whether each section is
 * collapsed; the header handlers flip a flag and rerun the matching setup method, which derives
 * visibility and chevron icons from it. The iOS section shows the address and code split out of
 * the LPA activation string.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsEsimKeyReceivedItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsEsimReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

class OrderDetailsEsimKeyReceivedItemViewHolder(
    private val binding: OrderDetailsEsimKeyReceivedItemBinding,
    callback: OrderDetailsInfoAction,
) : OrderDetailsInfoViewHolder<OrderDetailsEsimReceivedItemCell>(binding.root, callback) {

    /**
     * The Android section starts expanded. This flag is flipped by toggleAndroidInstruction, read
     * by setupAndroidInstruction, and not reset by bind.
     */
    private var isAndroidCollapsed: Boolean = false
    /**
     * The iOS section starts collapsed, so its code and address rows stay hidden until the header
     * is tapped.
     */
    private var isIOSCollapsed: Boolean = true

    /**
     * Listeners are attached once per holder and read the model only at click time, so they act on
     * whichever item was bound last.
     */
    init {
        binding.orderDetailsEsimKeyReceivedItemActionButton.setOnClickListener {
            quickInstallClick(callback)
        }
        binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.setOnClickListener {
            copyAndroidActivationCode(callback, this)
        }
        // Shows or hides the Android activation code row directly, without changing
        // isAndroidCollapsed.
        binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.setOnClickListener {
            toggleAndroidActivationCode(this, binding)
        }
        binding.orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout.setOnClickListener {
            toggleAndroidInstruction(this)
        }

        binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.setOnClickListener {
            copyEsimActivationCode(
                callback,
                this
            )
        }


        binding.orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout.setOnClickListener {
            toggleIOSInstruction(this)
        }
        binding.orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer.setOnClickListener {
            copyIosActivationCode(callback, this)
        }
        // Copies the appleUniversalLink field, not the address text parsed from the activation
        // code that this row displays.
        binding.orderDetailsEsimKeyReceivedItemIOSAddressContainer.setOnClickListener {
            copyAppleUniversalLink(
                callback,
                this
            )
        }
    }

    override fun bind(model: OrderDetailsEsimReceivedItemCell) {
        // Runs before the setup methods below, which read the inherited model property.
        super.bind(model)

        binding.orderDetailsEsimKeyReceivedItemCoverImageView.loadImage(
            context = binding.root.context,
            url = model.orderItem.image,
            null,
            true,
            corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius),
        )
        binding.orderDetailsEsimKeyReceivedItemTitleText.text = model.orderItem.name

        // Rerun on every bind, so with quick install enabled the manual-code row is hidden again
        // and its label reset.
        setupAndroidInstruction(model.quickInstallEnable)
        setupIOSInstruction()
    }

    private fun quickInstallClick(callback: OrderDetailsInfoAction) {
        callback.onEsimQuickInstallClick()
    }

    private fun copyEsimActivationCode(
        callback: OrderDetailsInfoAction,
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        callback.onCopyClick(holder.model.activationCode)
    }

    /**
     * Swaps the code row's visibility and switches the label between the show and hide strings.
     * For example, a visible row becomes hidden and the label then reads show manual installation.
     */
    private fun toggleAndroidActivationCode(
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
        binding: OrderDetailsEsimKeyReceivedItemBinding,
    ) {
        val orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer =
            binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer
        if (orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.isVisible) {
            orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.isVisible = false

            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.text =
                holder.resources.getString(R.string.order_esim_show_manual_installation)
        } else {
            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.text =
                holder.resources.getString(R.string.order_esim_hide_manual_installation)
            orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.isVisible = true
        }
    }

    /**
     * Flips the collapsed flag and rebuilds the whole Android section, which also undoes any
     * manual-code toggle.
     */
    private fun toggleAndroidInstruction(
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        holder.isAndroidCollapsed = !holder.isAndroidCollapsed
        holder.setupAndroidInstruction(holder.model.quickInstallEnable)
    }


    private fun copyAndroidActivationCode(
        callback: OrderDetailsInfoAction,
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        callback.onCopyClick(holder.model.activationCode)
    }

    /**
     * Flips the iOS flag and rebuilds the iOS rows and chevron from it.
     */
    private fun toggleIOSInstruction(
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        holder.isIOSCollapsed = !holder.isIOSCollapsed
        holder.setupIOSInstruction()
    }

    private fun copyIosActivationCode(
        callback: OrderDetailsInfoAction,
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        callback.onCopyClick(holder.model.activationCode)
    }

    private fun copyAppleUniversalLink(
        callback: OrderDetailsInfoAction,
        holder: OrderDetailsEsimKeyReceivedItemViewHolder,
    ) {
        callback.onCopyClick(holder.model.appleUniversalLink)
    }

    /**
     * Derives the Android section's views from quickInstallEnable and isAndroidCollapsed.
     */
    private fun setupAndroidInstruction(quickInstallEnable: Boolean) {
        // With quick install, an expanded section shows the button and the show-manual label. The
        // code row always starts hidden behind that label.
        if (quickInstallEnable) {
            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.isVisible = !isAndroidCollapsed
            binding.orderDetailsEsimKeyReceivedItemActionButton.isVisible = !isAndroidCollapsed
            binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.isVisible = false
            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.text =
                resources.getString(R.string.order_esim_show_manual_installation)
        } else {
            // Without quick install, the code row follows the collapsed flag and the button is
            // hidden. The label ends up hidden because the later assignment overrides this one.
            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.isVisible = !isAndroidCollapsed
            binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer.isVisible = !isAndroidCollapsed
            binding.orderDetailsEsimKeyReceivedItemActionButton.isVisible = false
            binding.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText.isVisible = false
        }


        // The Android row shows the whole activation string, while the iOS rows show its parsed
        // parts.
        binding.orderDetailsEsimKeyReceivedItemAndroidActivationCodeText.text =
            model.activationCode

        // The chevron points down when the section is collapsed and up when it is expanded.
        binding.orderDetailsEsimKeyReceivedItemAndroidArrowIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isAndroidCollapsed) R.drawable.ic_chevron_rounded_down else R.drawable.ic_chevron_rounded_up,
                null
            )
        )
    }

    private fun setupIOSInstruction() {
        // A null parse result passes null to both iOS text views, leaving them empty.
        val parsedIOSData = parseLpaString(model.activationCode)
        binding.orderDetailsEsimKeyReceivedItemIOSActivationCodeText.text =
            parsedIOSData?.second
        binding.orderDetailsEsimKeyReceivedItemIOSAddressText.text = parsedIOSData?.first

        binding.orderDetailsEsimKeyReceivedItemIOSArrowIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isIOSCollapsed) R.drawable.ic_chevron_rounded_down else R.drawable.ic_chevron_rounded_up,
                null
            )
        )
        // Both iOS rows follow the same flag; the header itself always stays visible.
        binding.orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer.isVisible = !isIOSCollapsed
        binding.orderDetailsEsimKeyReceivedItemIOSAddressContainer.isVisible = !isIOSCollapsed
    }


    // Splits an "LPA:...$address$code" string into (address, activation code).
    fun parseLpaString(lpaString: String?): Pair<String, String>? {
        // Null, empty or whitespace-only input gives null.
        if (lpaString.isNullOrBlank()) return null
        // "\$" is a literal dollar sign, and split with a String delimiter does not use a regex,
        // so this splits on every dollar sign.
        val parts = lpaString.split("\$")
        // Example: "LPA:1$host$ABC" splits into ["LPA:1", "host", "ABC"] and passes. Any string
        // with more or fewer dollar signs, or one not starting with LPA:, yields null.
        if (parts.size != 3 || !parts[0].startsWith("LPA:")) {
            return null
        }
        // The result is (address, code), so setupIOSInstruction shows first as the address and
        // second as the activation code.
        return Pair(parts[1], parts[2])
    }


}
