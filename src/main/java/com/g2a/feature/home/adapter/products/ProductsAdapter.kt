/*
 * Feeds a list of ProductDetails to vertical or horizontal product holders, chosen by the ppType
 * fixed at construction. The setters store section-wide context (component ids, English section
 * title, cell and top-10 flag), and onBindViewHolder passes it to every row. setItems replaces the
 * list and redraws all rows. onCreateViewHolder builds holders only for VERTICAL_PRODUCTS and
 * HORIZONTAL_PRODUCTS and throws for any other type, while onBindViewHolder casts to the
 * horizontal holder for every non-vertical type.
 */
package com.g2a.feature.home.adapter.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.HomeCell
import com.g2a.feature.home.databinding.HomeProductsHorizontalItemBinding
import com.g2a.feature.home.databinding.HomeProductsVerticalItemBinding

class ProductsAdapter(
    private val callback: HomeActions,
    private val ppType: ComponentTypes,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The component ids, title and cell fields are read at each bind, so a setter call affects
     * only rows bound after it.
     */
    private var componentId: String? = null
    private var componentSection: String? = null
    private val items: MutableList<ProductDetails> = ArrayList()
    /**
     * This is passed to a horizontal holder when it is created and also sets the view type, so
     * holders created with the old value are not reused after setProductListType changes it.
     */
    private var isTop10: Boolean = false
    private var sectionTitleEnglish: String? = null
    private var positionInHome: Int? = null
    private var cellType: HomeCell? = null


    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type only separates top-10 holders from normal ones. The holder class itself is
     * chosen from ppType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (isTop10) 1 else 0

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen.
     * notifyDataSetChanged rebinds every row.
     */
    fun setItems(items: List<ProductDetails>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setTitle(sectionTitleEnglish: String?) {
        this.sectionTitleEnglish = sectionTitleEnglish
    }

    /**
     * This setter calls no notify method, so rows already on screen change only after a later
     * refresh such as setItems.
     */
    fun setProductListType(isTop10: Boolean) {
        this.isTop10 = isTop10
    }

    fun setComponentIds(componentId: String?, componentSection: String?) {
        this.componentId = componentId
        this.componentSection = componentSection
    }

    fun setCellType(cell: HomeCell) {
        this.cellType = cell
    }

    /**
     * position is the item's index in items. The same section title goes to vertical holders as
     * sectionTitle and to horizontal holders as sectionTitleEnglish.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (ppType) {
            ComponentTypes.VERTICAL_PRODUCTS ->
                (holder as VerticalProductsViewHolder).bind(
                    productDetails = item,
                    componentId = componentId,
                    componentSection = componentSection,
                    position = position,
                    sectionPosition = positionInHome,
                    sectionTitle = sectionTitleEnglish,
                    cell = cellType
                )

            else ->
                (holder as HorizontalProductsViewHolder).bind(
                    productDetails = item,
                    componentId = componentId,
                    componentSection = componentSection,
                    position = position,
                    positionInHome = positionInHome,
                    sectionTitleEnglish = sectionTitleEnglish,
                    cell = cellType
                )
        }
    }

    /**
     * viewType is used here only in the exception message; the branch depends on ppType alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ppType) {
            ComponentTypes.VERTICAL_PRODUCTS -> {
                val view = HomeProductsVerticalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VerticalProductsViewHolder(
                    viewBinding = view,
                    callback = callback,
                )
            }

            ComponentTypes.HORIZONTAL_PRODUCTS -> {
                val view = HomeProductsHorizontalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HorizontalProductsViewHolder(
                    viewBinding = view,
                    callback = callback,
                    isTop10 = isTop10
                )
            }

            else ->
                throw RuntimeException("Unsupported viewType $viewType")
        }
}
