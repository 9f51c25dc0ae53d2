/*
 * Models one cart line (the offer, its prices and discounts, bundle contents, shipping, seller and
 * tags) so it can travel between Android components as a Parcelable. It also exposes a reduced
 * Product view for ProductEntity. equals, hashCode and toString are written out by hand over all
 * 39 constructor properties. writeToParcel and Creator.createFromParcel share one strict field
 * order, and any change to one must be mirrored in the other. Nullable values are preceded by a
 * 0/1 presence int, and child CartItems in items are written and read recursively through the same
 * pair.
 */
package com.g2a.commons.model.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Price
import com.g2a.commons.model.nlModels.GAAG
import com.g2a.commons.model.nlModels.NLCartDiscount
import com.g2a.commons.model.product_details.Tag

/**
 * Every property except similarPropositions is read-only, so equality and hashing stay stable
 * unless similarPropositions is reassigned. A mutated instance stored in a hash set or map key can
 * no longer be found by lookup.
 */
data class CartItem(
    val itemId: String,
    val catalogId: Long,
    val offerId: String,
    val title: String,
    val type: String,
    val isPhysical: Boolean,
    val isPreorder: Boolean,
    val image: String?,
    val quantity: Int,
    val price: Price,
    val totalPrice: Price,
    val region: String?,
    val releaseDate: String?,
    val platform: String?,
    val keyType: String?,
    val seller: CartItemSeller?,
    val invalidateCodes: List<CartItemInvalidateCodes>?,
    val shipping: CartShipping?,
    val slug: String?,
    val suggestedPrice: Double?,
    val globalDiscount: Boolean,
    val context: CartItemContextEnum,
    val youSavedPercent: Int?,
    val bundleProductsUrls: List<String?>?,
    val bundleItemsCatalogIds: List<Long>?,
    val bundleItems: List<BundleItem>?,
    var similarPropositions: SimilarPropositions?,
    val discount: NLCartDiscount?,
    val productTypeCode: String?,
    val bundleId: String?,
    val discountAmount: Double?,
    val discountType: String?,
    val youSavedPrice: Double?,
    val items: List<CartItem>?,
    val isProductEnableForMobile: Boolean,
    val taxTotal: Price?,
    val gaag: GAAG?,
    val tags: List<Tag>?,
    val plusPoints: Int?
) : Parcelable, ProductEntity {

    /**
     * Builds a new Product on each access from seven cart fields, with title mapped to name and
     * image to smallImage, so callers get no shared instance and see any later change to
     * similarPropositions only through other paths.
     */
    override val product: Product
        get() = Product(
            catalogId = catalogId,
            name = title,
            price = price,
            releaseDate = releaseDate,
            slug = slug,
            smallImage = image,
            type = type
        )

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * mismatch, so adding a property means adding it here, in hashCode, in toString and in both
     * parcel methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItem) return false

        // Lists such as invalidateCodes, bundleItems and items are compared element by element
        // through List.equals, so nested CartItems are compared recursively.
        if (itemId != other.itemId) return false
        if (catalogId != other.catalogId) return false
        if (offerId != other.offerId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (isPhysical != other.isPhysical) return false
        if (isPreorder != other.isPreorder) return false
        if (image != other.image) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (totalPrice != other.totalPrice) return false
        if (region != other.region) return false
        if (releaseDate != other.releaseDate) return false
        if (platform != other.platform) return false
        if (keyType != other.keyType) return false
        if (seller != other.seller) return false
        if (invalidateCodes != other.invalidateCodes) return false
        if (shipping != other.shipping) return false
        if (slug != other.slug) return false
        // Compared as objects (equals), not with IEEE 754 semantics
        if ((suggestedPrice as Any?) != (other.suggestedPrice as Any?)) return false
        if (globalDiscount != other.globalDiscount) return false
        if (context != other.context) return false
        if (youSavedPercent != other.youSavedPercent) return false
        if (bundleProductsUrls != other.bundleProductsUrls) return false
        if (bundleItemsCatalogIds != other.bundleItemsCatalogIds) return false
        if (bundleItems != other.bundleItems) return false
        if (similarPropositions != other.similarPropositions) return false
        if (discount != other.discount) return false
        if (productTypeCode != other.productTypeCode) return false
        if (bundleId != other.bundleId) return false
        if ((discountAmount as Any?) != (other.discountAmount as Any?)) return false
        if (discountType != other.discountType) return false
        if ((youSavedPrice as Any?) != (other.youSavedPrice as Any?)) return false
        if (items != other.items) return false
        if (isProductEnableForMobile != other.isProductEnableForMobile) return false
        if (taxTotal != other.taxTotal) return false
        if (gaag != other.gaag) return false
        if (tags != other.tags) return false
        if (plusPoints != other.plusPoints) return false

        return true
    }

    /**
     * Folds every property into one Int with the usual 31 multiplier, in the same order as equals,
     * so equal items always hash equally. For example, after the first two steps result is 31 *
     * itemId.hashCode() + catalogId.hashCode(), and a catalogId of 5 contributes 5.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + catalogId.hashCode()
        result = 31 * result + offerId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isPhysical.hashCode()
        result = 31 * result + isPreorder.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        // Int values are added directly because an Int's hash is its own value.
        result = 31 * result + quantity
        result = 31 * result + price.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (releaseDate?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (keyType?.hashCode() ?: 0)
        result = 31 * result + (seller?.hashCode() ?: 0)
        result = 31 * result + (invalidateCodes?.hashCode() ?: 0)
        result = 31 * result + (shipping?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (suggestedPrice?.hashCode() ?: 0)
        result = 31 * result + globalDiscount.hashCode()
        result = 31 * result + context.hashCode()
        // A null youSavedPercent and a value of 0 both add 0 here. The hashes collide, but equals
        // still tells the two apart.
        result = 31 * result + (youSavedPercent ?: 0)
        result = 31 * result + (bundleProductsUrls?.hashCode() ?: 0)
        result = 31 * result + (bundleItemsCatalogIds?.hashCode() ?: 0)
        result = 31 * result + (bundleItems?.hashCode() ?: 0)
        result = 31 * result + (similarPropositions?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (productTypeCode?.hashCode() ?: 0)
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + (discountAmount?.hashCode() ?: 0)
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (youSavedPrice?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + isProductEnableForMobile.hashCode()
        result = 31 * result + (taxTotal?.hashCode() ?: 0)
        result = 31 * result + (gaag?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (plusPoints?.hashCode() ?: 0)
        return result
    }

    /**
     * Interpolates every property, including nested lists and child items, so the string grows
     * with bundle and items content.
     */
    override fun toString(): String {
        return "CartItem(itemId=$itemId, catalogId=$catalogId, offerId=$offerId, title=$title, type=$type, isPhysical=$isPhysical, isPreorder=$isPreorder, image=$image, quantity=$quantity, price=$price, totalPrice=$totalPrice, region=$region, releaseDate=$releaseDate, platform=$platform, keyType=$keyType, seller=$seller, invalidateCodes=$invalidateCodes, shipping=$shipping, slug=$slug, suggestedPrice=$suggestedPrice, globalDiscount=$globalDiscount, context=$context, youSavedPercent=$youSavedPercent, bundleProductsUrls=$bundleProductsUrls, bundleItemsCatalogIds=$bundleItemsCatalogIds, bundleItems=$bundleItems, similarPropositions=$similarPropositions, discount=$discount, productTypeCode=$productTypeCode, bundleId=$bundleId, discountAmount=$discountAmount, discountType=$discountType, youSavedPrice=$youSavedPrice, items=$items, isProductEnableForMobile=$isProductEnableForMobile, taxTotal=$taxTotal, gaag=$gaag, tags=$tags, plusPoints=$plusPoints)"
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them. Non-null strings and
     * primitives are written bare, and every other nullable value is written as a flag int (0 for
     * null, 1 for present) followed by its payload only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeLong(catalogId)
        dest.writeString(offerId)
        dest.writeString(title)
        dest.writeString(type)
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isPhysical) 1 else 0)
        dest.writeInt(if (isPreorder) 1 else 0)
        dest.writeString(image)
        dest.writeInt(quantity)
        price.writeToParcel(dest, flags)
        totalPrice.writeToParcel(dest, flags)
        dest.writeString(region)
        dest.writeString(releaseDate)
        dest.writeString(platform)
        dest.writeString(keyType)
        // A null seller writes just one int 0. A present seller writes 1 and then its own fields,
        // so the reader must consume the flag before deciding whether to read a seller.
        if (seller == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seller.writeToParcel(dest, flags)
        }
        // Enum codes are written by name after a count. Two codes produce 1, 2, name, name, and
        // the reader restores each one with valueOf.
        if (invalidateCodes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invalidateCodes.size)
            for (code in invalidateCodes) {
                dest.writeString(code.name)
            }
        }
        if (shipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipping.writeToParcel(dest, flags)
        }
        dest.writeString(slug)
        // A suggestedPrice of 9.99 writes int 1 and then the double 9.99, while null writes only
        // int 0. The same pattern is used for discountAmount, youSavedPrice, youSavedPercent and
        // plusPoints.
        if (suggestedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(suggestedPrice)
        }
        dest.writeInt(if (globalDiscount) 1 else 0)
        // The context enum is stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when older parcels are read.
        dest.writeString(context.name)
        if (youSavedPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(youSavedPercent)
        }
        // writeStringList records its own null marker and size, so no presence flag is written
        // here. createStringArrayList on the reading side returns null for that marker.
        dest.writeStringList(bundleProductsUrls)
        // The flag is followed by a count and then one long per id. createLongArray on the reading
        // side consumes that same count-then-values layout after the flag.
        if (bundleItemsCatalogIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bundleItemsCatalogIds.size)
            for (catalogItemId in bundleItemsCatalogIds) {
                dest.writeLong(catalogItemId)
            }
        }
        if (bundleItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bundleItems.size)
            for (bundleItem in bundleItems) {
                bundleItem.writeToParcel(dest, flags)
            }
        }
        // Copied into a local because similarPropositions is a var, and Kotlin will not smart-cast
        // a mutable property to non-null between the check and the call.
        val similarPropositions = this.similarPropositions
        if (similarPropositions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            similarPropositions.writeToParcel(dest, flags)
        }
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        dest.writeString(productTypeCode)
        dest.writeString(bundleId)
        if (discountAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discountAmount)
        }
        dest.writeString(discountType)
        if (youSavedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(youSavedPrice)
        }
        // Each child CartItem is written in full through this same method, so nesting depth
        // follows the depth of the items tree.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        // This boolean sits between items and taxTotal in the stream, so its position must match
        // the reader even though it is unrelated to its neighbours.
        dest.writeInt(if (isProductEnableForMobile) 1 else 0)
        if (taxTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taxTotal.writeToParcel(dest, flags)
        }
        if (gaag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gaag.writeToParcel(dest, flags)
        }
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(dest, flags)
            }
        }
        if (plusPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(plusPoints)
        }

    }

    /**
     * Returns 0 because nothing written above is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hand-written counterpart of writeToParcel that reconstructs a CartItem by reading fields in
     * the identical order.
     */
    class Creator : Parcelable.Creator<CartItem> {
        /**
         * Named arguments are evaluated in source order, which is what keeps the reads aligned
         * with the writes. The !! on required strings throws if the stream is misaligned or was
         * written by a different layout.
         */
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(
                itemId = parcel.readString()!!,
                catalogId = parcel.readLong(),
                offerId = parcel.readString()!!,
                title = parcel.readString()!!,
                type = parcel.readString()!!,
                isPhysical = parcel.readInt() != 0,
                isPreorder = parcel.readInt() != 0,
                image = parcel.readString(),
                quantity = parcel.readInt(),
                price = Price.CREATOR.createFromParcel(parcel),
                totalPrice = Price.CREATOR.createFromParcel(parcel),
                region = parcel.readString(),
                releaseDate = parcel.readString(),
                platform = parcel.readString(),
                keyType = parcel.readString(),
                seller = if (parcel.readInt() == 0) null else parcelableCreator<CartItemSeller>().createFromParcel(parcel),
                invalidateCodes = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Reads exactly as many names as the preceding count, and valueOf fails on any
                    // name that is not a current CartItemInvalidateCodes constant.
                    CartItemInvalidateCodes.valueOf(parcel.readString()!!)
                },
                shipping = if (parcel.readInt() == 0) null else CartShipping.CREATOR.createFromParcel(parcel),
                slug = parcel.readString(),
                suggestedPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                globalDiscount = parcel.readInt() != 0,
                context = CartItemContextEnum.valueOf(parcel.readString()!!),
                youSavedPercent = if (parcel.readInt() == 0) null else parcel.readInt(),
                bundleProductsUrls = parcel.createStringArrayList(),
                bundleItemsCatalogIds = if (parcel.readInt() == 0) null else parcel.createLongArray()!!.toList(),
                bundleItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // parcelableCreator looks up the CREATOR of BundleItem, which writeToParcel
                    // fed by calling each item's own writeToParcel.
                    parcelableCreator<BundleItem>().createFromParcel(parcel)
                },
                similarPropositions = if (parcel.readInt() == 0) null else parcelableCreator<SimilarPropositions>().createFromParcel(
                    parcel
                ),
                discount = if (parcel.readInt() == 0) null else NLCartDiscount.CREATOR.createFromParcel(parcel),
                productTypeCode = parcel.readString(),
                bundleId = parcel.readString(),
                discountAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                discountType = parcel.readString(),
                youSavedPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Recursion through the companion CREATOR reads child items written by
                    // writeToParcel above.
                    CartItem.CREATOR.createFromParcel(parcel)
                },
                isProductEnableForMobile = parcel.readInt() != 0,
                taxTotal = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                gaag = if (parcel.readInt() == 0) null else GAAG.CREATOR.createFromParcel(parcel),
                tags = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Reads as many tags as the count written before them, in the order they were
                    // written.
                    parcelableCreator<Tag>().createFromParcel(parcel)
                },
                plusPoints = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcel array helpers to fill.
         */
        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android locates a Parcelable's creator through a static field named CREATOR.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = Creator()
    }
}
