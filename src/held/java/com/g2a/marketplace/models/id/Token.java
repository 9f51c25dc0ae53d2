/*
 * A mutable token record (access token, type, lifetime, refresh token and auth provider) that
 * Android can pass between components as a Parcel. Lombok's @Data supplies its accessors and
 * equality. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order.
 */
package com.g2a.marketplace.models.id;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.c_2;

import lombok.Data;

@Data
public class Token implements Parcelable {
    @c_2(a = "access_token")
    public String accessToken;
    @c_2(a = "token_type")
    public String tokenType;
    @c_2(a = "expires_in")
    public long expiresIn;
    @c_2(a = "refresh_token")
    public String refreshToken;
    @c_2(a = "auth_provider")
    public String authProvider;

    /**
     * Sets only the two token strings, so tokenType and authProvider stay null and expiresIn stays
     * zero.
     */
    public Token(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public Token(Parcel in) {
        this.accessToken = in.readString();
        this.tokenType = in.readString();
        this.expiresIn = in.readLong();
        this.refreshToken = in.readString();
        this.authProvider = in.readString();
    }

    /**
     * Android calls this factory to rebuild single tokens and arrays from a parcel.
     */
    public static final Parcelable.Creator<Token> CREATOR = new Parcelable.Creator<Token>() {
        public final Token createFromParcel(Parcel source) {
            return new Token(source);
        }

        public final Token[] newArray(int size) {
            return new Token[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in Token(Parcel); otherwise values land in the
        // wrong fields, and the long read would be misaligned.
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenType);
        dest.writeLong(this.expiresIn);
        dest.writeString(this.refreshToken);
        dest.writeString(this.authProvider);
    }
}
