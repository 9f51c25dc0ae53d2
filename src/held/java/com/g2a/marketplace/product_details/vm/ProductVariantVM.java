/*
 * Describes one selectable product variant: a catalogId, a display textValue, an optional slug and
 * a VariantState. It also carries the variant through a Parcel. VariantState.Companion.fromBoolean
 * maps a nullable Boolean to a state, and both the short constructor and copyWithState go through
 * that mapping. isSelected reads the state back as a yes or no. The state crosses the parcel as
 * its enum name and is restored with Enum.valueOf, so the written name must match a constant of
 * VariantState.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcel;
import android.os.Parcelable;

import t0.t.b.f;
import t0.t.b.j;

public final class ProductVariantVM implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VariantCreator();
    public final long catalogId;
    public final String textValue;
    public final String slug;
    public final VariantState state;

    /**
     * textValue and state go through j.e but slug does not. The short constructor always passes
     * null for slug.
     */
    public ProductVariantVM(long catalogId, String textValue, String slug, VariantState state) {
        j.e(textValue, "textValue");
        j.e(state, "state");
        this.catalogId = catalogId;
        this.textValue = textValue;
        this.slug = slug;
        this.state = state;
    }

    /**
     * Example: (7, "Blue", null) builds a DISABLED variant whose slug is null.
     */
    public ProductVariantVM(long catalogId, String textValue, Boolean selected) {
        this(catalogId, textValue, null, VariantState.Companion.fromBoolean(selected));
    }

    /**
     * Returns a new instance rather than changing this one. catalogId, textValue and slug are
     * kept, and only the state is recomputed from selected.
     */
    public final ProductVariantVM copyWithState(Boolean selected) {
        VariantState newState = VariantState.Companion.fromBoolean(selected);
        long catalogId = this.catalogId;
        String textValue = this.textValue;
        String slug = this.slug;
        j.e(textValue, "textValue");
        j.e(newState, "state");
        return new ProductVariantVM(catalogId, textValue, slug, newState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductVariantVM) {
                ProductVariantVM productVariantVM = (ProductVariantVM) object;
                return catalogId == productVariantVM.catalogId
                        && j.a(textValue, productVariantVM.textValue)
                        && j.a(slug, productVariantVM.slug)
                        && j.a(state, productVariantVM.state);
            }
            return false;
        }
        return true;
    }

    /**
     * Only SELECTED counts here; NORMAL and DISABLED both return false.
     */
    public final boolean isSelected() {
        return state == VariantState.SELECTED;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit catalogId into an int by XOR-ing its upper and lower
        // halves. The result then starts the 31-multiplier chain over textValue, slug and state.
        int hash = Long.hashCode(catalogId) * 31;
        String text = textValue;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        String slugValue = slug;
        hash = (hash + (slugValue != null ? slugValue.hashCode() : 0)) * 31;
        VariantState stateValue = state;
        // Enum hashCode is identity-based, so this value can differ between runs even for equal
        // variants.
        return hash + (stateValue != null ? stateValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProductVariantVM(catalogId=");
        stringBuilder.append(catalogId);
        stringBuilder.append(", textValue=");
        stringBuilder.append(textValue);
        stringBuilder.append(", slug=");
        stringBuilder.append(slug);
        stringBuilder.append(", state=");
        stringBuilder.append(state);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeLong(catalogId);
        parcel.writeString(textValue);
        // slug may be null. Parcel's string calls write a null and read it back as null in the
        // same slot.
        parcel.writeString(slug);
        // name() writes the constant's identifier, so reading it back needs a constant with that
        // exact name.
        parcel.writeString(state.name());
    }

    public static final class VariantCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Arguments are evaluated left to right: catalogId, textValue, slug and then the state
            // name, which matches writeToParcel. Enum.valueOf throws IllegalArgumentException if
            // the name matches no constant.
            return new ProductVariantVM(in.readLong(), in.readString(), in.readString(),
                    Enum.valueOf(VariantState.class, in.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductVariantVM[size];
        }
    }

    public enum VariantState {
        NORMAL,
        SELECTED,
        DISABLED;

        public static final VariantStateFactory Companion = new VariantStateFactory(null);

        public static final class VariantStateFactory {
            /**
             * The f argument is never read, and Companion is built with null.
             */
            public VariantStateFactory(f marker) {
            }

            // null means the variant is unavailable
            public final VariantState fromBoolean(Boolean selected) {
                VariantState result;
                if (selected == null) {
                    result = VariantState.DISABLED;
                } else if (j.a(selected, Boolean.TRUE)) {
                    result = VariantState.SELECTED;
                } else {
                    // Any value not matched by the checks above throws t0.f instead of falling
                    // back to a state.
                    if (!j.a(selected, Boolean.FALSE)) {
                        throw new t0.f();
                    }
                    result = VariantState.NORMAL;
                }
                return result;
            }
        }
    }
}
