/*
 * A Parcelable product-details DTO that carries one type string. writeToParcel writes that string
 * and the creator reads it back with readString, so the two must stay in step.
 */
package com.g2a.marketplace.product_details.router.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.service.launcher.ProductDetailsDTO;

public final class GiftCardDto implements ProductDetailsDTO, Parcelable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new GiftCardDtoCreator();
    public final String type;

    public static final class GiftCardDtoCreator implements Creator {

        @Override
        public final Object[] newArray(int i) {
            // Gives a GiftCardDto array of the requested length with every slot null.
            return new GiftCardDto[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new GiftCardDto(parcel.readString());
        }
    }

    public GiftCardDto(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
    }
}
