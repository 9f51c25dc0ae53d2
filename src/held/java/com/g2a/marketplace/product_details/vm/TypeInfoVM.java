/*
 * A model for an info row tied to an InfoType, extending InfoDetailsVM. It hands icon, topText,
 * bottomText and dropdownIcon to the superclass constructor and keeps its own copies, which the
 * overridden getters return. The type crosses the parcel as its enum name, followed by icon,
 * topText, bottomText and dropdownIcon. TypeInfoCreator reads them in that sequence and restores
 * the type with Enum.valueOf. All five fields take part in equals, hashCode and toString.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class TypeInfoVM extends InfoDetailsVM {
    public static final Parcelable.Creator CREATOR = new TypeInfoCreator();
    public final String bottomText;
    public final boolean dropdownIcon;
    public final int icon;
    public final String topText;
    public final InfoType type;

    public TypeInfoVM(InfoType type, int icon, String topText, String bottomText, boolean dropdownIcon) {
        // false and 16 are the same for every TypeInfoVM.
        super(icon, topText, bottomText, dropdownIcon, false, 16);
        j.e(type, "type");
        j.e(topText, "topText");
        j.e(bottomText, "bottomText");
        this.type = type;
        this.icon = icon;
        this.topText = topText;
        this.bottomText = bottomText;
        this.dropdownIcon = dropdownIcon;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TypeInfoVM) {
                TypeInfoVM typeInfoVM = (TypeInfoVM) object;
                return j.a(type, typeInfoVM.type)
                        && icon == typeInfoVM.icon
                        && j.a(topText, typeInfoVM.topText)
                        && j.a(bottomText, typeInfoVM.bottomText)
                        && dropdownIcon == typeInfoVM.dropdownIcon;
            }
            return false;
        }
        return true;
    }

    @Override
    public String getBottomText() {
        return bottomText;
    }

    @Override
    public boolean getDropdownIcon() {
        return dropdownIcon;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTopText() {
        return topText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        InfoType typeValue = type;
        // Example: type hash t and icon i give (t*31 + i)*31 before topText's hash is added. Enum
        // hashCode is identity-based, so the result can differ between runs even for equal
        // instances.
        int hash = ((typeValue != null ? typeValue.hashCode() : 0) * 31 + icon) * 31;
        String top = topText;
        hash = (hash + (top != null ? top.hashCode() : 0)) * 31;
        String bottom = bottomText;
        hash = (hash + (bottom != null ? bottom.hashCode() : 0)) * 31;
        return hash + (dropdownIcon ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TypeInfoVM(type=");
        stringBuilder.append(type);
        stringBuilder.append(", icon=");
        stringBuilder.append(icon);
        stringBuilder.append(", topText=");
        stringBuilder.append(topText);
        stringBuilder.append(", bottomText=");
        stringBuilder.append(bottomText);
        stringBuilder.append(", dropdownIcon=");
        stringBuilder.append(dropdownIcon);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // Because name() is written, the reader needs a constant with the same identifier;
        // otherwise Enum.valueOf throws IllegalArgumentException.
        parcel.writeString(type.name());
        parcel.writeInt(icon);
        parcel.writeString(topText);
        parcel.writeString(bottomText);
        // dropdownIcon travels as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(dropdownIcon ? 1 : 0);
    }

    public static final class TypeInfoCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            TypeInfoVM typeInfoVM;
            // Arguments are evaluated left to right, so the type's name is read first and
            // dropdownIcon last, just as they were written.
            typeInfoVM = new TypeInfoVM(Enum.valueOf(InfoType.class, in.readString()), in.readInt(), in.readString(),
                    in.readString(), in.readInt() != 0);
            return typeInfoVM;
        }

        @Override
        public final Object[] newArray(int size) {
            return new TypeInfoVM[size];
        }
    }

    /**
     * These are the values for the type field, and their identifiers are what the parcel stores.
     */
    public enum InfoType {
        DIGITAL_KEY,
        STEAM_GIFT
    }
}
