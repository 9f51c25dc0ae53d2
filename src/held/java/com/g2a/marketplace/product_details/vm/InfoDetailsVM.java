/*
 * Holds an icon resource, two lines of text and the dropdown and expand flags for an info cell,
 * exposes them through getters, and reports view type 100 unless a subclass overrides it.
 * Subclasses supply the Parcelable methods, and the constructor resolves the expandable flag from
 * a defaults mask.
 */
package com.g2a.marketplace.product_details.vm;

import android.os.Parcelable;

import core.common.ui.cells.CellItem;

public abstract class InfoDetailsVM extends CellItem implements Parcelable {

    public final String bottomText;
    public final boolean dropdownIconShown;
    public final boolean expandable;
    public final int iconResId;
    public final String topText;

    /**
     * Java's transient affects only Java serialization. PlatformInfoVM's writeToParcel does not
     * write this flag, so a copy rebuilt from a parcel starts with it false.
     */
    public transient boolean isHighlighted;

    /**
     * Only bit 16 of defaultsMask is read, and other bits are ignored. Example: expandable false
     * with mask 16 stores true; with mask 0 it stores false.
     */
    public InfoDetailsVM(int iconResId, String topText, String bottomText, boolean dropdownIconShown, boolean expandable, int defaultsMask) {
        // bit 0x10 set: expandable falls back to its default, true
        boolean expandableValue = (defaultsMask & 16) != 0 ? true : expandable;
        this.iconResId = iconResId;
        this.topText = topText;
        this.bottomText = bottomText;
        this.dropdownIconShown = dropdownIconShown;
        this.expandable = expandableValue;
    }

    public String getBottomText() {
        return this.bottomText;
    }

    public boolean isDropdownIconShown() {
        return this.dropdownIconShown;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public boolean isExpandable() {
        return this.expandable;
    }

    public String getTopText() {
        return this.topText;
    }

    @Override
    public int getViewType() {
        return 100;
    }
}
