/*
 * A fixed StatusType with type "person" and display value "Individual"; a parcel stores only a
 * one-int flag, since the constructor restores both strings.
 */
package com.g2a.common.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class IndividualStatus extends StatusType implements Parcelable {
    public static final Parcelable.Creator<IndividualStatus> CREATOR = new Creator();

    public IndividualStatus() {
        super("person","Individual");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // This replaces the parent's two-string layout, so the parcel must be read through this
        // class's CREATOR; StatusType's creator expects two strings and would not match it.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<IndividualStatus> {
        @Override // android.os.Parcelable.Creator
        public final IndividualStatus createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Only a nonzero flag yields an instance; a zero gives null.
            if (parcel.readInt() != 0) {
                return new IndividualStatus();
            }
            return null;
        }

        @Override // android.os.Parcelable.Creator
        public final IndividualStatus[] newArray(int i) {
            return new IndividualStatus[i];
        }
    }
}
