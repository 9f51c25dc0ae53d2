/*
 * Models one cell in a list of product details: a language title and the languages text under it,
 * shown under the fixed view type 5 that is passed to BaseCellVM and also returned by getViewType.
 * The cell can be parcelled. Its equals, hashCode and toString use only its own two strings and
 * ignore any state in the base class.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import adapter.BaseCellVM;
import adapter.CellType;

import t0.t.b.j;

public final class ProductLanguageCellVM extends BaseCellVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ProductLanguageCellCreator();
    public final String languageTitle;
    public final String languagesText;

    public ProductLanguageCellVM(String languageTitle, String languagesText) {
        // view type 5 corresponds to CellType.LANGUAGES
        super(5, null);
        j.e(languageTitle, "languageTitle");
        CellType cellType = CellType.LANGUAGES;
        this.languageTitle = languageTitle;
        this.languagesText = languagesText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductLanguageCellVM)) {
                return false;
            }
            ProductLanguageCellVM other = (ProductLanguageCellVM) obj;
            if (!j.a(this.languageTitle, other.languageTitle) || !j.a(this.languagesText, other.languagesText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getViewType() {
        CellType cellType = CellType.LANGUAGES;
        // This must stay equal to the value passed to the super constructor, so an adapter sees
        // one view type for this cell.
        return 5;
    }

    @Override
    public int hashCode() {
        // For example, a title "a" and null text give 97 times 31, which is 3007, plus 0.
        int result = (this.languageTitle != null ? this.languageTitle.hashCode() : 0) * 31;
        return result + (this.languagesText != null ? this.languagesText.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductLanguageCellVM(languageTitle=");
        builder.append(this.languageTitle);
        builder.append(", languagesText=");
        builder.append(this.languagesText);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The title is written first and the text second; createFromParcel reads them back in that
        // same order.
        parcel.writeString(this.languageTitle);
        parcel.writeString(this.languagesText);
    }

    public static final class ProductLanguageCellCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // The first string read becomes the title and the second the text, matching the order
            // used in writeToParcel.
            return new ProductLanguageCellVM(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductLanguageCellVM[size];
        }
    }
}
