/*
 * Shows a titled section of cheap products as a two-column vertical grid nested inside the home
 * list. The init block builds the inner RecyclerView once: it sets the grid layout, adds a spacing
 * decoration and attaches a CheapProductsAdapter that shares the holder's callback. Each bind sets
 * the title, copies the cell's componentId and componentSection onto every product, and then hands
 * the cell to the adapter.
 */
package com.g2a.feature.home.adapter.cheap_products

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.CheapProductsCell
import com.g2a.feature.home.databinding.HomeCheapProductsContainerBinding

class CheapProductsContainerViewHolder(
    private val itemBinding: HomeCheapProductsContainerBinding,
    callback: HomeActions,
    private val type: ComponentTypes = ComponentTypes.CHEAP_PRODUCTS
) : BaseViewHolder<CheapProductsCell>(itemBinding.root, callback) {

    /**
     * One adapter per holder. It is reused on every bind, so a recycled holder keeps its grid
     * setup and only its data changes.
     */
    private val adapter: CheapProductsAdapter =
        CheapProductsAdapter(callback = callback)

    init {
        val columnsNumber = 2

        val spacing =
            itemBinding.homeCheapProductsContainerRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.grid_layout_spacing_height
            )

        val mainRecyclerView = itemBinding.homeCheapProductsContainerRecyclerView
        mainRecyclerView.setHasFixedSize(true)
        // Stops the inner grid from taking part in nested scrolling, so the enclosing home list
        // handles the scroll.
        mainRecyclerView.isNestedScrollingEnabled = false
        // The decoration and the layout manager both take columnsNumber, so the spacing matches
        // the two columns.
        val gridSpacing = GridSpacingItemDecoration(columnsNumber, spacing)
        val gridLayoutManager = GridLayoutManager(
            mainRecyclerView.context,
            columnsNumber,
            LinearLayoutManager.VERTICAL,
            false
        )
        mainRecyclerView.addItemDecoration(gridSpacing)
        mainRecyclerView.layoutManager = gridLayoutManager
        mainRecyclerView.adapter = adapter
    }

    override fun bind(model: CheapProductsCell) {
        super.bind(model)
        itemBinding.homeCheapProductsContainerNameText.text = model.sectionTitle
        // This changes the product objects themselves before the adapter gets them, so a tapped
        // product already carries its section's component data.
        model.cheapProducts?.forEach { cheapProduct ->
            cheapProduct.componentId = model.componentId
            cheapProduct.componentSection = model.componentSection
        }
        // With a null product list the adapter is not called, and it keeps showing whatever items
        // it already holds.
        model.cheapProducts?.let {
            adapter.updateItems(model)
        }
    }

    companion object
}
