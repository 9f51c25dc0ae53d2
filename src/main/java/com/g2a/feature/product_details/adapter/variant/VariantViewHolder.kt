/*
 * Binds one product variant row: a click sends the bound variant to ProductDetailsActions, and the
 * label comes from the variant's view type mapped to a string resource. Country variants get a
 * flag loaded through Glide with a circle crop, plus a confirm or warning icon and label colour
 * chosen by canActivate. Other variants show their optional icon tinted white. Each bind ends by
 * hiding the dropdown icon.
 */
package com.g2a.feature.product_details.adapter.variant

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.g2a.commons.model.variants.CountryVariantDetails
import com.g2a.commons.model.variants.VariantDetails
import com.g2a.commons.model.variants.VariantType
import com.g2a.commons.utils.FlagUtils
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.VariantItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class VariantViewHolder(
    private val viewBinding: VariantItemBinding,
    private val callback: ProductDetailsActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(variantDetails: VariantDetails) = with(viewBinding) {
        root.setOnClickListener { callback.onVariantClicked(variantDetails) }

        // getLabelText gives null when the view type has no VariantType match, so the text falls
        // back to the variant's own label and then to an empty string.
        variantItemLabelText.text = getLabelText(variantDetails, root.resources)
            ?: variantDetails.label ?: ""
        variantItemNameText.text = variantDetails.name

        when (variantDetails) {
            is CountryVariantDetails -> {
                // This runs before the icon logic. When canActivate is null the row is collapsed,
                // yet the code below still runs. With a selected country it takes the warning
                // branch, because only true counts as activatable.
                setCountryVariantVisibility(variantDetails)
                val country = variantDetails.selectedCountry
                // With no selected country this bind leaves the icon views, the flag and the label
                // colour unchanged.
                if (country != null) {
                    if (variantDetails.canActivate == true) {
                        variantItemWarningIconImageView.visibility = View.GONE
                        variantItemConfirmIconImageView.visibility = View.VISIBLE
                        variantItemLabelText.setTextColor(ResourcesCompat.getColor(root.resources,R.color.white_90,null))
                    }
                    else {
                        variantItemWarningIconImageView.visibility = View.VISIBLE
                        variantItemConfirmIconImageView.visibility = View.GONE
                        variantItemLabelText.setTextColor(ResourcesCompat.getColor(root.resources,R.color.red_300,null))

                    }

                    // A found flag is drawn on a white round background with 1 px padding on each
                    // side. Without one, the default flag is used and the background is cleared,
                    // so a recycled row does not keep the old ring.
                    var flagDrawable = FlagUtils.getDrawable(root.context, country)
                    if (flagDrawable != null) {
                        variantItemIconImageView.background = ContextCompat.getDrawable(root.context,R.drawable.background_round_white90)
                        variantItemIconImageView.setPadding(1,1,1,1)
                    } else {
                        flagDrawable = ResourcesCompat.getDrawable(root.resources, R.drawable.ic_default_flag, null)
                        variantItemIconImageView.background = null
                    }
                    // Both branches end here, so a found flag and the default flag are both loaded
                    // into the same view with a circle crop.
                    Glide.with(root.context)
                        .load(flagDrawable)
                        .apply(RequestOptions.circleCropTransform())
                        .into(variantItemIconImageView)
                }
            }
            else -> {
                // icon is a drawable resource id, and null leaves the image view untouched. SRC_IN
                // paints every opaque pixel white_90 while keeping the drawable's alpha.
                variantDetails.icon?.let { icon ->
                    variantItemIconImageView.setImageDrawable(
                        ContextCompat.getDrawable(root.context, icon)
                    )
                    variantItemIconImageView.setColorFilter(
                        ContextCompat.getColor(root.context, R.color.white_90),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

        variantItemDropdownIconImageView.visibility = View.GONE
    }

    private fun getLabelText(variantDetails: VariantDetails, resources: Resources): String? {
        // viewType is read as a VariantType ordinal. getOrNull turns a negative or too-large index
        // into null instead of throwing, and any constant not listed below also maps to null.
        return when (VariantType.values().getOrNull(variantDetails.viewType)) {
            VariantType.PLATFORM -> resources.getString(R.string.product_page_attributes_platform)
            VariantType.COUNTRY -> resources.getString(R.string.product_page_attributes_region)
            VariantType.DEVICE -> resources.getString(R.string.product_page_attributes_device)
            VariantType.TYPE -> resources.getString(R.string.product_page_type_variant_label)
            else -> null
        }
    }

    // Collapses the item when activation info is unknown, otherwise wraps its content.
    private fun setCountryVariantVisibility(countryVariantDetails: CountryVariantDetails) {
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // Only null collapses the row, by zeroing the current params. Both true and false
            // install fresh WRAP_CONTENT params, which restores a row that was zeroed in an
            // earlier bind of this recycled holder.
            if (countryVariantDetails.canActivate == null){
                viewBinding.root.layoutParams.width = 0
                viewBinding.root.layoutParams.height = 0
            }
            else
            {
                viewBinding.root.layoutParams = this
            }
        }
    }
}
