/*
 * Wraps a single image URL so it can be parcelled, and derives its equality, hash and string form
 * from that one string alone.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class ProductRatingsDetailsVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ProductRatingsDetailsCreator();
    public final String imageUrl;

    public ProductRatingsDetailsVM(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductRatingsDetailsVM)) {
                return false;
            }
            if (!j.a(this.imageUrl, ((ProductRatingsDetailsVM) obj).imageUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.imageUrl;
        // A null URL hashes to 0; otherwise the hash is the string's own hash.
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductRatingsDetailsVM(imageUrl=");
        builder.append(this.imageUrl);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // Only this one string is written, and the creator reads exactly one string back.
        parcel.writeString(this.imageUrl);
    }

    public static final class ProductRatingsDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            return new ProductRatingsDetailsVM(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel calls this when it needs a typed array to hold several of these objects.
            return new ProductRatingsDetailsVM[size];
        }
    }
}
