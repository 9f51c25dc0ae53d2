/*
 * Carries one Steam item within a trade, made up of its id, nametag, sticker strings, exterior and
 * a date string, and moves it through an Android Parcel. The parcel constructor reads fields in
 * the same order writeToParcel writes them, so both must change together.
 */
package com.g2a.marketplace.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Steam implements Parcelable {
    public static final Parcelable.Creator<Steam> CREATOR = new Parcelable.Creator<Steam>() {
        @Override
        public Steam createFromParcel(Parcel parcel) {
            return new Steam(parcel);
        }

        @Override
        public Steam[] newArray(int i) {
            return new Steam[i];
        }
    };

    private final long id;
    private final String nametag;
    private final String[] stickers;
    private final String exterior;
    private final String date;

    protected Steam(Parcel parcel) {
        this.id = parcel.readLong();
        this.nametag = parcel.readString();
        // A null array written by writeStringArray comes back as null here, not as an empty array.
        this.stickers = parcel.createStringArray();
        this.exterior = parcel.readString();
        this.date = parcel.readString();
    }

    /**
     * Any non-null date, even an empty string, counts as redeemed. Only a missing date means not
     * redeemed.
     */
    public boolean isRedeemed() {
        return date != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(nametag);
        parcel.writeStringArray(stickers);
        parcel.writeString(exterior);
        parcel.writeString(date);
    }
}
