/*
 * Android Parcelable value holding an id, an optional date and a replacement flag; writeToParcel
 * and the Parcel constructor must write and read the three fields in the same order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.g2a.marketplace.models.order.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;

public @Data class Unit implements Parcelable {
    private final long id;
    private Date date;
    private boolean isReplacement;

    protected Unit(Parcel in) {
        id = in.readLong();
        long date = in.readLong();
        // A stored value of -1 marks an absent date, matching the sentinel written by
        // writeToParcel.
        this.date = date == -1 ? null : new Date(date);
        isReplacement = in.readByte() != 0;
    }

    /**
     * A unit counts as redeemed exactly when it has a date.
     */
    public boolean isRedeemed() {
        return date != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeByte((byte) (isReplacement ? 1 : 0));
    }

    public static final Creator<Unit> CREATOR = new Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel in) {
            return new Unit(in);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
}
