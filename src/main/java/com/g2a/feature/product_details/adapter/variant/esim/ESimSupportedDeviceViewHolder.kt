/*
 * Shows an eSIM compatibility notice whose background, icon, icon tint and title all depend on
 * model.isDeviceSupported. The description is fixed text followed by an underlined link part.
 * Tapping the link passes the cell's supported-devices URL to ProductDetailsActions. The helpers
 * read the inherited model, and bind calls them only after super.bind(model).
 */
package com.g2a.feature.product_details.adapter.variant.esim

import android.content.res.ColorStateList
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.g2a.commons.R
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.ESimSupportedDeviceCell
import com.g2a.feature.product_details.databinding.ESimSupportedDeviceItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class ESimSupportedDeviceViewHolder(
    private val itemBinding: ESimSupportedDeviceItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.E_SIM_SUPPORTED_DEVICE
) : BaseViewHolder<ESimSupportedDeviceCell>(itemBinding.root, callback) {


    override fun bind(model: ESimSupportedDeviceCell) {
        super.bind(model)
        setIcon()
        setBackground()
        setTitle()
        setDescription()
    }

    private fun setBackground() {
        itemBinding.root.background = ContextCompat.getDrawable(
            this.itemBinding.root.context,
            if (model.isDeviceSupported) R.drawable.background_approved_info else R.drawable.background_warning_info
        )
    }

    private fun setDescription() {
        itemBinding.run {
            infoTextDescPart1.setText(R.string.product_page_esim_capable_description_text)
            infoTextDescPart2.setText(R.string.product_page_esim_capable_description_link)
            // OR-ing adds the underline flag while keeping any paint flags already set on the
            // view.
            infoTextDescPart2.paintFlags = infoTextDescPart2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            infoTextDescPart2.setOnClickListener {
                // The model is read when the click happens, not when the listener is set, so the
                // URL comes from the most recently bound cell.
                callback.onESimSupportedDeviceLinkClicked(model.urlSupportedDevices)
            }
        }
    }

    private fun setIcon() {
        itemBinding.run {
            infoImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this.root.context,
                    if (model.isDeviceSupported) R.drawable.ic_check_in_circle_green else R.drawable.ic_warning_circle_orange
                )
            )
            // The tint recolours the chosen icon: green_300 when the device is supported,
            // yellow_300 when it is not.
            infoImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(
                this.root.context,
                if (model.isDeviceSupported) R.color.green_300 else R.color.yellow_300
            ))
        }
    }

    private fun setTitle() {
        itemBinding.infoTextTitle.setText(
            if (model.isDeviceSupported) R.string.product_page_esim_capable_title
            else R.string.product_page_esim_not_capable_title
        )
    }

}
