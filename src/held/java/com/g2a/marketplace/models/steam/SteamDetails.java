/*
 * Holds the details of one Steam marketplace listing, including its ids, prices, discount, text
 * fields, wear, media, stickers, creation date and exterior, and lets Android pass it between
 * components as a Parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Any field added, removed or reordered in one must change the same way
 * in the other, or later values are read from the wrong bytes.
 */
package com.g2a.marketplace.models.steam;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.marketplace.models.auction_filter.Sticker;
import com.google.gson.a.c_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SteamDetails implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances. Each call delegates to the
     * protected parcel constructor.
     */
    public static final Creator<SteamDetails> CREATOR = new Creator<SteamDetails>() {
        @Override
        public SteamDetails createFromParcel(Parcel parcel) {
            return new SteamDetails(parcel);
        }

        @Override
        public SteamDetails[] newArray(int i) {
            return new SteamDetails[i];
        }
    };

    @c_2(a = "id")
    private final long auctionId;
    private final long productId;
    private final double price, suggestedPrice;
    private final int discount;
    private final String name, subName, thumbnail, description, itemset, tag;
    private final double wear;
    private final List<MediaItem> media;
    private final List<Sticker> stickers;
    private final Date createdAt;
    @c_2(a = "exteriors")
    private final String exterior;

    protected SteamDetails(Parcel parcel) {
        this.auctionId = parcel.readLong();
        this.productId = parcel.readLong();
        this.price = parcel.readDouble();
        this.suggestedPrice = parcel.readDouble();
        this.discount = parcel.readInt();
        this.name = parcel.readString();
        this.subName = parcel.readString();
        this.thumbnail = parcel.readString();
        this.description = parcel.readString();
        this.itemset = parcel.readString();
        this.tag = parcel.readString();
        this.wear = parcel.readDouble();
        // readList fills an existing list, so an empty one is created first. MediaItem's class
        // loader lets the parcel resolve the element classes.
        this.media = new ArrayList<>();
        parcel.readList(media, MediaItem.class.getClassLoader());
        // Sticker.CREATOR rebuilds each element and returns a new list, mirroring writeTypedList
        // in writeToParcel.
        this.stickers = parcel.createTypedArrayList(Sticker.CREATOR);
        // -1 marks a missing creation date
        long tmpCreatedDate = parcel.readLong();
        this.createdAt = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        this.exterior = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no contents need special handling, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.auctionId);
        parcel.writeLong(this.productId);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.suggestedPrice);
        parcel.writeInt(this.discount);
        parcel.writeString(name);
        parcel.writeString(subName);
        parcel.writeString(thumbnail);
        parcel.writeString(description);
        parcel.writeString(itemset);
        parcel.writeString(tag);
        parcel.writeDouble(wear);
        parcel.writeList(media);
        parcel.writeTypedList(stickers);
        // The date travels as epoch milliseconds so the constructor can rebuild it with new Date.
        parcel.writeLong(createdAt != null ? createdAt.getTime() : -1);
        parcel.writeString(exterior);
    }
}
