/*
 * Holds one page of product search results with a total hit count (numFound) and the filter tag
 * groups on offer, and lets Android parcel it. writeToParcel writes the count, then the product
 * list length and items, then the tag list length and items; the private Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.g2a.marketplace.models

import android.os.Parcel
import android.os.Parcelable

import com.g2a.common.models.Product
import com.g2a.common.models.Search
import com.g2a.common.models.filter.FilteringTagGroup

class ProductsSearched(
    override val numFound: Int,
    override val products: List<Product>,
    override val availableFilteringTags: ArrayList<FilteringTagGroup> = arrayListOf()
) : Search<Product>(numFound, products),
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Product>().apply {
            // The length written before the products sets how many are read back; a null entry
            // throws at the non-null assertion.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ProductsSearched::class.java.classLoader)!!)
            }
        },
        arrayListOf<FilteringTagGroup>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ProductsSearched::class.java.classLoader)!!)
            }
        }
    )

    /**
     * Looks only at the products held here, not at numFound, which may be larger.
     */
    val isEmpty get() = products.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numFound)
        parcel.writeInt(products.size)
        products.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(availableFilteringTags.size)
        availableFilteringTags.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Returns null, not an instance, for a null or empty list: create(emptyList(), 5) gives
         * null, while a non-empty list gives an object whose filter tags default to an empty list.
         */
        fun create(products: List<Product>?, numFound: Int = 0) =
            if (products.isNullOrEmpty()) null else ProductsSearched(numFound, products)

        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable mechanism finds
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsSearched> = object : Parcelable.Creator<ProductsSearched> {
            override fun createFromParcel(parcel: Parcel): ProductsSearched {
                return ProductsSearched(parcel)
            }

            override fun newArray(size: Int): Array<ProductsSearched?> {
                return arrayOfNulls(size)
            }
        }
    }
}
