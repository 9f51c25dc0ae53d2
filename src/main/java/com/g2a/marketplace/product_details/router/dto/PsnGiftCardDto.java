/*
 * A Parcelable DTO with no fields. writeToParcel writes the int 1, and the creator returns a new
 * instance when it reads a nonzero int, or null when it reads zero.
 */
package com.g2a.marketplace.product_details.router.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.service.launcher.ProductDetailsDTO;

public final class PsnGiftCardDto implements ProductDetailsDTO, Parcelable {

    public static final Creator CREATOR = new PsnGiftCardDtoCreator();

    public static final class PsnGiftCardDtoCreator implements Creator {

        @Override
        public final Object[] newArray(int i) {
            return new PsnGiftCardDto[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A zero marker yields null instead of an object, so code that unparcels this type
            // must handle a null result.
            return (parcel.readInt() != 0) ? new PsnGiftCardDto() : null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes a presence marker that the creator reads back.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
