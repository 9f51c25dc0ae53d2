/*
 * Carries a sticker's name and link as an immutable value that can travel inside a Parcel, for
 * example in AuctionDoc's sticker list.
 */
package com.g2a.marketplace.models.auction_filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"name", "link"}))
public class Sticker implements Parcelable {
    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }
        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    String name;
    String link;

    // Reads name then link, the same order writeToParcel writes them; swapping either side would
    // exchange the two strings.
    protected Sticker(Parcel in) {
        name = in.readString();
        link = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeString(name);
        p.writeString(link);
    }
}
