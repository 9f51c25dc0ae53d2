/*
 * An info cell for a platform that adds a name and the mutable strings activationInstructionUrl,
 * productKind and drmId to the icon, texts and dropdown flag of InfoDetailsVM. It declares its own
 * icon, topText, bottomText and dropdownIcon fields and overrides the getters to return them,
 * while super receives the same values. The superclass is always told expandable true through mask
 * 16. Parcelling writes the eight constructor values in constructor order, and ParcelCreator reads
 * them back in that order.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.Intrinsics;

public final class PlatformInfoVM extends InfoDetailsVM {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final boolean dropdownIcon;
    /**
     * activationInstructionUrl, drmId and productKind are non-final yet take part in equals and
     * hashCode, so assigning one changes the object's equality and hash.
     */
    public String activationInstructionUrl;
    /**
     * topText and bottomText hide the same-named public fields of InfoDetailsVM. Both hold the
     * constructor values, but a field read through an InfoDetailsVM reference sees the superclass
     * copy.
     */
    public final String bottomText;
    public String drmId;
    public final int icon;
    public final String name;
    public final String topText;
    public String productKind;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "in");
            // Arguments are read in writeToParcel's order: name, activationInstructionUrl,
            // productKind, drmId, icon, topText, bottomText, then an int where any nonzero value
            // means dropdownIcon true.
            return new PlatformInfoVM(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? true : false);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlatformInfoVM[size];
        }
    }

    public PlatformInfoVM(String name, String activationInstructionUrl, String productKind, String drmId, int icon, String topText, String bottomText, boolean dropdownIcon) {
        // Passing false with mask 16 makes the superclass store expandable true. isExpandable is
        // not overridden, so every PlatformInfoVM reports itself as expandable.
        super(icon, topText, bottomText, dropdownIcon, false, 16);
        Intrinsics.e(name, "name");
        Intrinsics.e(topText, "topText");
        Intrinsics.e(bottomText, "bottomText");
        this.name = name;
        this.activationInstructionUrl = activationInstructionUrl;
        this.productKind = productKind;
        this.drmId = drmId;
        this.icon = icon;
        this.topText = topText;
        this.bottomText = bottomText;
        this.dropdownIcon = dropdownIcon;
    }

    @Override
    public String getBottomText() {
        return this.bottomText;
    }

    @Override
    public boolean isDropdownIconShown() {
        return this.dropdownIcon;
    }

    @Override
    public int getIconResId() {
        return this.icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTopText() {
        return this.topText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlatformInfoVM) {
                PlatformInfoVM other = (PlatformInfoVM) obj;
                // Only the eight constructor values are compared; isHighlighted and the inherited
                // fields play no part.
                if (!Intrinsics.a(this.name, other.name) || !Intrinsics.a(this.activationInstructionUrl, other.activationInstructionUrl) || !Intrinsics.a(this.productKind, other.productKind) || !Intrinsics.a(this.drmId, other.drmId) || this.icon != other.icon || !Intrinsics.a(this.topText, other.topText) || !Intrinsics.a(this.bottomText, other.bottomText) || this.dropdownIcon != other.dropdownIcon) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int bottomTextHash = 0;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String activationInstructionUrl = this.activationInstructionUrl;
        result = (result + (activationInstructionUrl != null ? activationInstructionUrl.hashCode() : 0)) * 31;
        String productKind = this.productKind;
        result = (result + (productKind != null ? productKind.hashCode() : 0)) * 31;
        String drmId = this.drmId;
        // icon enters the hash as its raw int. Example: with running value 0, a null drmId and
        // icon 3, this step gives ((0+0)*31+3)*31 = 93.
        result = (((result + (drmId != null ? drmId.hashCode() : 0)) * 31) + this.icon) * 31;
        String topText = this.topText;
        result = (result + (topText != null ? topText.hashCode() : 0)) * 31;
        String bottomText = this.bottomText;
        if (bottomText != null) {
            bottomTextHash = bottomText.hashCode();
        }
        result = (result + bottomTextHash) * 31;
        return result + (this.dropdownIcon ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PlatformInfoVM(name=");
        builder.append(this.name);
        builder.append(", activationInstructionUrl=");
        builder.append(this.activationInstructionUrl);
        builder.append(", productKind=");
        builder.append(this.productKind);
        builder.append(", drmId=");
        builder.append(this.drmId);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", topText=");
        builder.append(this.topText);
        builder.append(", bottomText=");
        builder.append(this.bottomText);
        builder.append(", dropdownIcon=");
        builder.append(this.dropdownIcon);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "parcel");
        // writeString also carries null, so the three nullable strings come back unchanged.
        parcel.writeString(this.name);
        parcel.writeString(this.activationInstructionUrl);
        parcel.writeString(this.productKind);
        parcel.writeString(this.drmId);
        parcel.writeInt(this.icon);
        parcel.writeString(this.topText);
        parcel.writeString(this.bottomText);
        // isHighlighted is not written, so a rebuilt instance starts with it false.
        parcel.writeInt(this.dropdownIcon ? 1 : 0);
    }
}
