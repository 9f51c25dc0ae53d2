/*
 * Parcelable value holding a media entry's value, thumbnail and int type, with equals, hashCode
 * and toString based on those fields. writeToParcel and ParcelCreator must keep the same order:
 * value string, thumbnail string, then type int. Changing the order on only one side would swap
 * value and thumbnail when the item is read back.
 */
package com.g2a.common.views.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class MediaItem implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator();
    public final String thumbnail;
    public final int type;
    public final String value;

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // The reads come in written order and match the constructor's parameter order of
            // value, thumbnail, type.
            return new MediaItem(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MediaItem[i];
        }
    }

    public MediaItem(String str, String str2, int i) {
        this.value = str;
        this.thumbnail = str2;
        this.type = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        if (!j.a(this.value, mediaItem.value) || !j.a(this.thumbnail, mediaItem.thumbnail) || this.type != mediaItem.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.value;
        int i = 0;
        // Null strings count as 0, so with both strings null and type 2 the result is (0*31 +
        // 0)*31 + 2 = 2.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.thumbnail;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode + i) * 31) + this.type;
    }

    @Override
    public String toString() {
        StringBuilder builder = g.c.b.a.a.v("MediaItem(value=");
        builder.append(this.value);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", type=");
        return g.c.b.a.a.p(builder, this.type, ")");
    }

    /**
     * The flags argument is ignored, and both strings may be null because the creator reads them
     * back the same way.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeString(this.value);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.type);
    }
}
