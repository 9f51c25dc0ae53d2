/*
 * A fixed StatusType whose type is "company" and whose display value is "Business"; because the
 * constructor restores both strings, a parcel holds only a single flag and rebuilding simply makes
 * a fresh instance.
 */
package com.g2a.common.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class BusinessStatus extends StatusType implements Parcelable {
    public static final Parcelable.Creator<BusinessStatus> CREATOR = new Creator();

    public BusinessStatus() {
        super("company","Business");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The two strings are not written; this single 1 is the marker that createFromParcel reads
        // back.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<BusinessStatus> {
        @Override // android.os.Parcelable.Creator
        public final BusinessStatus createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Only a nonzero flag yields an instance; a zero gives null.
            if (parcel.readInt() != 0) {
                return new BusinessStatus();
            }
            return null;
        }

        @Override // android.os.Parcelable.Creator
        public final BusinessStatus[] newArray(int i) {
            return new BusinessStatus[i];
        }
    }
}
