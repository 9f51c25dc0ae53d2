/*
 * Holds seven nullable fields read from JSON and passes them as a Parcelable. writeToParcel emits
 * them in declaration order, putting a presence int before each non-string one, and
 * createFromParcel reads them back in that same order, so adding or reordering a field means
 * changing both sides together. Nested objects write themselves with their own writeToParcel and
 * are rebuilt through their creators.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Progressive(
    @SerializedName("message")
    val message: DiscountMessage?,
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("tiers")
    val tiers: List<Tier>?,
    @SerializedName("withPlus")
    val withPlus: Boolean?,
    @SerializedName("campaign")
    val campaign: Campaign?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("rejectReason")
    val rejectReason: RejectReason?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Nullable values are written as a presence flag followed by the value; code is written as-is
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A null progress writes only the 0 marker, so the reader never meets a placeholder
            // number.
            dest.writeInt(progress)
        }
        if (tiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the Tier records; for example, two tiers write 1, 2, then both
            // Tier payloads.
            dest.writeInt(tiers.size)
            for (tier in tiers) {
                tier.writeToParcel(dest, flags)
            }
        }
        if (withPlus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // true becomes 1 and false becomes 0; createFromParcel maps any non-zero value back to
            // true.
            dest.writeInt(if (withPlus) 1 else 0)
        }
        if (campaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
        // The string carries its own null through writeString and readString, so no marker int
        // precedes it.
        dest.writeString(code)
        if (rejectReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rejectReason.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Progressive> {
                // Kotlin evaluates these arguments left to right, which matches the write order;
                // each readInt() == 0 test consumes that field's marker before any value is read.
                override fun createFromParcel(parcel: Parcel) =
                    Progressive(
                        if (parcel.readInt() == 0) null else parcelableCreator<DiscountMessage>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<Tier>(size)
                            repeat(size) {
                                list.add(Tier.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Campaign.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else RejectReason.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int) = arrayOfNulls<Progressive>(size)
            }
    }
}
