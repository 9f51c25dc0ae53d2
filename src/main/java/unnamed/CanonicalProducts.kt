/*
 * Holds a nested tree of read-only data classes whose JSON keys are bound through Gson's
 * SerializedName, and lets the whole tree be written to and rebuilt from an Android Parcel.
 * CanonicalProducts holds a list of Variant; each Variant nests Image, Offer (which nests Prices
 * with Normal and Plus, and Seller with Rating), Preorder, RegionActivation and a list of
 * VariantParameter (which nests ParameterValue and StaticIcon). Every writeToParcel emits its
 * fields in declaration order, and the matching Creator reads them back in exactly that order,
 * calling nested writers and CREATORs directly so no class name is stored in the stream. Nullable
 * strings rely on writeString's own null support, while each nullable Int, Boolean, nested object
 * or list is preceded by an int marker, 0 for null and 1 for present. Any added, removed or
 * reordered field must therefore be changed in the writer and the reader together, or every later
 * read in the parcel shifts.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree; Keep stops the shrinker from stripping or renaming the class, so
 * reflection-based Gson binding and the static CREATOR lookup keep working. The single list may be
 * null or contain null entries, and both cases survive a parcel round trip.
 */
@Keep
data class CanonicalProducts(@SerializedName(value = "variants") val variants: List<Variant?>?) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this bit mask
     * reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity is checked first as a shortcut; any object that is not a CanonicalProducts,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanonicalProducts) return false

        // List equality compares element by element in order, so [a, b] and [b, a] differ and two
        // null lists are equal.
        if (this.variants != other.variants) return false

        return true
    }

    /**
     * A null list hashes to 0; otherwise the list's own hash, built from its elements' hashCode,
     * is used, which keeps hashCode consistent with equals above.
     */
    override fun hashCode(): Int {
        return when (variants) {
          null -> 0
          else -> variants.hashCode()
        }
    }

    /**
     * Produces text like CanonicalProducts(variants=null) or
     * CanonicalProducts(variants=[Variant(...), null]); a null list or element is printed as the
     * word null.
     */
    override fun toString(): String {
        return buildString {
            append("CanonicalProducts").append('(')
            append("variants=").append(variants)
            append(')')
        }
    }

    /**
     * Layout: one presence int, then if present the size, then for each element its own presence
     * int followed by that Variant's fields. Example: variants = [v, null] writes 1, 2, 1, v's
     * fields, 0; variants = null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (variants) {
          // A null list costs a single 0 and nothing more, which the reader at the top of
          // createFromParcel turns back into null.
          null -> dest.writeInt(0)
          else -> {
            val size = variants.size
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many element markers to
            // consume and can size its ArrayList up front.
            dest.writeInt(size)
            for (variant in variants.iterator()) {
                // Null elements are kept as a lone 0 rather than skipped, so positions and the
                // stored size stay in step on the reading side.
                when (variant) {
                  null -> dest.writeInt(0)
                  else -> {
                    dest.writeInt(1)
                    // The nested writer is called directly instead of writeParcelable, so no class
                    // name is written and the reader must call Variant.CREATOR for this slot.
                    variant.writeToParcel(dest, flags)
                  }
                }
            }
          }
        }
    }

    /**
     * One entry of the variants list, with seventeen nullable fields; strings, two Booleans, four
     * nested Parcelable objects and one nested list. Each field's position in the parcel follows
     * its position in this constructor.
     */
    @Keep
    data class Variant(
        @SerializedName(value = "extraDescription") val extraDescription: String?,
        @SerializedName(value = "image") val image: Image?,
        @SerializedName(value = "isCurrent") val isCurrent: Boolean?,
        @SerializedName(value = "isGiftCard") val isGiftCard: Boolean?,
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "normalizedName") val normalizedName: String?,
        @SerializedName(value = "normalizedTitle") val normalizedTitle: String?,
        @SerializedName(value = "activationGuideUrl") val activationGuideUrl: String?,
        @SerializedName(value = "offer") val offer: Offer?,
        @SerializedName(value = "preorder") val preorder: Preorder?,
        @SerializedName(value = "productTypeName") val productTypeName: String?,
        @SerializedName(value = "regionActivation") val regionActivation: RegionActivation?,
        @SerializedName(value = "shortDescription") val shortDescription: String?,
        @SerializedName(value = "slug") val slug: String?,
        @SerializedName(value = "title") val title: String?,
        @SerializedName(value = "variantId") val variantId: String?,
        @SerializedName(value = "variantParameters") val variantParameters: List<VariantParameter?>?
    ) : Parcelable {
        /**
         * Returns 0 since neither this object nor any nested one writes a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all seventeen fields in declaration order and returns false at the first
         * difference, so a cheap string mismatch can stop before the nested objects and list are
         * compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Variant) return false

            if (this.extraDescription != other.extraDescription) return false
            if (this.image != other.image) return false
            if (this.isCurrent != other.isCurrent) return false
            if (this.isGiftCard != other.isGiftCard) return false
            if (this.name != other.name) return false
            if (this.normalizedName != other.normalizedName) return false
            if (this.normalizedTitle != other.normalizedTitle) return false
            if (this.activationGuideUrl != other.activationGuideUrl) return false
            if (this.offer != other.offer) return false
            if (this.preorder != other.preorder) return false
            if (this.productTypeName != other.productTypeName) return false
            if (this.regionActivation != other.regionActivation) return false
            if (this.shortDescription != other.shortDescription) return false
            if (this.slug != other.slug) return false
            if (this.title != other.title) return false
            if (this.variantId != other.variantId) return false
            // Nested lists compare element-wise through each VariantParameter's own equals, in
            // order.
            if (this.variantParameters != other.variantParameters) return false

            return true
        }

        /**
         * Folds every field into one Int as result = 31 * result + fieldHash, starting from the
         * first field's hash, with null counted as 0. The fields are folded in declaration order,
         * so moving a field changes the resulting number but never which objects are equal.
         */
        override fun hashCode(): Int {
            var result = when (extraDescription) {
              null -> 0
              else -> extraDescription.hashCode()
            }
            // The multiply and add run in Int arithmetic and silently wrap on overflow, which is
            // harmless for a hash.
            result = 31 * result + when (image) {
              null -> 0
              else -> image.hashCode()
            }
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so null, false and
            // true give three different contributions.
            result = 31 * result + when (isCurrent) {
              null -> 0
              else -> isCurrent.hashCode()
            }
            result = 31 * result + when (isGiftCard) {
              null -> 0
              else -> isGiftCard.hashCode()
            }
            result = 31 * result + when (name) {
              null -> 0
              else -> name.hashCode()
            }
            result = 31 * result + when (normalizedName) {
              null -> 0
              else -> normalizedName.hashCode()
            }
            result = 31 * result + when (normalizedTitle) {
              null -> 0
              else -> normalizedTitle.hashCode()
            }
            result = 31 * result + when (activationGuideUrl) {
              null -> 0
              else -> activationGuideUrl.hashCode()
            }
            result = 31 * result + when (offer) {
              null -> 0
              else -> offer.hashCode()
            }
            result = 31 * result + when (preorder) {
              null -> 0
              else -> preorder.hashCode()
            }
            result = 31 * result + when (productTypeName) {
              null -> 0
              else -> productTypeName.hashCode()
            }
            result = 31 * result + when (regionActivation) {
              null -> 0
              else -> regionActivation.hashCode()
            }
            result = 31 * result + when (shortDescription) {
              null -> 0
              else -> shortDescription.hashCode()
            }
            result = 31 * result + when (slug) {
              null -> 0
              else -> slug.hashCode()
            }
            result = 31 * result + when (title) {
              null -> 0
              else -> title.hashCode()
            }
            result = 31 * result + when (variantId) {
              null -> 0
              else -> variantId.hashCode()
            }
            result = 31 * result + when (variantParameters) {
              null -> 0
              else -> variantParameters.hashCode()
            }
            return result
        }

        /**
         * Builds Variant(extraDescription=..., image=..., ...) with ", " between fields; nested
         * objects are printed through their own toString.
         */
        override fun toString(): String {
            return buildString {
                append("Variant").append('(')
                append("extraDescription=").append(extraDescription).append(", ")
                append("image=").append(image).append(", ")
                append("isCurrent=").append(isCurrent).append(", ")
                append("isGiftCard=").append(isGiftCard).append(", ")
                append("name=").append(name).append(", ")
                append("normalizedName=").append(normalizedName).append(", ")
                append("normalizedTitle=").append(normalizedTitle).append(", ")
                append("activationGuideUrl=").append(activationGuideUrl).append(", ")
                append("offer=").append(offer).append(", ")
                append("preorder=").append(preorder).append(", ")
                append("productTypeName=").append(productTypeName).append(", ")
                append("regionActivation=").append(regionActivation).append(", ")
                append("shortDescription=").append(shortDescription).append(", ")
                append("slug=").append(slug).append(", ")
                append("title=").append(title).append(", ")
                append("variantId=").append(variantId).append(", ")
                // The last field has no trailing separator, and the closing parenthesis follows on
                // the next line.
                append("variantParameters=").append(variantParameters)
                append(')')
            }
        }

        /**
         * Writes the seventeen fields in declaration order; createFromParcel in Variant.Creator
         * reads them in the same order, and the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null itself, so string fields need no presence marker; the
            // reader gets null back from readString.
            dest.writeString(extraDescription)
            // A nested object is written as marker 1 plus its own fields, or just 0 when null.
            when (image) {
              null -> dest.writeInt(0)
              else -> {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
              }
            }
            // A nullable Boolean needs two ints when present: marker 1, then 1 for true or 0 for
            // false. Example: isCurrent = false writes 1, 0; isCurrent = null writes only 0.
            when (isCurrent) {
              null -> dest.writeInt(0)
              else -> {
                // Inside this branch the value is known to be non-null, so it can be matched
                // exhaustively against true and false below.
                val currentFlag = isCurrent
                dest.writeInt(1)
                // Booleans are stored as ints because the reader decodes them with readInt() != 0.
                dest.writeInt(when (currentFlag) {
                  true -> 1
                  false -> 0
                })
              }
            }
            // Same two-int scheme as isCurrent; this block must stay directly after it to match
            // the read order.
            when (isGiftCard) {
              null -> dest.writeInt(0)
              else -> {
                val giftCardFlag = isGiftCard
                dest.writeInt(1)
                dest.writeInt(when (giftCardFlag) {
                  true -> 1
                  false -> 0
                })
              }
            }
            // Four strings in a row with no markers; their order here is the order readString is
            // called in the Creator.
            dest.writeString(name)
            dest.writeString(normalizedName)
            dest.writeString(normalizedTitle)
            dest.writeString(activationGuideUrl)
            // The Offer subtree, including its Prices and Seller, is written inline at this point
            // when present.
            when (offer) {
              null -> dest.writeInt(0)
              else -> {
                dest.writeInt(1)
                offer.writeToParcel(dest, flags)
              }
            }
            // Preorder writes its Boolean marker and release string inline when present.
            when (preorder) {
              null -> dest.writeInt(0)
              else -> {
                dest.writeInt(1)
                preorder.writeToParcel(dest, flags)
              }
            }
            // productTypeName sits between preorder and regionActivation in the stream, matching
            // the reader.
            dest.writeString(productTypeName)
            // RegionActivation follows the same marker-then-fields pattern as the other nested
            // objects.
            when (regionActivation) {
              null -> dest.writeInt(0)
              else -> {
                dest.writeInt(1)
                regionActivation.writeToParcel(dest, flags)
              }
            }
            // Four more strings in declaration order precede the variant parameter list, which is
            // always the last thing this writer emits.
            dest.writeString(shortDescription)
            dest.writeString(slug)
            dest.writeString(title)
            dest.writeString(variantId)
            // Same list layout as the root: presence int, size, then a marker per element and that
            // element's fields.
            when (variantParameters) {
              null -> dest.writeInt(0)
              else -> {
                val size = variantParameters.size
                dest.writeInt(1)
                // An empty list writes 1, 0 and no elements, which reads back as an empty list
                // rather than null.
                dest.writeInt(size)
                for (parameter in variantParameters.iterator()) {
                    // Null parameters are stored as a single 0 so the element count read back
                    // still equals the size written.
                    when (parameter) {
                      null -> dest.writeInt(0)
                      else -> {
                        dest.writeInt(1)
                        parameter.writeToParcel(dest, flags)
                      }
                    }
                }
              }
            }
        }

        /**
         * Picture metadata with two nullable Ints and two strings; its parcel layout is height
         * marker and value, storageId, width marker and value, url.
         */
        @Keep
        data class Image(
            @SerializedName(value = "height") val height: Int?,
            @SerializedName(value = "storageId") val storageId: String?,
            @SerializedName(value = "width") val width: Int?,
            @SerializedName(value = "url") val url: String?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Field-by-field comparison in declaration order; Int? values compare by numeric
             * value, and null equals only null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Image) return false

                if (this.height != other.height) return false
                if (this.storageId != other.storageId) return false
                if (this.width != other.width) return false
                if (this.url != other.url) return false

                return true
            }

            /**
             * Worked example: Image(height = 2, storageId = null, width = 3, url = null) gives 2,
             * then 31*2+0 = 62, then 31*62+3 = 1925, then 31*1925+0 = 59675. An Int hashes to its
             * own value.
             */
            override fun hashCode(): Int {
                var result = when (height) {
                  null -> 0
                  else -> height.hashCode()
                }
                result = 31 * result + when (storageId) {
                  null -> 0
                  else -> storageId.hashCode()
                }
                result = 31 * result + when (width) {
                  null -> 0
                  else -> width.hashCode()
                }
                result = 31 * result + when (url) {
                  null -> 0
                  else -> url.hashCode()
                }
                return result
            }

            /**
             * Prints for example Image(height=2, storageId=null, width=3, url=null).
             */
            override fun toString(): String {
                return buildString {
                    append("Image").append('(')
                    append("height=").append(height).append(", ")
                    append("storageId=").append(storageId).append(", ")
                    append("width=").append(width).append(", ")
                    append("url=").append(url)
                    append(')')
                }
            }

            /**
             * Writes height, storageId, width, url in that order; Image.Creator must read them in
             * the same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeInt cannot carry null, so a nullable Int is written as marker 0 alone, or
                // marker 1 followed by the value. Example: height = 480 writes 1, 480.
                when (height) {
                  null -> dest.writeInt(0)
                  else -> {
                    val heightValue = height
                    dest.writeInt(1)
                    // A height of 0 is stored after marker 1, so it is kept apart from a null
                    // height.
                    dest.writeInt(heightValue)
                  }
                }
                // Between the two Int fields the string is written directly, relying on
                // writeString's own null handling.
                dest.writeString(storageId)
                when (width) {
                  null -> dest.writeInt(0)
                  else -> {
                    val widthValue = width
                    dest.writeInt(1)
                    dest.writeInt(widthValue)
                  }
                }
                // url is the last value this writer emits for the Image.
                dest.writeString(url)
            }

            /**
             * Rebuilds an Image from the stream written by Image.writeToParcel; it is exposed
             * through the CREATOR field below.
             */
            class Creator : Parcelable.Creator<Image> {
                /**
                 * Returns an array of the requested length filled with nulls, as the
                 * Parcelable.Creator contract expects.
                 */
                override fun newArray(size: Int): Array<Image?> = arrayOfNulls<Image>(size)

                /**
                 * Reads height, storageId, width and url in the same order they were written; any
                 * mismatch would shift every later read in the parcel.
                 */
                override fun createFromParcel(parcel: Parcel): Image {
                    val heightFlag = parcel.readInt()
                    // Only a marker of exactly 0 means null; any other value is treated as present
                    // and the next int is read as the height.
                    val height = when (heightFlag) {
                      0 -> null
                      else -> parcel.readInt()
                    }
                    val storageId = parcel.readString()
                    val widthFlag = parcel.readInt()
                    val width = when (widthFlag) {
                      0 -> null
                      else -> parcel.readInt()
                    }
                    // url is read last, mirroring the last writeString in writeToParcel.
                    val url = parcel.readString()
                    return Image(
                        height = height,
                        storageId = storageId,
                        width = width,
                        url = url
                    )
                }
            }

            /**
             * JvmField exposes CREATOR as a public static field on Image, which is where Android
             * looks for a Parcelable's creator; other readers in this tree call it directly.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Image> = Image.Creator()
            }
        }

        /**
         * Offer data with three strings and two nested objects; the parcel order is currency,
         * offerUUID, prices, productId, seller.
         */
        @Keep
        data class Offer(
            @SerializedName(value = "currency") val currency: String?,
            @SerializedName(value = "offerUUID") val offerUUID: String?,
            @SerializedName(value = "prices") val prices: Prices?,
            @SerializedName(value = "productId") val productId: String?,
            @SerializedName(value = "seller") val seller: Seller?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Compares the five fields in declaration order, delegating to Prices and Seller
             * equals for the nested ones.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Offer) return false

                if (this.currency != other.currency) return false
                if (this.offerUUID != other.offerUUID) return false
                if (this.prices != other.prices) return false
                if (this.productId != other.productId) return false
                if (this.seller != other.seller) return false

                return true
            }

            /**
             * Same 31-based fold as the other types, with nested Prices and Seller contributing
             * their own hashCode and null contributing 0.
             */
            override fun hashCode(): Int {
                var result = when (currency) {
                  null -> 0
                  else -> currency.hashCode()
                }
                result = 31 * result + when (offerUUID) {
                  null -> 0
                  else -> offerUUID.hashCode()
                }
                result = 31 * result + when (prices) {
                  null -> 0
                  else -> prices.hashCode()
                }
                result = 31 * result + when (productId) {
                  null -> 0
                  else -> productId.hashCode()
                }
                result = 31 * result + when (seller) {
                  null -> 0
                  else -> seller.hashCode()
                }
                return result
            }

            /**
             * Nested Prices and Seller are printed through their own toString, so the output shows
             * the whole subtree.
             */
            override fun toString(): String {
                return buildString {
                    append("Offer").append('(')
                    append("currency=").append(currency).append(", ")
                    append("offerUUID=").append(offerUUID).append(", ")
                    append("prices=").append(prices).append(", ")
                    append("productId=").append(productId).append(", ")
                    append("seller=").append(seller)
                    append(')')
                }
            }

            /**
             * Order here is currency, offerUUID, prices, productId, seller; Offer.Creator relies
             * on exactly this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(currency)
                dest.writeString(offerUUID)
                // Prices is written inline after marker 1, so its Normal and Plus subtrees land
                // here too.
                when (prices) {
                  null -> dest.writeInt(0)
                  else -> {
                    dest.writeInt(1)
                    prices.writeToParcel(dest, flags)
                  }
                }
                dest.writeString(productId)
                // Seller, including its nested Rating, is written inline after marker 1, or only 0
                // when null.
                when (seller) {
                  null -> dest.writeInt(0)
                  else -> {
                    dest.writeInt(1)
                    seller.writeToParcel(dest, flags)
                  }
                }
            }

            /**
             * Groups two optional price sets, normal and plus, each written as marker plus fields.
             */
            @Keep
            data class Prices(
                @SerializedName(value = "normal") val normal: Normal?,
                @SerializedName(value = "plus") val plus: Plus?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Equal only when both normal and plus match; a Normal is never equal to a Plus
                 * because each equals checks its own type.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Prices) return false

                    if (this.normal != other.normal) return false
                    if (this.plus != other.plus) return false

                    return true
                }

                /**
                 * Worked example: both fields null gives 0, then 31*0+0 = 0; with only plus set
                 * the result is just plus.hashCode().
                 */
                override fun hashCode(): Int {
                    var result = when (normal) {
                      null -> 0
                      else -> normal.hashCode()
                    }
                    result = 31 * result + when (plus) {
                      null -> 0
                      else -> plus.hashCode()
                    }
                    return result
                }

                /**
                 * Prints for example Prices(normal=null, plus=Plus(...)).
                 */
                override fun toString(): String {
                    return buildString {
                        append("Prices").append('(')
                        append("normal=").append(normal).append(", ")
                        append("plus=").append(plus)
                        append(')')
                    }
                }

                /**
                 * Writes normal first and plus second, each as marker then fields; Prices.Creator
                 * reads them in that order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (normal) {
                      null -> dest.writeInt(0)
                      else -> {
                        dest.writeInt(1)
                        normal.writeToParcel(dest, flags)
                      }
                    }
                    // plus always follows normal's block, whether that block was a lone 0 or a
                    // full Normal.
                    when (plus) {
                      null -> dest.writeInt(0)
                      else -> {
                        dest.writeInt(1)
                        plus.writeToParcel(dest, flags)
                      }
                    }
                }

                /**
                 * Eight price values all held as nullable strings, so no numeric parsing or
                 * rounding happens here; any arithmetic must be done by callers.
                 */
                @Keep
                data class Normal(
                    @SerializedName(value = "basePrice") val basePrice: String?,
                    @SerializedName(value = "baseSuggestedPrice") val baseSuggestedPrice: String?,
                    @SerializedName(value = "discountAmount") val discountAmount: String?,
                    @SerializedName(value = "discountPercent") val discountPercent: String?,
                    @SerializedName(value = "price") val price: String?,
                    @SerializedName(value = "savedAmount") val savedAmount: String?,
                    @SerializedName(value = "savedPercent") val savedPercent: String?,
                    @SerializedName(value = "suggestedPrice") val suggestedPrice: String?
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * All eight strings are compared in declaration order; text comparison means
                     * "1.0" and "1.00" count as different.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Normal) return false

                        if (this.basePrice != other.basePrice) return false
                        if (this.baseSuggestedPrice != other.baseSuggestedPrice) return false
                        if (this.discountAmount != other.discountAmount) return false
                        if (this.discountPercent != other.discountPercent) return false
                        if (this.price != other.price) return false
                        if (this.savedAmount != other.savedAmount) return false
                        if (this.savedPercent != other.savedPercent) return false
                        if (this.suggestedPrice != other.suggestedPrice) return false

                        return true
                    }

                    /**
                     * Folds the eight string hashes in declaration order with multiplier 31, null
                     * counting as 0.
                     */
                    override fun hashCode(): Int {
                        var result = when (basePrice) {
                          null -> 0
                          else -> basePrice.hashCode()
                        }
                        result = 31 * result + when (baseSuggestedPrice) {
                          null -> 0
                          else -> baseSuggestedPrice.hashCode()
                        }
                        result = 31 * result + when (discountAmount) {
                          null -> 0
                          else -> discountAmount.hashCode()
                        }
                        result = 31 * result + when (discountPercent) {
                          null -> 0
                          else -> discountPercent.hashCode()
                        }
                        result = 31 * result + when (price) {
                          null -> 0
                          else -> price.hashCode()
                        }
                        result = 31 * result + when (savedAmount) {
                          null -> 0
                          else -> savedAmount.hashCode()
                        }
                        result = 31 * result + when (savedPercent) {
                          null -> 0
                          else -> savedPercent.hashCode()
                        }
                        result = 31 * result + when (suggestedPrice) {
                          null -> 0
                          else -> suggestedPrice.hashCode()
                        }
                        return result
                    }

                    /**
                     * Prints every field name with its raw string value, null shown as the word
                     * null.
                     */
                    override fun toString(): String {
                        return buildString {
                            append("Normal").append('(')
                            append("basePrice=").append(basePrice).append(", ")
                            append("baseSuggestedPrice=").append(baseSuggestedPrice).append(", ")
                            append("discountAmount=").append(discountAmount).append(", ")
                            append("discountPercent=").append(discountPercent).append(", ")
                            append("price=").append(price).append(", ")
                            append("savedAmount=").append(savedAmount).append(", ")
                            append("savedPercent=").append(savedPercent).append(", ")
                            append("suggestedPrice=").append(suggestedPrice)
                            append(')')
                        }
                    }

                    /**
                     * Only strings, so each field is a single writeString with no markers; eight
                     * reads in the same order rebuild it.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(basePrice)
                        dest.writeString(baseSuggestedPrice)
                        dest.writeString(discountAmount)
                        dest.writeString(discountPercent)
                        dest.writeString(price)
                        dest.writeString(savedAmount)
                        dest.writeString(savedPercent)
                        dest.writeString(suggestedPrice)
                    }

                    /**
                     * Reads the eight strings written by Normal.writeToParcel; exposed through
                     * Normal.CREATOR for Prices.Creator.
                     */
                    class Creator : Parcelable.Creator<Normal> {
                        override fun newArray(size: Int): Array<Normal?> = arrayOfNulls<Normal>(size)

                        /**
                         * readString is called eight times in declaration order; each may return
                         * null where null was written.
                         */
                        override fun createFromParcel(parcel: Parcel): Normal {
                            val basePrice = parcel.readString()
                            val baseSuggestedPrice = parcel.readString()
                            val discountAmount = parcel.readString()
                            val discountPercent = parcel.readString()
                            val price = parcel.readString()
                            val savedAmount = parcel.readString()
                            val savedPercent = parcel.readString()
                            val suggestedPrice = parcel.readString()
                            // Named arguments make the field mapping explicit, so a wrong pairing
                            // would show here rather than as shifted data.
                            return Normal(
                                basePrice = basePrice,
                                baseSuggestedPrice = baseSuggestedPrice,
                                discountAmount = discountAmount,
                                discountPercent = discountPercent,
                                price = price,
                                savedAmount = savedAmount,
                                savedPercent = savedPercent,
                                suggestedPrice = suggestedPrice
                            )
                        }
                    }

                    /**
                     * Static CREATOR used by Prices.Creator when the normal marker is nonzero.
                     */
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Normal> = Normal.Creator()
                    }
                }

                /**
                 * Same eight string fields and the same parcel layout as Normal, but a separate
                 * type, so it is never equal to a Normal holding the same values.
                 */
                @Keep
                data class Plus(
                    @SerializedName(value = "basePrice") val basePrice: String?,
                    @SerializedName(value = "baseSuggestedPrice") val baseSuggestedPrice: String?,
                    @SerializedName(value = "discountAmount") val discountAmount: String?,
                    @SerializedName(value = "discountPercent") val discountPercent: String?,
                    @SerializedName(value = "price") val price: String?,
                    @SerializedName(value = "savedAmount") val savedAmount: String?,
                    @SerializedName(value = "savedPercent") val savedPercent: String?,
                    @SerializedName(value = "suggestedPrice") val suggestedPrice: String?
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        // The type check rejects a Normal even when every field matches.
                        if (other !is Plus) return false

                        if (this.basePrice != other.basePrice) return false
                        if (this.baseSuggestedPrice != other.baseSuggestedPrice) return false
                        if (this.discountAmount != other.discountAmount) return false
                        if (this.discountPercent != other.discountPercent) return false
                        if (this.price != other.price) return false
                        if (this.savedAmount != other.savedAmount) return false
                        if (this.savedPercent != other.savedPercent) return false
                        if (this.suggestedPrice != other.suggestedPrice) return false

                        return true
                    }

                    /**
                     * Same field order and multiplier as Normal, so a Plus and a Normal with equal
                     * fields produce the same hash while still being unequal.
                     */
                    override fun hashCode(): Int {
                        var result = when (basePrice) {
                          null -> 0
                          else -> basePrice.hashCode()
                        }
                        result = 31 * result + when (baseSuggestedPrice) {
                          null -> 0
                          else -> baseSuggestedPrice.hashCode()
                        }
                        result = 31 * result + when (discountAmount) {
                          null -> 0
                          else -> discountAmount.hashCode()
                        }
                        result = 31 * result + when (discountPercent) {
                          null -> 0
                          else -> discountPercent.hashCode()
                        }
                        result = 31 * result + when (price) {
                          null -> 0
                          else -> price.hashCode()
                        }
                        result = 31 * result + when (savedAmount) {
                          null -> 0
                          else -> savedAmount.hashCode()
                        }
                        result = 31 * result + when (savedPercent) {
                          null -> 0
                          else -> savedPercent.hashCode()
                        }
                        result = 31 * result + when (suggestedPrice) {
                          null -> 0
                          else -> suggestedPrice.hashCode()
                        }
                        return result
                    }

                    /**
                     * The "Plus(" prefix is the only part that tells this output apart from a
                     * Normal with the same values.
                     */
                    override fun toString(): String {
                        return buildString {
                            append("Plus").append('(')
                            append("basePrice=").append(basePrice).append(", ")
                            append("baseSuggestedPrice=").append(baseSuggestedPrice).append(", ")
                            append("discountAmount=").append(discountAmount).append(", ")
                            append("discountPercent=").append(discountPercent).append(", ")
                            append("price=").append(price).append(", ")
                            append("savedAmount=").append(savedAmount).append(", ")
                            append("savedPercent=").append(savedPercent).append(", ")
                            append("suggestedPrice=").append(suggestedPrice)
                            append(')')
                        }
                    }

                    /**
                     * Eight writeString calls in declaration order, identical in layout to
                     * Normal's writer.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(basePrice)
                        dest.writeString(baseSuggestedPrice)
                        dest.writeString(discountAmount)
                        dest.writeString(discountPercent)
                        dest.writeString(price)
                        dest.writeString(savedAmount)
                        dest.writeString(savedPercent)
                        dest.writeString(suggestedPrice)
                    }

                    /**
                     * Reads the eight strings written by Plus.writeToParcel in the same order.
                     */
                    class Creator : Parcelable.Creator<Plus> {
                        override fun newArray(size: Int): Array<Plus?> = arrayOfNulls<Plus>(size)

                        /**
                         * Reading stops after exactly eight strings, leaving the parcel positioned
                         * at whatever follows this Plus.
                         */
                        override fun createFromParcel(parcel: Parcel): Plus {
                            val basePrice = parcel.readString()
                            val baseSuggestedPrice = parcel.readString()
                            val discountAmount = parcel.readString()
                            val discountPercent = parcel.readString()
                            val price = parcel.readString()
                            val savedAmount = parcel.readString()
                            val savedPercent = parcel.readString()
                            val suggestedPrice = parcel.readString()
                            return Plus(
                                basePrice = basePrice,
                                baseSuggestedPrice = baseSuggestedPrice,
                                discountAmount = discountAmount,
                                discountPercent = discountPercent,
                                price = price,
                                savedAmount = savedAmount,
                                savedPercent = savedPercent,
                                suggestedPrice = suggestedPrice
                            )
                        }
                    }

                    /**
                     * Static CREATOR used by Prices.Creator when the plus marker is nonzero.
                     */
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Plus> = Plus.Creator()
                    }
                }

                /**
                 * Rebuilds a Prices by reading two marker-prefixed blocks, normal then plus.
                 */
                class Creator : Parcelable.Creator<Prices> {
                    override fun newArray(size: Int): Array<Prices?> = arrayOfNulls<Prices>(size)

                    /**
                     * Reading is driven entirely by the markers: a 0 consumes one int, a nonzero
                     * marker hands the parcel to the nested Creator for its eight strings.
                     */
                    override fun createFromParcel(parcel: Parcel): Prices {
                        val normalFlag = parcel.readInt()
                        // Marker 0 means no Normal was written, so the next int read is already
                        // the plus marker.
                        val normal = when (normalFlag) {
                          0 -> null
                          else -> Normal.CREATOR.createFromParcel(parcel)
                        }
                        val plusFlag = parcel.readInt()
                        // Any nonzero marker is treated as present, mirroring the writer, which
                        // only ever emits 1.
                        val plus = when (plusFlag) {
                          0 -> null
                          else -> Plus.CREATOR.createFromParcel(parcel)
                        }
                        return Prices(
                            normal = normal,
                            plus = plus
                        )
                    }
                }

                /**
                 * Static CREATOR used by Offer.Creator when the prices marker is nonzero.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Prices> = Prices.Creator()
                }
            }

            /**
             * Seller data with strings, a nullable Boolean, a nullable Int and a nested Rating;
             * the parcel order follows this constructor.
             */
            @Keep
            data class Seller(
                @SerializedName(value = "avatarUrl") val avatarUrl: String?,
                @SerializedName(value = "deliveryTime") val deliveryTime: String?,
                @SerializedName(value = "id") val id: String?,
                @SerializedName(value = "initials") val initials: String?,
                @SerializedName(value = "issueInvoices") val issueInvoices: Boolean?,
                @SerializedName(value = "name") val name: String?,
                @SerializedName(value = "ordersCount") val ordersCount: Int?,
                @SerializedName(value = "rating") val rating: Rating?,
                @SerializedName(value = "type") val type: String?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Compares the nine fields in order; issueInvoices and ordersCount compare by
                 * value, rating through Rating.equals.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Seller) return false

                    if (this.avatarUrl != other.avatarUrl) return false
                    if (this.deliveryTime != other.deliveryTime) return false
                    if (this.id != other.id) return false
                    if (this.initials != other.initials) return false
                    if (this.issueInvoices != other.issueInvoices) return false
                    if (this.name != other.name) return false
                    if (this.ordersCount != other.ordersCount) return false
                    if (this.rating != other.rating) return false
                    if (this.type != other.type) return false

                    return true
                }

                /**
                 * Same 31-based fold over nine fields; issueInvoices contributes 1231, 1237 or 0,
                 * and ordersCount its own value or 0.
                 */
                override fun hashCode(): Int {
                    var result = when (avatarUrl) {
                      null -> 0
                      else -> avatarUrl.hashCode()
                    }
                    result = 31 * result + when (deliveryTime) {
                      null -> 0
                      else -> deliveryTime.hashCode()
                    }
                    result = 31 * result + when (id) {
                      null -> 0
                      else -> id.hashCode()
                    }
                    result = 31 * result + when (initials) {
                      null -> 0
                      else -> initials.hashCode()
                    }
                    result = 31 * result + when (issueInvoices) {
                      null -> 0
                      else -> issueInvoices.hashCode()
                    }
                    result = 31 * result + when (name) {
                      null -> 0
                      else -> name.hashCode()
                    }
                    result = 31 * result + when (ordersCount) {
                      null -> 0
                      else -> ordersCount.hashCode()
                    }
                    result = 31 * result + when (rating) {
                      null -> 0
                      else -> rating.hashCode()
                    }
                    result = 31 * result + when (type) {
                      null -> 0
                      else -> type.hashCode()
                    }
                    return result
                }

                /**
                 * Prints all nine fields, with the nested Rating in its own Rating(...) form.
                 */
                override fun toString(): String {
                    return buildString {
                        append("Seller").append('(')
                        append("avatarUrl=").append(avatarUrl).append(", ")
                        append("deliveryTime=").append(deliveryTime).append(", ")
                        append("id=").append(id).append(", ")
                        append("initials=").append(initials).append(", ")
                        append("issueInvoices=").append(issueInvoices).append(", ")
                        append("name=").append(name).append(", ")
                        append("ordersCount=").append(ordersCount).append(", ")
                        append("rating=").append(rating).append(", ")
                        append("type=").append(type)
                        append(')')
                    }
                }

                /**
                 * Order is avatarUrl, deliveryTime, id, initials, issueInvoices, name,
                 * ordersCount, rating, type; Seller.Creator reads the same sequence.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(avatarUrl)
                    dest.writeString(deliveryTime)
                    dest.writeString(id)
                    dest.writeString(initials)
                    // Nullable Boolean as two ints: 1 then 1 or 0 when set, a lone 0 when null.
                    when (issueInvoices) {
                      null -> dest.writeInt(0)
                      else -> {
                        val invoicesFlag = issueInvoices
                        dest.writeInt(1)
                        dest.writeInt(when (invoicesFlag) {
                          true -> 1
                          false -> 0
                        })
                      }
                    }
                    dest.writeString(name)
                    // Nullable Int as marker plus value. Example: ordersCount = 0 writes 1, 0,
                    // while null writes only 0.
                    when (ordersCount) {
                      null -> dest.writeInt(0)
                      else -> {
                        // The non-null value is held locally so it can go straight to writeInt
                        // after the marker.
                        val count = ordersCount
                        dest.writeInt(1)
                        dest.writeInt(count)
                      }
                    }
                    // Rating's four marker-prefixed Ints are written inline here when present.
                    when (rating) {
                      null -> dest.writeInt(0)
                      else -> {
                        dest.writeInt(1)
                        rating.writeToParcel(dest, flags)
                      }
                    }
                    // type is the last value written for a Seller.
                    dest.writeString(type)
                }

                /**
                 * Four optional counts; each is stored in the parcel as its own marker-plus-value
                 * pair.
                 */
                @Keep
                data class Rating(
                    @SerializedName(value = "down") val down: Int?,
                    @SerializedName(value = "neutral") val neutral: Int?,
                    @SerializedName(value = "positiveFeedbackRatio") val positiveFeedbackRatio: Int?,
                    @SerializedName(value = "up") val up: Int?
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Compares the four counts in order; null equals only null.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Rating) return false

                        if (this.down != other.down) return false
                        if (this.neutral != other.neutral) return false
                        if (this.positiveFeedbackRatio != other.positiveFeedbackRatio) return false
                        if (this.up != other.up) return false

                        return true
                    }

                    /**
                     * Worked example: down = 1, neutral = 0, positiveFeedbackRatio = null, up = 4
                     * gives 1, then 31, then 961, then 31*961+4 = 29795.
                     */
                    override fun hashCode(): Int {
                        var result = when (down) {
                          null -> 0
                          else -> down.hashCode()
                        }
                        result = 31 * result + when (neutral) {
                          null -> 0
                          else -> neutral.hashCode()
                        }
                        result = 31 * result + when (positiveFeedbackRatio) {
                          null -> 0
                          else -> positiveFeedbackRatio.hashCode()
                        }
                        result = 31 * result + when (up) {
                          null -> 0
                          else -> up.hashCode()
                        }
                        return result
                    }

                    /**
                     * Prints for example Rating(down=1, neutral=0, positiveFeedbackRatio=null,
                     * up=4).
                     */
                    override fun toString(): String {
                        return buildString {
                            append("Rating").append('(')
                            append("down=").append(down).append(", ")
                            append("neutral=").append(neutral).append(", ")
                            append("positiveFeedbackRatio=").append(positiveFeedbackRatio).append(", ")
                            append("up=").append(up)
                            append(')')
                        }
                    }

                    /**
                     * Each of the four Ints takes one int when null and two when set, so a Rating
                     * occupies four to eight ints in the parcel.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        when (down) {
                          null -> dest.writeInt(0)
                          else -> {
                            val downValue = down
                            dest.writeInt(1)
                            dest.writeInt(downValue)
                          }
                        }
                        // neutral follows down directly; the reader expects exactly this order.
                        when (neutral) {
                          null -> dest.writeInt(0)
                          else -> {
                            val neutralValue = neutral
                            dest.writeInt(1)
                            dest.writeInt(neutralValue)
                          }
                        }
                        // positiveFeedbackRatio is written as an Int like the others; no range
                        // check is applied here.
                        when (positiveFeedbackRatio) {
                          null -> dest.writeInt(0)
                          else -> {
                            val ratioValue = positiveFeedbackRatio
                            dest.writeInt(1)
                            dest.writeInt(ratioValue)
                          }
                        }
                        // up is the last pair; nothing else is written for a Rating.
                        when (up) {
                          null -> dest.writeInt(0)
                          else -> {
                            val upValue = up
                            dest.writeInt(1)
                            dest.writeInt(upValue)
                          }
                        }
                    }

                    /**
                     * Rebuilds a Rating from the four marker-prefixed Ints written by
                     * Rating.writeToParcel.
                     */
                    class Creator : Parcelable.Creator<Rating> {
                        override fun newArray(size: Int): Array<Rating?> = arrayOfNulls<Rating>(size)

                        /**
                         * Each value is read only after its marker is nonzero; a zero marker means
                         * the next int already belongs to the following field.
                         */
                        override fun createFromParcel(parcel: Parcel): Rating {
                            val downFlag = parcel.readInt()
                            val down = when (downFlag) {
                              0 -> null
                              else -> parcel.readInt()
                            }
                            val neutralFlag = parcel.readInt()
                            val neutral = when (neutralFlag) {
                              0 -> null
                              else -> parcel.readInt()
                            }
                            val ratioFlag = parcel.readInt()
                            val positiveFeedbackRatio = when (ratioFlag) {
                              0 -> null
                              else -> parcel.readInt()
                            }
                            val upFlag = parcel.readInt()
                            val up = when (upFlag) {
                              0 -> null
                              else -> parcel.readInt()
                            }
                            return Rating(
                                down = down,
                                neutral = neutral,
                                positiveFeedbackRatio = positiveFeedbackRatio,
                                up = up
                            )
                        }
                    }

                    /**
                     * Static CREATOR used by Seller.Creator when the rating marker is nonzero.
                     */
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Rating> = Rating.Creator()
                    }
                }

                /**
                 * Rebuilds a Seller by reading the nine fields in the order Seller.writeToParcel
                 * wrote them.
                 */
                class Creator : Parcelable.Creator<Seller> {
                    override fun newArray(size: Int): Array<Seller?> = arrayOfNulls<Seller>(size)

                    /**
                     * Strings are read directly; the Boolean, Int and Rating each consume a marker
                     * first.
                     */
                    override fun createFromParcel(parcel: Parcel): Seller {
                        val avatarUrl = parcel.readString()
                        val deliveryTime = parcel.readString()
                        val id = parcel.readString()
                        val initials = parcel.readString()
                        val invoicesFlag = parcel.readInt()
                        // Marker 0 gives null; otherwise the next int decodes to true when
                        // nonzero, so both written values 1 and 0 round-trip.
                        val issueInvoices = when (invoicesFlag) {
                          0 -> null
                          else -> parcel.readInt() != 0
                        }
                        val name = parcel.readString()
                        val countFlag = parcel.readInt()
                        // A nonzero marker means the following int is the count itself, which may
                        // legitimately be 0.
                        val ordersCount = when (countFlag) {
                          0 -> null
                          else -> parcel.readInt()
                        }
                        val ratingFlag = parcel.readInt()
                        // Rating.CREATOR consumes the Rating's four marker-prefixed values before
                        // type is read.
                        val rating = when (ratingFlag) {
                          0 -> null
                          else -> Rating.CREATOR.createFromParcel(parcel)
                        }
                        // type is read last, matching the writer's final writeString.
                        val type = parcel.readString()
                        return Seller(
                            avatarUrl = avatarUrl,
                            deliveryTime = deliveryTime,
                            id = id,
                            initials = initials,
                            issueInvoices = issueInvoices,
                            name = name,
                            ordersCount = ordersCount,
                            rating = rating,
                            type = type
                        )
                    }
                }

                /**
                 * Static CREATOR used by Offer.Creator when the seller marker is nonzero.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Seller> = Seller.Creator()
                }
            }

            /**
             * Rebuilds an Offer from currency, offerUUID, prices, productId and seller in written
             * order.
             */
            class Creator : Parcelable.Creator<Offer> {
                override fun newArray(size: Int): Array<Offer?> = arrayOfNulls<Offer>(size)

                /**
                 * Nested Prices and Seller are read fully through their CREATORs before the
                 * following field, so a mismatch inside them would misalign productId and
                 * everything after it.
                 */
                override fun createFromParcel(parcel: Parcel): Offer {
                    val currency = parcel.readString()
                    val offerUUID = parcel.readString()
                    val pricesFlag = parcel.readInt()
                    // Marker 0 means prices was null; otherwise Prices.CREATOR reads its own two
                    // marker blocks.
                    val prices = when (pricesFlag) {
                      0 -> null
                      else -> Prices.CREATOR.createFromParcel(parcel)
                    }
                    val productId = parcel.readString()
                    val sellerFlag = parcel.readInt()
                    // Seller is the last block of an Offer, so after it the parcel is positioned
                    // at the Variant's preorder marker.
                    val seller = when (sellerFlag) {
                      0 -> null
                      else -> Seller.CREATOR.createFromParcel(parcel)
                    }
                    return Offer(
                        currency = currency,
                        offerUUID = offerUUID,
                        prices = prices,
                        productId = productId,
                        seller = seller
                    )
                }
            }

            /**
             * Static CREATOR used by Variant.Creator when the offer marker is nonzero.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Offer> = Offer.Creator()
            }
        }

        /**
         * A nullable Boolean and a string; unlike its siblings it does not override equals,
         * hashCode or toString, so those come from the data class itself and still cover both
         * fields.
         */
        data class Preorder(@SerializedName(value = "isPreorder") val isPreorder: Boolean?,
            @SerializedName(value = "releaseDate") val releaseDate: String?) : Parcelable {
            /**
             * Returns 0; no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes isPreorder as a marker then 1 or 0, followed by releaseDate; Preorder.Creator
             * reads in that order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Null takes a single 0, true writes 1, 1 and false writes 1, 0.
                when (isPreorder) {
                  null -> dest.writeInt(0)
                  else -> {
                    val preorderFlag = isPreorder
                    dest.writeInt(1)
                    dest.writeInt(when (preorderFlag) {
                      true -> 1
                      false -> 0
                    })
                  }
                }
                // releaseDate is stored as an unparsed string, null allowed.
                dest.writeString(releaseDate)
            }

            /**
             * Rebuilds a Preorder from the Boolean pair and the string written by writeToParcel.
             */
            class Creator : Parcelable.Creator<Preorder> {
                override fun newArray(size: Int): Array<Preorder?> = arrayOfNulls<Preorder>(size)

                /**
                 * The Boolean block is read first because the writer put it first.
                 */
                override fun createFromParcel(parcel: Parcel): Preorder {
                    val preorderFlag = parcel.readInt()
                    // Any nonzero second int decodes to true.
                    val isPreorder = when (preorderFlag) {
                      0 -> null
                      else -> parcel.readInt() != 0
                    }
                    // releaseDate is the last read for a Preorder.
                    val releaseDate = parcel.readString()
                    return Preorder(
                        isPreorder = isPreorder,
                        releaseDate = releaseDate
                    )
                }
            }

            /**
             * Static CREATOR used by Variant.Creator when the preorder marker is nonzero.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Preorder> = Preorder.Creator()
            }
        }

        /**
         * A nullable Boolean and a string, with the same parcel layout as Preorder; equals,
         * hashCode and toString come from the data class.
         */
        data class RegionActivation(@SerializedName(value = "canActivate") val canActivate: Boolean?,
            @SerializedName(value = "name") val name: String?) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes canActivate as marker plus 1 or 0, then name; the Creator below mirrors this.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                when (canActivate) {
                  null -> dest.writeInt(0)
                  else -> {
                    val activateFlag = canActivate
                    dest.writeInt(1)
                    dest.writeInt(when (activateFlag) {
                      true -> 1
                      false -> 0
                    })
                  }
                }
                dest.writeString(name)
            }

            /**
             * Rebuilds a RegionActivation from the Boolean pair and the name string.
             */
            class Creator : Parcelable.Creator<RegionActivation> {
                override fun newArray(size: Int): Array<RegionActivation?> =
                        arrayOfNulls<RegionActivation>(size)

                /**
                 * Marker 0 leaves canActivate null and moves straight on to name.
                 */
                override fun createFromParcel(parcel: Parcel): RegionActivation {
                    val activateFlag = parcel.readInt()
                    val canActivate = when (activateFlag) {
                      0 -> null
                      else -> parcel.readInt() != 0
                    }
                    val name = parcel.readString()
                    return RegionActivation(
                        canActivate = canActivate,
                        name = name
                    )
                }
            }

            /**
             * Static CREATOR used by Variant.Creator when the regionActivation marker is nonzero.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RegionActivation> = RegionActivation.Creator()
            }
        }

        /**
         * One parameter of a variant with an id, a code, a label and a nullable list of values
         * that may hold null entries.
         */
        @Keep
        data class VariantParameter(
            @SerializedName(value = "parameterCode") val parameterCode: String?,
            @SerializedName(value = "parameterId") val parameterId: Int?,
            @SerializedName(value = "parameterLabel") val parameterLabel: String?,
            @SerializedName(value = "parameterValues") val parameterValues: List<ParameterValue?>?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Compares code, id, label and then the values list element by element, in order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VariantParameter) return false

                if (this.parameterCode != other.parameterCode) return false
                if (this.parameterId != other.parameterId) return false
                if (this.parameterLabel != other.parameterLabel) return false
                if (this.parameterValues != other.parameterValues) return false

                return true
            }

            /**
             * Folds the four fields with multiplier 31; the list contributes its element-based
             * hash, or 0 when null.
             */
            override fun hashCode(): Int {
                var result = when (parameterCode) {
                  null -> 0
                  else -> parameterCode.hashCode()
                }
                result = 31 * result + when (parameterId) {
                  null -> 0
                  else -> parameterId.hashCode()
                }
                result = 31 * result + when (parameterLabel) {
                  null -> 0
                  else -> parameterLabel.hashCode()
                }
                result = 31 * result + when (parameterValues) {
                  null -> 0
                  else -> parameterValues.hashCode()
                }
                return result
            }

            /**
             * Prints the values list through each ParameterValue's toString, with null entries
             * shown as null.
             */
            override fun toString(): String {
                return buildString {
                    append("VariantParameter").append('(')
                    append("parameterCode=").append(parameterCode).append(", ")
                    append("parameterId=").append(parameterId).append(", ")
                    append("parameterLabel=").append(parameterLabel).append(", ")
                    append("parameterValues=").append(parameterValues)
                    append(')')
                }
            }

            /**
             * Order is parameterCode, parameterId, parameterLabel, parameterValues;
             * VariantParameter.Creator reads the same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(parameterCode)
                when (parameterId) {
                  null -> dest.writeInt(0)
                  else -> {
                    val idValue = parameterId
                    dest.writeInt(1)
                    dest.writeInt(idValue)
                  }
                }
                dest.writeString(parameterLabel)
                // Presence marker, size, then a marker and fields per element, the same layout
                // used for the other two lists in this file.
                when (parameterValues) {
                  null -> dest.writeInt(0)
                  else -> {
                    val size = parameterValues.size
                    dest.writeInt(1)
                    // The size is written before the elements so the reader knows how many element
                    // markers to consume.
                    dest.writeInt(size)
                    for (parameterValue in parameterValues.iterator()) {
                        when (parameterValue) {
                          null -> dest.writeInt(0)
                          else -> {
                            dest.writeInt(1)
                            parameterValue.writeToParcel(dest, flags)
                          }
                        }
                    }
                  }
                }
            }

            /**
             * One selectable value of a parameter with two nullable Booleans, strings, a nested
             * icon and a nullable Int id.
             */
            @Keep
            data class ParameterValue(
                @SerializedName(value = "isDisabled") val isDisabled: Boolean?,
                @SerializedName(value = "isSelected") val isSelected: Boolean?,
                @SerializedName(value = "matchedId") val matchedId: String?,
                @SerializedName(value = "matchedIdSlug") val matchedIdSlug: String?,
                @SerializedName(value = "originalValue") val originalValue: String?,
                @SerializedName(value = "staticIcon") val staticIcon: StaticIcon?,
                @SerializedName(value = "value") val value: String?,
                @SerializedName(value = "valueId") val valueId: Int?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Compares the eight fields in declaration order, with the icon compared through
                 * StaticIcon.equals.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ParameterValue) return false

                    if (this.isDisabled != other.isDisabled) return false
                    if (this.isSelected != other.isSelected) return false
                    if (this.matchedId != other.matchedId) return false
                    if (this.matchedIdSlug != other.matchedIdSlug) return false
                    if (this.originalValue != other.originalValue) return false
                    if (this.staticIcon != other.staticIcon) return false
                    if (this.value != other.value) return false
                    if (this.valueId != other.valueId) return false

                    return true
                }

                /**
                 * Worked example of the start: isDisabled = true contributes 1231 and isSelected =
                 * false makes it 31*1231+1237 = 39398 before the remaining fields are folded in.
                 */
                override fun hashCode(): Int {
                    var result = when (isDisabled) {
                      null -> 0
                      else -> isDisabled.hashCode()
                    }
                    result = 31 * result + when (isSelected) {
                      null -> 0
                      else -> isSelected.hashCode()
                    }
                    result = 31 * result + when (matchedId) {
                      null -> 0
                      else -> matchedId.hashCode()
                    }
                    result = 31 * result + when (matchedIdSlug) {
                      null -> 0
                      else -> matchedIdSlug.hashCode()
                    }
                    result = 31 * result + when (originalValue) {
                      null -> 0
                      else -> originalValue.hashCode()
                    }
                    result = 31 * result + when (staticIcon) {
                      null -> 0
                      else -> staticIcon.hashCode()
                    }
                    result = 31 * result + when (value) {
                      null -> 0
                      else -> value.hashCode()
                    }
                    result = 31 * result + when (valueId) {
                      null -> 0
                      else -> valueId.hashCode()
                    }
                    return result
                }

                /**
                 * Prints every field, with the icon shown as StaticIcon(iconUrl=...).
                 */
                override fun toString(): String {
                    return buildString {
                        append("ParameterValue").append('(')
                        append("isDisabled=").append(isDisabled).append(", ")
                        append("isSelected=").append(isSelected).append(", ")
                        append("matchedId=").append(matchedId).append(", ")
                        append("matchedIdSlug=").append(matchedIdSlug).append(", ")
                        append("originalValue=").append(originalValue).append(", ")
                        append("staticIcon=").append(staticIcon).append(", ")
                        append("value=").append(value).append(", ")
                        append("valueId=").append(valueId)
                        append(')')
                    }
                }

                /**
                 * Order is isDisabled, isSelected, matchedId, matchedIdSlug, originalValue,
                 * staticIcon, value, valueId; ParameterValue.Creator reads the same order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    when (isDisabled) {
                      null -> dest.writeInt(0)
                      else -> {
                        val disabledFlag = isDisabled
                        dest.writeInt(1)
                        dest.writeInt(when (disabledFlag) {
                          true -> 1
                          false -> 0
                        })
                      }
                    }
                    // Second Boolean pair; it must stay right after isDisabled to match the
                    // reader.
                    when (isSelected) {
                      null -> dest.writeInt(0)
                      else -> {
                        val selectedFlag = isSelected
                        dest.writeInt(1)
                        dest.writeInt(when (selectedFlag) {
                          true -> 1
                          false -> 0
                        })
                      }
                    }
                    // Three strings follow with no markers, in declaration order.
                    dest.writeString(matchedId)
                    dest.writeString(matchedIdSlug)
                    dest.writeString(originalValue)
                    // The icon is written as marker 1 plus its single string, or only 0 when null.
                    when (staticIcon) {
                      null -> dest.writeInt(0)
                      else -> {
                        dest.writeInt(1)
                        staticIcon.writeToParcel(dest, flags)
                      }
                    }
                    dest.writeString(value)
                    // valueId is the last pair written; 0 is a valid id and is kept apart from
                    // null by the marker.
                    when (valueId) {
                      null -> dest.writeInt(0)
                      else -> {
                        val idValue = valueId
                        dest.writeInt(1)
                        dest.writeInt(idValue)
                      }
                    }
                }

                /**
                 * Wraps one nullable string; its parcel form is just that string, with no marker
                 * of its own.
                 */
                @Keep
                data class StaticIcon(@SerializedName(value = "iconUrl") val iconUrl: String?) :
                        Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is StaticIcon) return false

                        if (this.iconUrl != other.iconUrl) return false

                        return true
                    }

                    /**
                     * The hash is simply the string's hash, or 0 for null, matching equals on the
                     * single field.
                     */
                    override fun hashCode(): Int {
                        return when (iconUrl) {
                          null -> 0
                          else -> iconUrl.hashCode()
                        }
                    }

                    override fun toString(): String {
                        return buildString {
                            append("StaticIcon").append('(')
                            append("iconUrl=").append(iconUrl)
                            append(')')
                        }
                    }

                    /**
                     * A single writeString; the presence marker for the whole icon is written by
                     * ParameterValue, not here.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(iconUrl)
                    }

                    /**
                     * Rebuilds a StaticIcon by reading its one string.
                     */
                    class Creator : Parcelable.Creator<StaticIcon> {
                        override fun newArray(size: Int): Array<StaticIcon?> =
                                arrayOfNulls<StaticIcon>(size)

                        /**
                         * Reads exactly one string, leaving the parcel at ParameterValue's value
                         * field.
                         */
                        override fun createFromParcel(parcel: Parcel): StaticIcon {
                            val iconUrl = parcel.readString()
                            return StaticIcon(iconUrl = iconUrl)
                        }
                    }

                    /**
                     * Static CREATOR used by ParameterValue.Creator when the icon marker is
                     * nonzero.
                     */
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<StaticIcon> = StaticIcon.Creator()
                    }
                }

                /**
                 * Rebuilds a ParameterValue from the eight fields in the order its writer emits
                 * them.
                 */
                class Creator : Parcelable.Creator<ParameterValue> {
                    override fun newArray(size: Int): Array<ParameterValue?> =
                            arrayOfNulls<ParameterValue>(size)

                    /**
                     * The two Boolean pairs are read first, each as marker then value, because the
                     * writer puts them first.
                     */
                    override fun createFromParcel(parcel: Parcel): ParameterValue {
                        val disabledFlag = parcel.readInt()
                        val isDisabled = when (disabledFlag) {
                          0 -> null
                          else -> parcel.readInt() != 0
                        }
                        val selectedFlag = parcel.readInt()
                        val isSelected = when (selectedFlag) {
                          0 -> null
                          else -> parcel.readInt() != 0
                        }
                        val matchedId = parcel.readString()
                        val matchedIdSlug = parcel.readString()
                        val originalValue = parcel.readString()
                        val iconFlag = parcel.readInt()
                        // Marker 0 means no icon; otherwise StaticIcon.CREATOR reads its one
                        // string.
                        val staticIcon = when (iconFlag) {
                          0 -> null
                          else -> StaticIcon.CREATOR.createFromParcel(parcel)
                        }
                        val value = parcel.readString()
                        val idFlag = parcel.readInt()
                        // A nonzero marker means the following int is the id, which may be 0.
                        val valueId = when (idFlag) {
                          0 -> null
                          else -> parcel.readInt()
                        }
                        // Named arguments tie each value read to its field, independent of how the
                        // read variables are named.
                        return ParameterValue(
                            isDisabled = isDisabled,
                            isSelected = isSelected,
                            matchedId = matchedId,
                            matchedIdSlug = matchedIdSlug,
                            originalValue = originalValue,
                            staticIcon = staticIcon,
                            value = value,
                            valueId = valueId
                        )
                    }
                }

                /**
                 * Static CREATOR used by VariantParameter.Creator for each non-null list element.
                 */
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ParameterValue> = ParameterValue.Creator()
                }
            }

            /**
             * Rebuilds a VariantParameter, including its list of values, from the stream written
             * by its writeToParcel.
             */
            class Creator : Parcelable.Creator<VariantParameter> {
                override fun newArray(size: Int): Array<VariantParameter?> =
                        arrayOfNulls<VariantParameter>(size)

                /**
                 * Reads code, id marker and value, label, then the list block, matching the
                 * writer's order.
                 */
                override fun createFromParcel(parcel: Parcel): VariantParameter {
                    val parameterCode = parcel.readString()
                    val idFlag = parcel.readInt()
                    val parameterId = when (idFlag) {
                      0 -> null
                      else -> parcel.readInt()
                    }
                    val parameterLabel = parcel.readString()
                    // Marker 0 means the whole list was null; a nonzero marker means a size and
                    // that many element blocks follow.
                    val valuesFlag = parcel.readInt()
                    val parameterValues = when (valuesFlag) {
                      0 -> null
                      else -> {
                        // A size of 0 yields an empty list, which stays distinct from the null
                        // case above. A negative size would make the ArrayList constructor throw
                        // IllegalArgumentException.
                        val size = parcel.readInt()
                        // The size doubles as the initial capacity, so the list does not grow
                        // while being filled.
                        val list = ArrayList<ParameterValue?>(size)
                        for (index in 0 until size) {
                            val itemFlag = parcel.readInt()
                            // Each element has its own marker, so null entries come back at the
                            // same positions they were written. Example: 1, 2, 0, 1, fields gives
                            // [null, value].
                            val item = when (itemFlag) {
                              0 -> null
                              else -> ParameterValue.CREATOR.createFromParcel(parcel)
                            }
                            list.add(item)
                        }
                        list
                      }
                    }
                    return VariantParameter(
                        parameterCode = parameterCode,
                        parameterId = parameterId,
                        parameterLabel = parameterLabel,
                        parameterValues = parameterValues
                    )
                }
            }

            /**
             * Static CREATOR used by Variant.Creator for each non-null parameter in the list.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VariantParameter> = VariantParameter.Creator()
            }
        }

        /**
         * Rebuilds a Variant by reading the seventeen fields in the exact order
         * Variant.writeToParcel wrote them.
         */
        class Creator : Parcelable.Creator<Variant> {
            override fun newArray(size: Int): Array<Variant?> = arrayOfNulls<Variant>(size)

            /**
             * Strings are read directly, while every Boolean, nested object and the list first
             * consume a marker; the sequence here and in the writer must stay identical.
             */
            override fun createFromParcel(parcel: Parcel): Variant {
                val extraDescription = parcel.readString()
                // Marker 0 means no Image; otherwise Image.CREATOR reads its four values.
                val imageFlag = parcel.readInt()
                val image = when (imageFlag) {
                  0 -> null
                  else -> Image.CREATOR.createFromParcel(parcel)
                }
                // Marker 0 gives null; otherwise the next int is nonzero for true. Example: 1, 0
                // decodes to false.
                val currentFlag = parcel.readInt()
                val isCurrent = when (currentFlag) {
                  0 -> null
                  else -> parcel.readInt() != 0
                }
                val giftCardFlag = parcel.readInt()
                val isGiftCard = when (giftCardFlag) {
                  0 -> null
                  else -> parcel.readInt() != 0
                }
                val name = parcel.readString()
                val normalizedName = parcel.readString()
                val normalizedTitle = parcel.readString()
                val activationGuideUrl = parcel.readString()
                // Offer.CREATOR reads the whole Offer subtree, including Prices and Seller, before
                // preorder's marker is reached.
                val offerFlag = parcel.readInt()
                val offer = when (offerFlag) {
                  0 -> null
                  else -> Offer.CREATOR.createFromParcel(parcel)
                }
                val preorderFlag = parcel.readInt()
                val preorder = when (preorderFlag) {
                  0 -> null
                  else -> Preorder.CREATOR.createFromParcel(parcel)
                }
                val productTypeName = parcel.readString()
                val activationFlag = parcel.readInt()
                val regionActivation = when (activationFlag) {
                  0 -> null
                  else -> RegionActivation.CREATOR.createFromParcel(parcel)
                }
                val shortDescription = parcel.readString()
                val slug = parcel.readString()
                val title = parcel.readString()
                val variantId = parcel.readString()
                // Same list decoding as in VariantParameter.Creator: marker, size, then one marker
                // and element per slot.
                val parametersFlag = parcel.readInt()
                val variantParameters = when (parametersFlag) {
                  0 -> null
                  else -> {
                    // Size 0 gives an empty list, distinct from a null list; a negative size would
                    // make the ArrayList constructor throw.
                    val size = parcel.readInt()
                    val list = ArrayList<VariantParameter?>(size)
                    for (index in 0 until size) {
                        val itemFlag = parcel.readInt()
                        val item = when (itemFlag) {
                          0 -> null
                          else -> VariantParameter.CREATOR.createFromParcel(parcel)
                        }
                        list.add(item)
                    }
                    list
                  }
                }
                // All seventeen values are passed by name, so a mismatch between read variable and
                // field is visible here.
                return Variant(
                    extraDescription = extraDescription,
                    image = image,
                    isCurrent = isCurrent,
                    isGiftCard = isGiftCard,
                    name = name,
                    normalizedName = normalizedName,
                    normalizedTitle = normalizedTitle,
                    activationGuideUrl = activationGuideUrl,
                    offer = offer,
                    preorder = preorder,
                    productTypeName = productTypeName,
                    regionActivation = regionActivation,
                    shortDescription = shortDescription,
                    slug = slug,
                    title = title,
                    variantId = variantId,
                    variantParameters = variantParameters
                )
            }
        }

        /**
         * Static CREATOR used by the root's Creator for each non-null element of variants.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Variant> = Variant.Creator()
        }
    }

    /**
     * Rebuilds the root object from the stream written by CanonicalProducts.writeToParcel; exposed
     * through CREATOR below.
     */
    class Creator : Parcelable.Creator<CanonicalProducts> {
        override fun newArray(size: Int): Array<CanonicalProducts?> =
                arrayOfNulls<CanonicalProducts>(size)

        /**
         * Decodes the single variants list; everything in the parcel after the root's marker
         * belongs to this list.
         */
        override fun createFromParcel(parcel: Parcel): CanonicalProducts {
            // Marker 0 means variants was null and nothing further is read.
            val variantsFlag = parcel.readInt()
            val variants = when (variantsFlag) {
              0 -> null
              else -> {
                // The written size tells how many element blocks follow. Example: 1, 2, 1, fields,
                // 0 yields a two-element list whose second entry is null.
                val size = parcel.readInt()
                // Initial capacity equals the element count; a negative count would make this
                // constructor throw IllegalArgumentException.
                val list = ArrayList<Variant?>(size)
                for (index in 0 until size) {
                    val itemFlag = parcel.readInt()
                    val item = when (itemFlag) {
                      0 -> null
                      else -> Variant.CREATOR.createFromParcel(parcel)
                    }
                    list.add(item)
                }
                list
              }
            }
            // The rebuilt list is an ArrayList, which still compares equal to the original list
            // under List equality.
            return CanonicalProducts(
                variants = variants
            )
        }
    }

    /**
     * JvmField makes CREATOR a public static field on CanonicalProducts, the lookup point Android
     * uses to unparcel this type.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanonicalProducts> = CanonicalProducts.Creator()
    }
}
