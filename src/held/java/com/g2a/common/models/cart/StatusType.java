/*
 * Pairs a type code with its display text and carries both through an Android Parcel.
 * writeToParcel writes type and then valueToDisplay, and the Creator reads them back in that same
 * order into a new instance. Subclasses override writeToParcel with their own layout, so each
 * class must be read with its own CREATOR.
 */
package com.g2a.common.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public class StatusType implements Parcelable {
    public static final Parcelable.Creator<StatusType> CREATOR = new Creator();
    public final String type;
    public final String valueToDisplay;

    public StatusType(String type,String valueToDisplay) {
        j.e(type, "type");
        j.e(valueToDisplay, "valueToDisplay");
        this.type = type;
        this.valueToDisplay = valueToDisplay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValueToDisplay() {
        return this.valueToDisplay;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // Order matters: the Creator takes the first string as type and the second as
        // valueToDisplay.
        parcel.writeString(this.type);
        parcel.writeString(this.valueToDisplay);
    }

    public static final class Creator implements Parcelable.Creator<StatusType> {
        @Override // android.os.Parcelable.Creator
        public final StatusType createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Java evaluates arguments left to right, so the first readString fills type, matching
            // the write order.
            return new StatusType(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final StatusType[] newArray(int i) {
            return new StatusType[i];
        }
    }
}
