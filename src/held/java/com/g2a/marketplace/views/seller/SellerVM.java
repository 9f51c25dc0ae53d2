/*
 * Immutable parcelable snapshot of a seller: two ids, username, avatar, rating, vote count and an
 * excellent-seller flag. fromSeller builds one from a Seller, keeping whichever single id is
 * present. The mask constructor fills defaults for the fields it selects, which the empty instance
 * uses. equals and hashCode cover every field, and the parcel write order matches ParcelCreator's
 * read order.
 */
package com.g2a.marketplace.views.seller;

import android.os.Parcel;
import android.os.Parcelable;

import com.g2a.common.models.Seller;

import t0.t.b.j;
import t0.y.f;

public final class SellerVM implements Parcelable {

  /**
   * Always null, as set in the static block.
   */
  public static final SellerVM nullInstance;
  public final String avatar;
  public final boolean excellentSeller;
  public final String username;
  public final String uuid;
  public final String encodedUuid;
  public final int votes;
  public final float rating;
  public static final Parcelable.Creator CREATOR;
  public static final SellerVM empty;

  /**
   * Builds a view model only when exactly one of the seller's id and encoded uuid is present.
   */
  public static final SellerVM fromSeller(Seller seller) {
    String id;
    String id2;
    if (seller == null) {
      return null;
    }
    String id3 = seller.getId();
    String encodedUuid3;
    // First case: the id is present (not null, f.m false) and the encoded uuid is absent. The id
    // becomes uuid, and encodedUuid stays null.
    if (!(id3 == null || f.m(id3))
        && ((encodedUuid3 = seller.getEncodedUuid()) == null || f.m(encodedUuid3))) {
      id2 = seller.getId();
      id = null;
    } else {
      id = seller.getId();
      // Both ids present: no view model is built.
      if (!(id == null || f.m(id))) {
        return null;
      }
      String encodedUuid = seller.getEncodedUuid();
      // Neither id present: no view model is built.
      if (encodedUuid == null || f.m(encodedUuid)) {
        return null;
      }
      id2 = null;
      // Only the encoded uuid is present, so uuid becomes "" and this value fills encodedUuid.
      id = seller.getEncodedUuid();
    }
    // Mask 64 forces excellentSeller to false. For example, id "a" with no encoded uuid gives uuid
    // "a" and encodedUuid null.
    SellerVM vm = new SellerVM(id2 != null ?  id2 : "", id, seller.getUsername(), seller.getAvatar(), seller.getRating(), seller.getCount(), false, 64);
    return vm;
  }

  static {
    nullInstance = null;
    // Mask 126 is 2+4+8+16+32+64, so every field except uuid takes its default: null strings,
    // rating 0, votes 0 and false.
    empty = new SellerVM("", null, null, null, 0.0f, 0, false, 126);
    CREATOR = new ParcelCreator();
  }

  public SellerVM(String uuid, String encodedUuid, String username, String avatar, float rating, int votes, boolean excellentSeller) {
    j.e(uuid, "uuid");
    this.uuid = uuid;
    this.encodedUuid = encodedUuid;
    this.username = username;
    this.avatar = avatar;
    this.rating = rating;
    this.votes = votes;
    this.excellentSeller = excellentSeller;
  }

  /**
   * Uses the default value for each parameter whose bit is set in the mask.
   */
  public SellerVM(String uuid, String encodedUuid, String username, String avatar, float rating, int votes, boolean excellentSeller, int mask) {
    // Bits map to parameters as 2 encodedUuid, 4 username, 8 avatar, 0x10 rating, 0x20 votes and
    // 0x40 excellentSeller. No bit covers uuid, so it is always taken as given.
    this(uuid, (mask & 2) != 0 ? null : encodedUuid, (mask & 4) != 0 ? null : username, (mask & 8) != 0 ? null : avatar,
        (mask & 0x10) != 0 ? 0.0f : rating, (mask & 0x20) != 0 ? 0 : votes, (mask & 0x40) != 0 ? false : excellentSeller);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SellerVM(uuid=");
    sb.append(this.uuid);
    sb.append(", encodedUuid=");
    sb.append(this.encodedUuid);
    sb.append(", username=");
    sb.append(this.username);
    sb.append(", avatar=");
    sb.append(this.avatar);
    sb.append(", rating=");
    sb.append(this.rating);
    sb.append(", votes=");
    sb.append(this.votes);
    sb.append(", excellentSeller=");
    sb.append(this.excellentSeller);
    sb.append(")");
    return sb.toString();
  }

  public int describeContents() {
    return 0;
  }

  public int hashCode() {
    String str = this.uuid;
    int i = 0;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.encodedUuid;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.username;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    String str4 = this.avatar;
    if (str4 != null) {
      i = str4.hashCode();
    }
    // Combines the fields in declaration order with multiplier 31. Rating enters through its bit
    // pattern, which keeps it consistent with Float.compare in equals.
    int floatToIntBits = ((((((hashCode3 + i) * 31) + Float.floatToIntBits(this.rating)) * 31) + this.votes) * 31) + (this.excellentSeller ? 1 : 0);
    return floatToIntBits;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SellerVM) {
        SellerVM other = (SellerVM) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode.
        if (!j.a(this.uuid, other.uuid) || !j.a(this.encodedUuid, other.encodedUuid) || !j.a(this.username, other.username) || !j.a(this.avatar, other.avatar) || Float.compare(this.rating, other.rating) != 0 || this.votes != other.votes || this.excellentSeller != other.excellentSeller) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    j.e(parcel, "parcel");
    // The order here must match the reads in createFromParcel. The boolean is written as the int 1
    // or 0.
    parcel.writeString(this.uuid);
    parcel.writeString(this.encodedUuid);
    parcel.writeString(this.username);
    parcel.writeString(this.avatar);
    parcel.writeFloat(this.rating);
    parcel.writeInt(this.votes);
    parcel.writeInt(this.excellentSeller ? 1 : 0);
  }

  public static final class ParcelCreator implements Creator {

    public final Object createFromParcel(Parcel parcel) {
      j.e(parcel, "in");
      // Arguments are evaluated left to right, so the reads follow writeToParcel's order. Any
      // nonzero int reads back as true.
      SellerVM vm = new SellerVM(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readInt() != 0);
      return vm;
    }

    public final Object[] newArray(int i) {
      return new SellerVM[i];
    }
  }
}
