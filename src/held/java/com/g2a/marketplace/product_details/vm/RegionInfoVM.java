/*
 * A model for a region info row that extends InfoDetailsVM. It passes icon, topText, bottomText
 * and dropdownIcon to the superclass constructor and also keeps its own copies, which the
 * overridden getters return. It also holds a name, an optional selectedCountry and
 * shouldAddTintColor. All seven fields take part in equals, hashCode and toString. They cross the
 * parcel in the order name, selectedCountry, icon, shouldAddTintColor, topText, bottomText,
 * dropdownIcon, and RegionInfoCreator reads them back in that sequence.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.j;

public final class RegionInfoVM extends InfoDetailsVM {
    public static final Parcelable.Creator CREATOR = new RegionInfoCreator();
    public final String bottomText;
    public final boolean dropdownIcon;
    public final int icon;
    public final String name;
    public final String selectedCountry;
    public final boolean shouldAddTintColor;
    public final String topText;

    public RegionInfoVM(String name, String selectedCountry, int icon, boolean shouldAddTintColor, String topText,
            String bottomText, boolean dropdownIcon) {
        // The last two arguments, false and 16, are the same for every RegionInfoVM.
        // shouldAddTintColor is not passed up; the getter below returns it instead.
        super(icon, topText, bottomText, dropdownIcon, false, 16);
        j.e(name, "name");
        j.e(topText, "topText");
        j.e(bottomText, "bottomText");
        this.name = name;
        // selectedCountry skips j.e, unlike name, topText and bottomText.
        this.selectedCountry = selectedCountry;
        this.icon = icon;
        this.shouldAddTintColor = shouldAddTintColor;
        this.topText = topText;
        this.bottomText = bottomText;
        this.dropdownIcon = dropdownIcon;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RegionInfoVM) {
                RegionInfoVM regionInfoVM = (RegionInfoVM) object;
                return j.a(name, regionInfoVM.name)
                        && j.a(selectedCountry, regionInfoVM.selectedCountry)
                        && icon == regionInfoVM.icon
                        && shouldAddTintColor == regionInfoVM.shouldAddTintColor
                        && j.a(topText, regionInfoVM.topText)
                        && j.a(bottomText, regionInfoVM.bottomText)
                        && dropdownIcon == regionInfoVM.dropdownIcon;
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
    public boolean getShouldAddTintColor() {
        // Returns this class's own field, not the false given to the superclass constructor.
        return shouldAddTintColor;
    }

    @Override
    public String getTopText() {
        return topText;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        int hash = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String country = selectedCountry;
        // icon is mixed in as a raw int. Example: with name hash n and selectedCountry hash c,
        // this gives ((n*31 + c)*31 + icon)*31 before shouldAddTintColor adds 1 or 0.
        hash = ((hash + (country != null ? country.hashCode() : 0)) * 31 + icon) * 31;
        hash = (hash + (shouldAddTintColor ? 1 : 0)) * 31;
        String top = topText;
        hash = (hash + (top != null ? top.hashCode() : 0)) * 31;
        String bottom = bottomText;
        hash = (hash + (bottom != null ? bottom.hashCode() : 0)) * 31;
        return hash + (dropdownIcon ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RegionInfoVM(name=");
        stringBuilder.append(name);
        stringBuilder.append(", selectedCountry=");
        stringBuilder.append(selectedCountry);
        stringBuilder.append(", icon=");
        stringBuilder.append(icon);
        stringBuilder.append(", shouldAddTintColor=");
        stringBuilder.append(shouldAddTintColor);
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
        // This order is the contract with RegionInfoCreator: inserting or moving a write shifts
        // every later read.
        parcel.writeString(name);
        parcel.writeString(selectedCountry);
        parcel.writeInt(icon);
        // The two booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(shouldAddTintColor ? 1 : 0);
        parcel.writeString(topText);
        parcel.writeString(bottomText);
        parcel.writeInt(dropdownIcon ? 1 : 0);
    }

    public static final class RegionInfoCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            RegionInfoVM regionInfoVM;
            // Java evaluates these arguments left to right, so the seven reads happen in the same
            // order as the writes. The two int flags become booleans by comparison with zero.
            regionInfoVM = new RegionInfoVM(in.readString(), in.readString(), in.readInt(), in.readInt() != 0,
                    in.readString(), in.readString(), in.readInt() != 0);
            return regionInfoVM;
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegionInfoVM[size];
        }
    }
}
