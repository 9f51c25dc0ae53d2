/*
 * Feeds a list of products into one of three holder kinds, chosen once by the ppType given at
 * construction. Callers push data in through setters. setItems replaces the list and redraws every
 * row. The top-10 flag, component ids, title and cell type are only stored, and they are read at
 * the next create or bind. Each bind passes the row position as the x-index together with the
 * stored context values, and the holders hand these to the callback on click.
 */
package com.g2a.feature.horizon.adapter.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.horizon.databinding.HorizonProductsHorizontalItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductsProductGroupsItemBinding
import com.g2a.feature.horizon.databinding.HorizonProductsVerticalItemBinding

/**
 * Each adapter serves a single ppType, so every row uses the same holder kind; the view type only
 * keeps top-10 rows apart from the others.
 */
class ProductsAdapter(
    private val callback: HorizonActions,
    private val ppType: ComponentTypes
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list are
     * not seen here.
     */
    private val items = ArrayList<ProductDetails>()
    /**
     * This is passed to a holder when it is created and also sets the view type, so holders made
     * with the old value are not reused after setProductListType changes it.
     */
    private var isTop10: Boolean = false
    private var componentId: String? = null
    private var componentSection: String? = null
    private var sectionTitleEnglish: String? = null
    private var positionInHome: Int? = null
    private var cellType: HorizonCell? = null

    init {
        // With stable ids off, the notifyDataSetChanged in setItems makes every visible row
        // rebind.
        setHasStableIds(false)
    }

    /**
     * Clears the list and then copies, so an empty input empties the row. notifyDataSetChanged is
     * used because no per-item difference is computed.
     */
    fun setItems(items: List<ProductDetails>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag and sends no notify. Rows that are already bound keep their look until
     * new holders are created and bound.
     */
    fun setProductListType(isTop10: Boolean) {
        this.isTop10 = isTop10
    }

    fun setComponentIds(
        componentId: String?,
        componentSection: String?
    ) {
        this.componentId = componentId
        this.componentSection = componentSection
    }

    fun setTitle(sectionTitleEnglish: String?) {
        this.sectionTitleEnglish = sectionTitleEnglish
    }

    fun setCellType(cell: HorizonCell) {
        this.cellType = cell
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the same value for every position: 1 for a top-10 list, 0 otherwise. Changing the
     * flag therefore changes the view type, so old holders are kept apart from new ones.
     */
    override fun getItemViewType(position: Int): Int = if (isTop10) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to the holder kind that onCreateViewHolder builds for the same ppType.
        // The adapter position is passed as the component x-index.
        when (ppType) {
            ComponentTypes.VERTICAL_PRODUCTS -> {
                (holder as VerticalProductsViewHolder).bind(
                    items[position],
                    componentId,
                    componentSection,
                    position,
                    positionInHome,
                    sectionTitleEnglish,
                    cellType
                )
            }

            ComponentTypes.PRODUCTS_PRODUCT_GROUPS -> {
                (holder as ProductsProductGroupsViewHolder).bind(
                    items[position],
                    componentId,
                    componentSection,
                    position,
                    positionInHome,
                    sectionTitleEnglish,
                    cellType
                )
            }

            else -> {
                (holder as HorizontalProductsViewHolder).bind(
                    items[position],
                    componentId,
                    componentSection,
                    position,
                    positionInHome,
                    sectionTitleEnglish,
                    cellType
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the vertical, horizontal and product-groups types produce a holder. Only the
        // horizontal holder receives isTop10, and it reads the value at creation time.
        return when (ppType) {
            ComponentTypes.VERTICAL_PRODUCTS -> VerticalProductsViewHolder(
                HorizonProductsVerticalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            ComponentTypes.HORIZONTAL_PRODUCTS -> HorizontalProductsViewHolder(
                HorizonProductsHorizontalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback,
                isTop10
            )

            ComponentTypes.PRODUCTS_PRODUCT_GROUPS -> ProductsProductGroupsViewHolder(
                HorizonProductsProductGroupsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            else -> {
                // Any other ppType fails here when the first row is created. The message reports
                // the view type (0 or 1) and not the ppType.
                throw RuntimeException("Unsupported viewType $viewType")
            }
        }
    }

}
