/*
 * Holds one selectable game: app id, icon resource, display name and offer count. Lombok generates
 * the getters, setters, equals, hashCode and toString. It is Parcelable so it can travel in an
 * Intent from the game picker to the product list. writeToParcel and the Parcel constructor must
 * write and read the fields in the same order.
 */
package com.g2a.marketplace.views.pipe.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.beans.ConstructorProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode cover all four fields, offerCount included, so setting a count changes the
 * game's hash.
 */
@EqualsAndHashCode
@ToString
public class SteamGame implements Parcelable {

    @Getter
    @Setter
    public int id;

    @Getter
    @Setter
    public int IconResId;

    @Getter
    @Setter
    public String name;

    @Getter
    @Setter
    public int offerCount;

    @ConstructorProperties({"id", "IconResId", "name", "offerCount"})
    public SteamGame(int appId, int iconResId, String name) {
        this.id = appId;
        this.IconResId = iconResId;
        this.name = name;
        // Starts at 0. The picker sets the real count later from a search result.
        this.offerCount = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes int, int, String, int. The Parcel constructor must read them back in exactly this
        // order, or the fields get mixed up.
        parcel.writeInt(this.id);
        parcel.writeInt(this.IconResId);
        parcel.writeString(this.name);
        parcel.writeInt(this.offerCount);
    }

    public static final Parcelable.Creator<SteamGame> CREATOR = new Parcelable.Creator<SteamGame>() {
        @Override
        public final SteamGame createFromParcel(Parcel in) {
            return new SteamGame(in);
        }

        @Override
        public final SteamGame[] newArray(int size) {
            return new SteamGame[size];
        }
    };

    protected SteamGame(Parcel in) {
        this.id = in.readInt();
        this.IconResId = in.readInt();
        this.name = in.readString();
        this.offerCount = in.readInt();
    }
}
