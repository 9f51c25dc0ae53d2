/*
 * Fills one country row with the country name, a circular flag and a radio button that reflects
 * the selection state. The flag is looked up by country code through FlagUtils. When that lookup
 * returns null, a default flag is shown and the round white background is removed.
 */
package com.g2a.feature.product_details.adapter.country

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.commons.utils.FlagUtils
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.CountryItemBinding

internal class CountryViewHolder(private val viewBinding: CountryItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(selectedCountry: SelectedCountry) {
        viewBinding.countryItemNameText.text = selectedCountry.countryName
        viewBinding.countryItemIconImageView.setPadding(1)

        // Declared as var because it is replaced by the default flag when FlagUtils returns null.
        var flagResource: Drawable? = FlagUtils.getDrawable(
            viewBinding.root.context,
            selectedCountry.countryCode
        )
        // A found flag sits on the round white background, inset by the 1-pixel padding set above.
        if (flagResource != null) viewBinding.countryItemIconImageView.background = ContextCompat.getDrawable(
            viewBinding.root.context,
            R.drawable.background_round_white90
        )
        else {
            flagResource = ResourcesCompat.getDrawable(
                viewBinding.root.resources,
                R.drawable.ic_default_flag,
                null
            )
            viewBinding.countryItemIconImageView.background = null
        }

        // Glide receives the Drawable from either branch and crops it to a circle.
        Glide.with(viewBinding.root.context)
            .load(flagResource)
            .apply(RequestOptions.circleCropTransform())
            .into(viewBinding.countryItemIconImageView)

        // A null isSelected is treated as unselected.
        viewBinding.countryItemRadioButton.isChecked = selectedCountry.isSelected ?: false
    }

}
