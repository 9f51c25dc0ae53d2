/*
 * Shows one key of a digital order item, either as text with key-action and redeem buttons or, for
 * file keys, as a download button. Clicks are wired once and forward the currently bound cell to
 * the callback. A download tap shows a progress indicator for three seconds through a
 * CountDownTimer. bind cancels that timer so a recycled holder does not keep another row's
 * spinner.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalKeyBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemDigitalKeyViewHolder(
    private val binding: OrderDetailsItemDigitalKeyBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell>(
    view = binding.root,
    callback = callback
) {
    /**
     * Assigned only on the first download tap, which is why bind checks isInitialized before
     * cancelling it.
     */
    private lateinit var counter: CountDownTimer

    init {
        binding.orderKeyBtn.setOnClickListener { callback.onKeyActionClicked(model) }
        binding.redeemPlatformBtn.setOnClickListener { callback.redeemOnPlatformClicked(model) }
        // Repeat taps are throttled to 1000 ms; progress still appears when key is null and no
        // download is requested.
        binding.downloadScanBtn.setOnClickListenerThrottled(1000) {
            val key = model.key.key
            if (key != null) {
                callback.downloadScan(scanUrl = key)
            }
            showProgressForThreeSeconds()
        }
        binding.safeKeysLayout.root.setOnClickListener {
            // Click is consumed without further action
        }
    }

    private fun hideIfScan(cell: OrderItemDigitalKeyCell) {
        // isFile splits the row: file keys show only the download button, and other keys show the
        // key text, the key action and the redeem button.
        binding.orderKey.isVisible = cell.key.isFile.not()
        binding.orderKeyBtn.isVisible = cell.key.isFile.not()

        binding.downloadScanBtn.isVisible = cell.key.isFile
        binding.redeemPlatformBtn.isVisible = cell.key.isFile.not()
    }
    private fun showProgressForThreeSeconds() {
        binding.downloadScanProgress.visibility = View.VISIBLE

        // Runs 3000 ms with 1000 ms ticks that do nothing; only onFinish hides the progress.
        counter = object : CountDownTimer(3000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding.downloadScanProgress.visibility = View.GONE
            }
        }.start()
    }

    override fun bind(model: OrderItemDigitalKeyCell) {
        super.bind(model)
        val key = model.key
        val activator = key.activator
        // A cancelled timer never reaches onFinish, so the progress is hidden here directly.
        if (::counter.isInitialized) {
            counter.cancel()
            binding.downloadScanProgress.visibility = View.GONE
        }

        binding.orderKey.text = key.key
        binding.redeemPlatformBtn.apply {
            // A null icon resource becomes 0, which clears the icon; a null title leaves the
            // button's current text unchanged.
            setIconResource(activator.platformIconRes ?: 0)
            activator.activationTitleRes?.let { setText(it) }
        }
        hideIfScan(cell = model)
    }

    data class OrderItemDigitalKeyCell(
        val orderItem: OrderItemVM,
        val unit: OrderItemKeyVM,
        val key: KeyVM,
    ) : Cell() {
        override fun getViewType(): Int =
            OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_KEY.ordinal
    }
}
