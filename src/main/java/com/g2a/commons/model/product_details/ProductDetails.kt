/*
 * Holds one product's catalog, pricing, seller, variant and display data, and turns it into an
 * Android Parcel and back by hand. writeToParcel writes every field in one fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Each nullable object or list is
 * preceded by an int flag: 0 means null, 1 means a value follows. Lists are written as a count
 * followed by their items. Any field added, removed or reordered must change both methods at the
 * same position, or every later read will be misaligned.
 */
package com.g2a.commons.model.product_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.search.AdUnit
import com.g2a.commons.model.search.SearchProduct
import com.g2a.commons.model.variants.Variant
import com.g2a.commons.model.variants.VariantDetails

/**
 * Only variantDetailsList and isProductInWishlist are var, so they can change after construction.
 * Because writeToParcel reads the current values, a parcel carries those changes. The data-class
 * equals and hashCode also include them.
 */
@Keep
data class ProductDetails(
    val catalogId: Long = 0,
    val name: String? = null,
    val galleryItems: List<MediaItem> = listOf(),
    val preOrderMarker: Boolean = false,
    val price: Price = Price.ZERO,
    val releaseDate: String? = null,
    val slug: String? = null,
    val smallImage: String? = null,
    val type: String? = EGOODS,
    val urlPath: String? = null,
    val sellerName: String? = null,
    val sellerCount: Long? = null,
    val offerId: String? = null,
    val discount: Discount? = null,
    val variant: Variant? = null,
    val requirements: List<Requirements>? = null,
    val languages: List<String>? = null,
    val ratings: List<String>? = null,
    val description: String? = null,
    val extraDescriptions: String? = null,
    var variantDetailsList: List<VariantDetails>? = null,
    val productType: ProductType? = null,
    val attributes: Attributes? = null,
    val report: ProductDetailsReport? = null,
    val isProductEnableForMobile: Boolean = true,
    val isProductProhibitedForMobile: Boolean = false,
    var isProductInWishlist: Boolean = false,
    val searchAttributes: SearchProduct.SearchAttributes? = null,
    val soldOut: Boolean? = null,
    val tags: List<Tag>? = null,
    val adUnit: AdUnit? = null,
    val specialKinds: List<String>? = null,
    val itemSource: ItemSource? = null,
    val activationGuide: ActivationGuide? = null,
) : Parcelable {

    /**
     * Built again on every read. It copies price and replaces only convertedPrice with the
     * discount's price. If there is no discount, convertedPrice becomes 0.0, not the regular
     * price; for example, with a null discount and price 20.0 it gives a Price with convertedPrice
     * 0.0.
     */
    val discountPrice: Price
        get() = price.copy(
            convertedPrice = discount?.price ?: 0.0
        )

    /**
     * Works like discountPrice but takes discount.suggestedPrice, again falling back to 0.0 when
     * discount is null.
     */
    val suggestedPrice: Price
        get() = price.copy(
            convertedPrice = discount?.suggestedPrice ?: 0.0
        )

    /**
     * The sequence of writes is the wire format. Creator.createFromParcel must mirror it read for
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(catalogId)
            writeString(name)
            // galleryItems is non-null, so it gets no null flag, only its size and then each item
            // written inline. An empty list writes a single 0.
            writeInt(galleryItems.size)
            galleryItems.forEach { it.writeToParcel(parcel, flags) }
            // Booleans travel as ints. The reader treats any non-zero value as true.
            writeInt(if (preOrderMarker) 1 else 0)
            price.writeToParcel(parcel, flags)
            writeString(releaseDate)
            writeString(slug)
            writeString(smallImage)
            writeString(type)
            writeString(urlPath)
            writeString(sellerName)
            // Null-flag pattern used throughout. A null sellerCount writes only 0, while a
            // sellerCount of 5 writes 1 and then the long 5.
            if (sellerCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(sellerCount)
            }
            writeString(offerId)
            if (discount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discount.writeToParcel(parcel, flags)
            }
            if (variant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                variant.writeToParcel(parcel, flags)
            }
            // Flag, then count, then items, so null and empty stay distinct. Null writes 0, while
            // an empty list writes 1 and then 0.
            if (requirements == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requirements.size)
                requirements.forEach { it.writeToParcel(parcel, flags) }
            }
            // writeStringList records its own length, or -1 for null, so no separate flag is
            // needed. createStringArrayList turns the -1 back into null.
            writeStringList(languages)
            writeStringList(ratings)
            writeString(description)
            writeString(extraDescriptions)
            // Copied into a local because a var property cannot be smart-cast after the null
            // check. The copy also keeps the size and the items from the same list.
            val variantDetails = variantDetailsList
            if (variantDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(variantDetails.size)
                variantDetails.forEach { writeParcelable(it, flags) }
            }
            if (productType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                productType.writeToParcel(parcel, flags)
            }
            if (attributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                attributes.writeToParcel(parcel, flags)
            }
            if (report == null) {
                writeInt(0)
            } else {
                writeInt(1)
                report.writeToParcel(parcel, flags)
            }
            // These three flags are always written, with no null marker, because they are non-null
            // Booleans.
            writeInt(if (isProductEnableForMobile) 1 else 0)
            writeInt(if (isProductProhibitedForMobile) 1 else 0)
            writeInt(if (isProductInWishlist) 1 else 0)
            if (searchAttributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                searchAttributes.writeToParcel(parcel, flags)
            }
            // The nullable Boolean has three states: null writes 0, false writes 1 then 0, and
            // true writes 1 then 1.
            if (soldOut == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (soldOut) 1 else 0)
            }
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tags.size)
                tags.forEach { it.writeToParcel(parcel, flags) }
            }
            if (adUnit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                adUnit.writeToParcel(parcel, flags)
            }
            writeStringList(specialKinds)
            if (itemSource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                itemSource.writeToParcel(parcel, flags)
            }
            if (activationGuide == null) {
                writeInt(0)
            } else {
                writeInt(1)
                activationGuide.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each read consumes exactly what the matching write produced. Reading one field out of order
     * shifts all the fields after it.
     */
    class Creator : Parcelable.Creator<ProductDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            val catalogId = parcel.readLong()
            val name = parcel.readString()
            val galleryCount = parcel.readInt()
            // Sized from the count just read, then filled by the same number of inline MediaItem
            // reads.
            val galleryItems = ArrayList<MediaItem>(galleryCount)
            repeat(galleryCount) { galleryItems.add(MediaItem.CREATOR.createFromParcel(parcel)) }
            val preOrderMarker = parcel.readInt() != 0
            val price = Price.CREATOR.createFromParcel(parcel)
            val releaseDate = parcel.readString()
            val slug = parcel.readString()
            val smallImage = parcel.readString()
            val type = parcel.readString()
            val urlPath = parcel.readString()
            val sellerName = parcel.readString()
            // The flag is read first. The long is read only when the flag is non-zero, matching
            // the write at sellerCount.
            val sellerCount = if (parcel.readInt() == 0) null else parcel.readLong()
            val offerId = parcel.readString()
            // parcelableCreator looks up the class's CREATOR through the reified type. Other
            // fields call X.CREATOR directly; either way, each must consume the same bytes its
            // writeToParcel wrote.
            val discount = if (parcel.readInt() == 0) null else parcelableCreator<Discount>().createFromParcel(parcel)
            val variant = if (parcel.readInt() == 0) null else Variant.CREATOR.createFromParcel(parcel)
            val requirements: ArrayList<Requirements>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Requirements>(count)
                repeat(count) { list.add(parcelableCreator<Requirements>().createFromParcel(parcel)) }
                list
            }
            // Relies on the writeStringList encoding, so a null languages or ratings list comes
            // back as null, not as empty.
            val languages = parcel.createStringArrayList()
            val ratings = parcel.createStringArrayList()
            val description = parcel.readString()
            val extraDescriptions = parcel.readString()
            // Variant details are written polymorphically, so each entry carries its own class
            val variantDetailsList: ArrayList<VariantDetails?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<VariantDetails?>(count)
                repeat(count) {
                    // readParcelable uses this class's class loader to resolve the class name
                    // stored by writeParcelable. It may return null, which is why the list's
                    // element type is nullable here.
                    list.add(parcel.readParcelable<VariantDetails>(ProductDetails::class.java.classLoader))
                }
                list
            }
            val productType = if (parcel.readInt() == 0) null else parcelableCreator<ProductType>().createFromParcel(parcel)
            val attributes = if (parcel.readInt() == 0) null else Attributes.CREATOR.createFromParcel(parcel)
            val report = if (parcel.readInt() == 0) null else parcelableCreator<ProductDetailsReport>().createFromParcel(parcel)
            val isProductEnableForMobile = parcel.readInt() != 0
            val isProductProhibitedForMobile = parcel.readInt() != 0
            val isProductInWishlist = parcel.readInt() != 0
            val searchAttributes = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<SearchProduct.SearchAttributes>().createFromParcel(parcel)
            }
            // Reads the second int only when the first is non-zero, undoing the three-state
            // encoding of soldOut.
            val soldOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tags: ArrayList<Tag>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Tag>(count)
                repeat(count) { list.add(parcelableCreator<Tag>().createFromParcel(parcel)) }
                list
            }
            val adUnit = if (parcel.readInt() == 0) null else AdUnit.CREATOR.createFromParcel(parcel)
            // specialKinds uses the same self-describing string-list encoding as languages and
            // ratings.
            val specialKinds = parcel.createStringArrayList()
            val itemSource = if (parcel.readInt() == 0) null else ItemSource.CREATOR.createFromParcel(parcel)
            val activationGuide = if (parcel.readInt() == 0) null else ActivationGuide.CREATOR.createFromParcel(parcel)
            // Arguments are positional and must follow the constructor's parameter order. The cast
            // of variantDetailsList from a list of nullable elements is unchecked, which the
            // @Suppress on this method covers.
            return ProductDetails(
                catalogId,
                name,
                galleryItems,
                preOrderMarker,
                price,
                releaseDate,
                slug,
                smallImage,
                type,
                urlPath,
                sellerName,
                sellerCount,
                offerId,
                discount,
                variant,
                requirements,
                languages,
                ratings,
                description,
                extraDescriptions,
                variantDetailsList as List<VariantDetails>?,
                productType,
                attributes,
                report,
                isProductEnableForMobile,
                isProductProhibitedForMobile,
                isProductInWishlist,
                searchAttributes,
                soldOut,
                tags,
                adUnit,
                specialKinds,
                itemSource,
                activationGuide
            )
        }

        /**
         * Gives arrays of the requested size, filled with nulls, for typed-array unparcelling.
         */
        override fun newArray(size: Int): Array<ProductDetails?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Values for the type field. EGOODS is also its default in the constructor.
         */
        const val PHYSICAL = "physical"
        const val EGOODS = "egoods"
        const val FREE_TO_PLAY = "freegames"
        const val BUNDLE = "bundle"
        const val GIFTCARD = "giftcard"

        /**
         * String values naming discount kinds, grouped in the companion with the product type
         * strings.
         */
        const val PLUS_DISCOUNT_TYPE = "plus"
        const val STANDARD_DISCOUNT_TYPE = "standard"
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = Creator()
    }
}
