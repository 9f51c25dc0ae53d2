/*
 * Holds the data for an activation entry: a URL, a platform name, a key, two int resource ids and
 * an optional icon resource id. Instances are immutable and are passed between Android components
 * as a Parcelable. Equality and the hash cover all six fields. writeToParcel and the nested
 * creator must handle the fields in the same order, with the icon placed last behind its flag.
 */
package com.g2a.marketplace.views.orders.vm;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivatorVM implements Parcelable {

    public final String activationUrl;
    public final String platformName;
    public final String key;
    public final int activationTitleRes;
    public final int activationClipboardMsgRes;
    public final Integer platformIconRes;

    public ActivatorVM(String activationUrl,
                       String platformName,
                       String key,
                       int activationTitleRes,
                       int activationClipboardMsgRes,
                       Integer platformIconRes) {
        this.activationUrl = activationUrl;
        this.platformName = platformName;
        this.key = key;
        this.activationTitleRes = activationTitleRes;
        this.activationClipboardMsgRes = activationClipboardMsgRes;
        this.platformIconRes = platformIconRes;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder().append("ActivatorVM(activationUrl=").append(activationUrl).append(", platformName=").append(platformName).append(", key=")
                .append(key).append(", activationTitleRes=").append(activationTitleRes).append(", activationClipboardMsgRes=").append(activationClipboardMsgRes)
                .append(", platformIconRes=").append(platformIconRes).append(")");
        return builder.toString();
    }

    public int hashCode() {
        String url = this.activationUrl;
        // Each field's hash, with null counted as 0, is folded in by multiplying the running value
        // by 31 and then adding the next field. For example, with all strings null, title res 1,
        // clipboard res 2 and icon null: 0, then 0, then ((0*31+1)*31+2)*31 = 1023, plus 0 gives
        // 1023.
        int hash = (url != null ? url.hashCode() : 0) * 31;
        String name = this.platformName;
        int hash1 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String keyValue = this.key;
        int hash2 = (((hash1 + (keyValue != null ? keyValue.hashCode() : 0)) * 31
                + this.activationTitleRes) * 31
                + this.activationClipboardMsgRes) * 31;
        Integer iconRes = this.platformIconRes;
        return hash2 + (iconRes != null ? iconRes.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActivatorVM) {
                ActivatorVM vm = (ActivatorVM) other;
                // All six fields must match. The strings and the boxed icon id go through
                // areEqual, so two nulls count as equal and the Integer values are compared by
                // value rather than by identity.
                if (Intrinsics.areEqual(this.activationUrl, vm.activationUrl) && Intrinsics.areEqual(this.platformName, vm.platformName) && Intrinsics.areEqual(this.key, vm.key) && this.activationTitleRes == vm.activationTitleRes && this.activationClipboardMsgRes == vm.activationClipboardMsgRes && Intrinsics.areEqual(this.platformIconRes, vm.platformIconRes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        parcel.writeString(activationUrl);
        parcel.writeString(platformName);
        parcel.writeString(key);
        parcel.writeInt(activationTitleRes);
        parcel.writeInt(activationClipboardMsgRes);
        // A presence flag precedes the optional icon resource.
        parcel.writeInt(platformIconRes != null ? 1 : 0);
        Integer iconRes = platformIconRes;
        // The icon int is written only when it exists, so a reader must consume the flag before it
        // decides whether another int follows.
        if (iconRes != null) {
            parcel.writeInt(iconRes);
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel.
     */
    public static final Creator CREATOR = new ActivatorVMCreator();

    public static final class ActivatorVMCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.e(in, "in");
            // Java evaluates these arguments left to right, which matches the write order. The
            // flag is read first, and a zero flag yields a null icon without consuming another
            // int.
            return new ActivatorVM(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt() != 0 ? in.readInt() : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActivatorVM[size];
        }

    }
}
