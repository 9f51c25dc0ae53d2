/*
 * A Parcelable product-details DTO that holds a catalog id, built either from a URI's catalogId
 * query parameter or directly from a long. Equality, hash code and toString depend only on that
 * id. Parcelling writes it and reads it back as a single long.
 */
package com.g2a.marketplace.product_details.router.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.service.launcher.ProductDetailsDTO;

import kotlin.text.StringsKt;

public final class PhysicalProductSlugDto implements ProductDetailsDTO, Parcelable {

    public static final Creator CREATOR = new PhysicalProductSlugDtoCreator();
    public final long catalogId;

    public static final class PhysicalProductSlugDtoCreator implements Creator {
        @Override
        public final Object[] newArray(int i) {
            return new PhysicalProductSlugDto[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the one long that writeToParcel writes.
            return new PhysicalProductSlugDto(parcel.readLong());
        }
    }

    // A missing or non-numeric catalogId query parameter falls back to 0.
    public PhysicalProductSlugDto(Uri uri) {
        Long parsed;
        String queryParameter = uri.getQueryParameter("catalogId");
        // For "?catalogId=42" the id becomes 42. A value such as "abc" or a missing parameter
        // gives 0, because toLongOrNull returns null when the text is not a valid long.
        if (queryParameter == null || (parsed = StringsKt.toLongOrNull(queryParameter)) == null) {
            parsed = 0L;
        }
        this.catalogId = parsed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // An object equals itself. Otherwise it equals another PhysicalProductSlugDto only when
        // the catalogId is the same.
        if (this != obj) {
            if (obj instanceof PhysicalProductSlugDto) {
                if (this.catalogId == ((PhysicalProductSlugDto) obj).catalogId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal objects have equal hash codes.
        return Long.hashCode(this.catalogId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PhysicalProductSlugDto(catalogId=");
        builder.append(this.catalogId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.catalogId);
    }

    public PhysicalProductSlugDto(long catalogId) {
        this.catalogId = catalogId;
    }
}
