/*
 * Binds an ad cell by showing a banner ad in the holder's container, creating and loading the ad
 * once per component and reusing it afterwards. bind looks for an AdView in the cell's adList
 * whose tag matches componentUniqueId, which is the tag createNewAd sets. The first bind stores
 * the new view in that list, so later binds reattach it instead of requesting another ad. The
 * listener attached at creation keeps the sponsored label in step with the load result.
 */
package com.g2a.feature.horizon.adapter.ad

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.AdCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonAdBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import timber.log.Timber

class AdViewHolder(
    private val adBinding: HorizonAdBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.AD
) :
    BaseViewHolder<AdCell>(adBinding.root, callback) {


    override fun bind(model: AdCell) {
        super.bind(model)
        try {
            adBinding.apply {
                // A malformed backgroundColor makes Color.parseColor throw; the catch below then
                // hides the sponsored label, and no ad is attached in that bind.
                root.setBackgroundColor(
                    if (model.backgroundColor != null) {
                        Color.parseColor(
                            model.backgroundColor
                        )
                    } else
                        ResourcesCompat.getColor(
                            root.resources,
                            R.color.bg_color,
                            null
                        )
                )
                // Clears whatever view a previous bind left in the container before an ad is
                // added.
                horizonAdContainer.removeAllViews()

                var adView = model.adList.find { it.tag == model.componentUniqueId }

                if (adView == null) {
                    horizonAdSponsoredTextView.visibility = View.GONE
                    adView = createNewAd(root.context).apply {
                        horizonAdContainer.addView(this)
                        // Captures the new view so the listener can hide or show it.
                        var adView = this
                        adListener = object : AdListener() {
                            // On failure both the ad and its label are hidden, and the cached view
                            // keeps that hidden state for later binds.
                            override fun onAdFailedToLoad(adError: Int) {
                                super.onAdFailedToLoad(adError)
                                adView.visibility = View.GONE
                                horizonAdSponsoredTextView.visibility = View.GONE
                                Timber.d("AdManager -> failed loading ads $adError")
                            }

                            override fun onAdLoaded() {
                                horizonAdSponsoredTextView.visibility = View.VISIBLE
                                adView.visibility = View.VISIBLE
                            }
                        }
                    }
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    (model.adList as MutableList<AdView>).add(adView)
                    return
                }

                // Copies the cached view's visibility, so a failed ad keeps its label hidden.
                horizonAdSponsoredTextView.visibility = adView.visibility
                horizonAdContainer.addView(adView)

            }
        } catch (e: Exception) {
            adBinding.horizonAdSponsoredTextView.visibility = View.GONE
            Timber.d("AdManager -> failed loading ads ${e.message}")
        }

    }

    private fun createNewAd(context: Context): AdView {
        return AdView(context).apply {
            adUnitId = model.adId
            setAdSize(getSizeOfAd())
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            tag = model.componentUniqueId
        }
    }

    /**
     * Large cells get a 320x250 ad and others get 320x100.
     */
    private fun getSizeOfAd(): AdSize =
        if (model.isLarge) AdSize(320, 250) else AdSize(320, 100)


}
