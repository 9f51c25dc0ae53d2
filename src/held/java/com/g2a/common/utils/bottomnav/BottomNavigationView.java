/*
 * Renders a horizontal row of item views inside a frame and keeps the row's checked state and
 * per-item notification text in step with item ids. The constructor reads color, label and
 * elevation attributes, builds the transition object and adds the LinearLayout that holds the
 * items. checkItem and setItemCounter$default both walk the container's children, keep only
 * BottomItemView instances and match them on BottomItem.itemId. When they animate, they first pass
 * the view and the stored transition to o0.a0.m.a. Children of other types are skipped, so the
 * container may hold other views without breaking either lookup.
 */
package com.g2a.common.utils.bottomnav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.shared.common.R;
import app.shared.common.util.bottomnav.BottomItemView;
import app.shared.common.util.bottomnav.DefaultItemClickListener;

import g.h.a.g.b0.g_2;
import g.h.a.g.b0.h;
import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.Iterator;

import o0.a0.i;
import o0.a0.o;
import o0.i.m.m;

import t0.n;
import t0.t.a.l;
import t0.t.b.j;
import t0.v.d;

@SuppressLint({"RestrictedApi"})
public final class BottomNavigationView extends FrameLayout {
    // Holds the item views side by side; it is the only child the constructor adds, and the id
    // lookups search only its direct children.
    public final LinearLayout itemContainer;
    // Starts as DefaultItemClickListener.INSTANCE rather than null, so code reading it gets a
    // listener even if none was ever set.
    public l<? super BottomItem, n> onItemClickedListener;
    // Never null, because the constructor falls back to a gray ColorStateList when the color
    // attribute yields nothing.
    public final ColorStateList itemColors;
    // Read from the hideLabels attribute, which defaults to true when the attribute is absent.
    public final boolean hideLabels;
    // Built once in the constructor and passed with this view to o0.a0.m.a before checked or
    // notification state changes, so those changes share one configured object.
    public final i transition;

    public BottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.onItemClickedListener = DefaultItemClickListener.INSTANCE;
        int[] attrs = R.styleable.BottomNavigationView;
        h.a(context, attributeSet, 0, 0);
        h.b(context, attributeSet, attrs, 0, 0, new int[0]);
        // Every attribute is read before the recycle call below, because a TypedArray must not be
        // touched once recycled; for that reason the elevation is kept in a local.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        int colorIndex = R.styleable.BottomNavigationView_android_color;
        int resourceId;
        ColorStateList colors;
        // Prefer the referenced color resource, fall back to the inline value.
        if (!obtainStyledAttributes.hasValue(colorIndex)
                || (resourceId = obtainStyledAttributes.getResourceId(colorIndex, 0)) == 0
                || (colors = o0.b.l.a.a.a(context, resourceId)) == null) {
            colors = obtainStyledAttributes.getColorStateList(colorIndex);
        }
        // Reached when the attribute is missing or neither lookup produced a list, so itemColors
        // is always set.
        if (colors == null) {
            colors = ColorStateList.valueOf(Color.GRAY);
        }
        this.itemColors = colors;
        this.hideLabels = obtainStyledAttributes.getBoolean(R.styleable.BottomNavigationView_hideLabels, true);
        // Elevation is read in pixels with a default of 0 and applied to the view only after the
        // array is recycled.
        float dimensionPixelSize = (float) obtainStyledAttributes.getDimensionPixelSize(R.styleable.BottomNavigationView_elevation, 0);
        obtainStyledAttributes.recycle();
        m.d0(this, dimensionPixelSize);
        o autoTransition = new o0.a0.a();
        autoTransition.M(new g_2());
        autoTransition.Q(0);
        autoTransition.O(115);
        autoTransition.P(new o0.n.a.a.b());
        this.transition = autoTransition;
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 0 is LinearLayout.HORIZONTAL, which places the items side by side.
        linearLayout.setOrientation(0);
        this.itemContainer = linearLayout;
        addView(this.itemContainer);
    }

    // Immutable description of one navigation item; itemId is the key used to find its view when
    // checking items or setting notifications.
    public static final class BottomItem {
        public final Integer notificationTintRes;
        public final int iconRes;
        public final int stringRes;
        public final int itemId;

        /**
         * Two items are equal only when itemId, iconRes and stringRes match and j.a accepts the
         * two notificationTintRes values; the same object gives true and any non-BottomItem gives
         * false.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BottomItem) {
                    BottomItem bottomItem = (BottomItem) obj;
                    if (this.itemId == bottomItem.itemId) {
                        if (this.iconRes == bottomItem.iconRes) {
                            if (!(this.stringRes == bottomItem.stringRes) || !j.a(this.notificationTintRes, bottomItem.notificationTintRes)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds the ints with the multiplier 31. For itemId 1, iconRes 2 and stringRes 3 this
            // is ((1*31+2)*31+3)*31 = 31806, and a null tint then adds 0.
            int result = (((((this.itemId * 31) + this.iconRes) * 31) + this.stringRes) * 31) + 0;
            Integer tint = this.notificationTintRes;
            return result + (tint != null ? tint.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("BottomItem(id=");
            builder.append(this.itemId);
            builder.append(", iconRes=");
            builder.append(this.iconRes);
            builder.append(", stringRes=");
            builder.append(this.stringRes);
            builder.append(", notificationTintRes=");
            builder.append(this.notificationTintRes);
            builder.append(")");
            return builder.toString();
        }

        public BottomItem(int itemId, int iconRes, int stringRes, Integer notificationTintRes) {
            this.itemId = itemId;
            this.iconRes = iconRes;
            this.stringRes = stringRes;
            this.notificationTintRes = notificationTintRes;
        }

        /**
         * Bit 8 of defaultsMask discards the passed tint and stores null; no other bit has any
         * effect here.
         */
        public BottomItem(int itemId, int iconRes, int stringRes, Integer notificationTintRes, int defaultsMask) {
            notificationTintRes = (defaultsMask & 8) != 0 ? null : notificationTintRes;
            this.itemId = itemId;
            this.iconRes = iconRes;
            this.stringRes = stringRes;
            this.notificationTintRes = notificationTintRes;
        }
    }

    // Sets the notification text of the first item view whose itemId matches; if none matches,
    // nothing changes. Bit 4 of defaultsMask forces animate to true, so the default call always
    // animates.
    public static void setItemCounter$default(BottomNavigationView bottomNavigationView, int itemId, String notification, boolean animate, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            animate = true;
        }
        if (animate) {
            o0.a0.m.a(bottomNavigationView, bottomNavigationView.transition);
        }
        ViewGroup viewGroup = bottomNavigationView.itemContainer;
        // Copies every child of the container, fetched by the indices from d.d up to the child
        // count, into a list before filtering.
        Iterable indices = d.d(0, viewGroup.getChildCount());
        ArrayList<View> children = new ArrayList<>(v.x(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            children.add(viewGroup.getChildAt(((t0.p.o) iterator).a()));
        }
        ArrayList<BottomItemView> itemViews = new ArrayList<>();
        for (View child : children) {
            if (child instanceof BottomItemView) {
                itemViews.add((BottomItemView) child);
            }
        }
        BottomItemView matchingView = null;
        // Stops at the first match, so with duplicate ids only the leftmost view is updated.
        for (BottomItemView itemView : itemViews) {
            if (itemView.getItem().itemId == itemId) {
                matchingView = itemView;
                break;
            }
        }
        if (matchingView != null) {
            matchingView.setNotification(notification);
        }
    }

    // Always animates, then checks every item view whose itemId equals the argument and unchecks
    // the rest. An id with no match leaves all items unchecked, and duplicate ids are all checked.
    public final void checkItem(int itemId) {
        o0.a0.m.a(this, this.transition);
        ViewGroup viewGroup = this.itemContainer;
        Iterable indices = d.d(0, viewGroup.getChildCount());
        ArrayList<View> children = new ArrayList<>(v.x(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            children.add(viewGroup.getChildAt(((t0.p.o) iterator).a()));
        }
        ArrayList<BottomItemView> itemViews = new ArrayList<>();
        for (View child : children) {
            if (child instanceof BottomItemView) {
                itemViews.add((BottomItemView) child);
            }
        }
        for (BottomItemView itemView : itemViews) {
            itemView.setChecked(itemView.getItem().itemId == itemId);
        }
    }

    public final l<BottomItem, n> getOnItemClickedListener() {
        // Unchecked cast from the wildcard type; the stored listener is returned as it is.
        return (l<BottomItem, n>) this.onItemClickedListener;
    }

    public final void setOnItemClickedListener(l<? super BottomItem, n> listener) {
        this.onItemClickedListener = listener;
    }
}
