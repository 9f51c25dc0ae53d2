/*
 * Binds one country row, showing its name, a circular flag image and a radio button that is
 * checked when the country is the selected one. The flag comes from FlagUtils when it has one,
 * with a round white background behind it. Otherwise a default flag is shown with no background.
 * Glide draws whichever drawable was chosen.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.country.viewHolder

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.commons.utils.FlagUtils
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.CountryItemBinding

class CountryViewHolder(private val viewBinding: CountryItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(selectedCountry: SelectedCountry) {
        viewBinding.countryItemNameText.text = selectedCountry.countryName

        // The one-pixel padding lets the round background show as a thin ring around the cropped
        // flag.
        viewBinding.countryItemIconImageView.setPadding(1, 1, 1, 1)
        val drawable = FlagUtils.getDrawable(
            viewBinding.root.context,
            selectedCountry.countryCode
        ).run {
            // When FlagUtils finds no flag, the else branch below supplies the default flag
            // instead.
            if (this != null) {
                val drawable = ContextCompat.getDrawable(
                    viewBinding.root.context,
                    R.drawable.background_round_white90
                )
                viewBinding.countryItemIconImageView.background = drawable
                this
            } else {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    viewBinding.root.resources,
                    R.drawable.ic_default_flag, null
                )

                // The background is cleared here because a recycled holder may still carry the
                // white circle from an earlier row that had a flag.
                viewBinding.countryItemIconImageView.background = null
                drawable
            }
        }

        Glide.with(viewBinding.root.context)
            .load(drawable)
            .apply(RequestOptions.circleCropTransform())
            .into(viewBinding.countryItemIconImageView)

        // If isSelected is null, the radio button is unchecked.
        viewBinding.countryItemRadioButton.isChecked = selectedCountry.isSelected ?: false
    }
}
