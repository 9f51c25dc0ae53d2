/*
 * Turns the product details screen's cells into views for a RecyclerView. Each cell's view type is
 * a CellType ordinal, and onCreateViewHolder maps that number back to the enum constant to inflate
 * the matching binding and view holder. It passes each holder the callbacks, lifecycle, coroutine
 * scope or plus flag it needs. The cells come from the inherited cells list, whose size is the
 * item count. When a holder leaves the window, the gallery holder either clears or restores its
 * inner list, depending on whether the host lifecycle is resumed.
 */
package com.g2a.feature.product_details.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.databinding.HorizonBundlesCollectionContainerBinding
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesCollectionContainerViewHolder
import com.g2a.feature.product_details.adapter.description.DescriptionViewHolder
import com.g2a.feature.product_details.adapter.extra_description.ExtraDescriptionViewHolder
import com.g2a.feature.product_details.adapter.gallery.GalleryContainerViewHolder
import com.g2a.feature.product_details.adapter.language.LanguageContainerViewHolder
import com.g2a.feature.product_details.adapter.lastSeenProducts.LastSeenProductsContainerViewHolder
import com.g2a.feature.product_details.adapter.offers.OffersViewHolder
import com.g2a.feature.product_details.adapter.outOfStock.OutOfStockViewHolder
import com.g2a.feature.product_details.adapter.plus.PlusAdvertisementViewHolder
import com.g2a.feature.product_details.adapter.product_unavailable.ProductUnavailableViewHolder
import com.g2a.feature.product_details.adapter.ratings.RatingsContainerViewHolder
import com.g2a.feature.product_details.adapter.requirements.RequirementsContainerViewHolder
import com.g2a.feature.product_details.adapter.separator.SeparatorViewHolder
import com.g2a.feature.product_details.adapter.variant.VariantContainerViewHolder
import com.g2a.feature.product_details.adapter.variant.esim.ESimSupportedDeviceViewHolder
import com.g2a.feature.product_details.adapter.variant.esim.ESimVariantsViewHolder
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ActivationCountryViewHolder
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ActivationGuideViewHolder
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.AmountVariantsViewHolder
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.RegionAndCurrencyViewHolder
import com.g2a.feature.product_details.databinding.DescriptionItemBinding
import com.g2a.feature.product_details.databinding.ESimSupportedDeviceItemBinding
import com.g2a.feature.product_details.databinding.ExtraDescriptionItemBinding
import com.g2a.feature.product_details.databinding.GalleryItemBinding
import com.g2a.feature.product_details.databinding.LanguagesContainerItemBinding
import com.g2a.feature.product_details.databinding.LastSeenProductsContainerBinding
import com.g2a.feature.product_details.databinding.OffersItemBinding
import com.g2a.feature.product_details.databinding.OutOfStockItemBinding
import com.g2a.feature.product_details.databinding.PlusAdvertisementItemBinding
import com.g2a.feature.product_details.databinding.ProductUnavailableItemBinding
import com.g2a.feature.product_details.databinding.RatingsContainerItemBinding
import com.g2a.feature.product_details.databinding.RequirementsContainerItemBinding
import com.g2a.feature.product_details.databinding.SeparatorContainerBinding
import com.g2a.feature.product_details.databinding.VariantContainerItemBinding
import com.g2a.feature.product_details.databinding.VariantsActivationCountryItemBinding
import com.g2a.feature.product_details.databinding.VariantsActivationGuideBinding
import com.g2a.feature.product_details.databinding.VariantsAmountsContainerItemBinding
import com.g2a.feature.product_details.databinding.VariantsRegionAndCurrencyItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.g2a.offers_feature.utils.OffersActions

/**
 * The holders share the constructor values rather than each getting every one. Only the offers
 * holder gets hasPlusActivated and offersCallback, only the extra description holder gets the
 * coroutine scope, and lifeCycle goes to the gallery holder and to the detach check.
 */
class ProductDetailsAdapter(
    private val callback: ProductDetailsActions,
    private val offersCallback: OffersActions,
    private val lifeCycle: Lifecycle,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val hasPlusActivated: Boolean
) : CellAdapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull turns a view type outside the enum's range into null instead of throwing an
        // index exception, so that case reaches the explicit throw below. For example, viewType -1
        // or CellType.values().size gives null and then a RuntimeException. This only works while
        // every cell's getViewType returns a CellType ordinal, so reordering the enum constants
        // changes every view type number.
        return when (CellType.values().getOrNull(viewType)) {
            CellType.GALLERY -> GalleryContainerViewHolder(
                GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                lifeCycle
            )
            CellType.VARIANT -> VariantContainerViewHolder(
                VariantContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.AMOUNT_VARIANTS -> AmountVariantsViewHolder(
                VariantsAmountsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            // eSIM variants inflate the same amounts container binding as AMOUNT_VARIANTS but bind
            // it with their own holder.
            CellType.E_SIM_VARIANT -> ESimVariantsViewHolder(
                VariantsAmountsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.E_SIM_SUPPORTED_DEVICE -> ESimSupportedDeviceViewHolder(
                ESimSupportedDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            // This is the only holder that receives the offers callback and the plus flag, so
            // offer rows can react to the user's plus status.
            CellType.OFFERS -> OffersViewHolder(
                OffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
                offersCallback,
                hasPlusActivated
            )
            CellType.OUT_OF_STOCK -> OutOfStockViewHolder(
                OutOfStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.PRODUCT_UNAVAILABLE -> ProductUnavailableViewHolder(
                ProductUnavailableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.LANGUAGES -> LanguageContainerViewHolder(
                LanguagesContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            // The extra description holder receives the lifecycle coroutine scope, so any
            // coroutine it starts is tied to the screen's lifecycle.
            CellType.EXTRA_DESCRIPTION -> ExtraDescriptionViewHolder(
                ExtraDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleCoroutineScope,
                callback
            )
            CellType.DESCRIPTION -> DescriptionViewHolder(
                DescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.REQUIREMENTS -> RequirementsContainerViewHolder(
                RequirementsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.RATINGS -> RatingsContainerViewHolder(
                RatingsContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.BUNDLES -> UniboxBundlesCollectionContainerViewHolder(
                HorizonBundlesCollectionContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.PLUS_ADV -> PlusAdvertisementViewHolder(
                PlusAdvertisementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
            CellType.SEPARATOR -> SeparatorViewHolder(
                SeparatorContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )

            CellType.REGION_AND_CURRENCY -> RegionAndCurrencyViewHolder(
                VariantsRegionAndCurrencyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            CellType.ACTIVATION_COUNTRY -> ActivationCountryViewHolder(
                VariantsActivationCountryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            CellType.ACTIVATION_GUIDE -> ActivationGuideViewHolder(
                VariantsActivationGuideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )
            // A block is used here because the holder gets a bound reference to
            // handleLastSeenProductClick as its click handler. The return exits onCreateViewHolder
            // directly.
            CellType.LAST_SEEN_PRODUCTS -> {
                val viewBinding = LastSeenProductsContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LastSeenProductsContainerViewHolder(
                    viewBinding,
                    callback,
                    this@ProductDetailsAdapter::handleLastSeenProductClick
                )
            }
            // CANONICAL has no holder, so a cell reporting that type makes creation fail, as does
            // an unknown number. Because the when covers every constant, adding a CellType value
            // forces a new branch here.
            CellType.CANONICAL, null -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
    }

    /**
     * super runs first, then only gallery holders are touched; for any other holder the safe cast
     * yields null and nothing happens. If the screen is not RESUMED, the gallery's inner list is
     * cleared. If the screen is resumed, the view was scrolled out while visible, so its previous
     * position is restored.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (lifeCycle.currentState != Lifecycle.State.RESUMED) {
            (holder as? GalleryContainerViewHolder)?.clearRecyclerView()
        } else {
            (holder as? GalleryContainerViewHolder)?.restoreRecyclerViewPosition()
        }
    }

    /**
     * The count comes straight from the inherited cells list, so it always matches what
     * onCreateViewHolder is asked to build.
     */
    override fun getItemCount(): Int = cells.size

    /**
     * Matches on internalCellId rather than data class equality, so a cell whose contents changed
     * still finds its slot. find returns the first match, or null when there is none, and that
     * result goes unchanged to getCellPositionOrDefault. Every element of cells is cast to
     * ProductDetailCell, so a different cell type in the list throws ClassCastException.
     */
    fun getLayoutCellPosition(productDetailsCell: ProductDetailCell): Int {
        return getCellPositionOrDefault(cells.find { (it as ProductDetailCell).internalCellId == productDetailsCell.internalCellId })
    }

    /**
     * Forwards only the clicked product's catalogId to the screen callback.
     */
    private fun handleLastSeenProductClick(productDetails: ProductDetails, position: Int) {
        callback.onLastSeenProductClicked(productDetails.catalogId)
    }
}
