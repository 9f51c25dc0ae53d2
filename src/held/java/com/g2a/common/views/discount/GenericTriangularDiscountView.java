/*
 * Discount badge: a constraint layout that inflates one of two triangular layouts into itself,
 * tints the triangle image and shows a discount label. The constructor reads the position and tint
 * from XML attributes, and the tint falls back to the green colour. The setters reach the child
 * views through a per-instance id cache. updateDiscount chooses the label text and hides the whole
 * view when there is nothing to show.
 */
package com.g2a.common.views.discount;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.common.Colors;
import app.base.common.Ids;
import app.base.common.Layouts;
import app.base.common.Styleables;

import java.util.HashMap;

import o0.i.f.a;
import t0.t.b.j;
import t0.y.f;

public final class GenericTriangularDiscountView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    public ColorStateList tint;

    public GenericTriangularDiscountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        j.e(context, "context");
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, Styleables.GenericTriangularDiscountView);
        // The position layout must be inflated before setTint runs, because the tint targets the
        // triangle image that the inflated layout adds.
        setPositionInternal(attributes.getInt(Styleables.GenericTriangularDiscountView_discountPosition, 0));
        ColorStateList colorStateList = attributes.getColorStateList(Styleables.GenericTriangularDiscountView_tint);
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(a.b(context, Colors.green));
        }
        setTint(colorStateList);
        attributes.recycle();
    }

    private final void setPositionInternal(int i) {
        int layoutId;
        DiscountPosition discountPosition = DiscountPosition.RIGHT_TOP;
        // Attribute value 1 picks the right-top layout, while 0 (the default) or any other value
        // gives the right-bottom one.
        if (i == 1) {
            layoutId = Layouts.generic_triangular_discount_right_top_view_merge;
        } else {
            layoutId = Layouts.generic_triangular_discount_right_bottom_view_merge;
        }
        j.d(LayoutInflater.from(getContext()).inflate(layoutId, this, true), "LayoutInflater.from(cont…urce, this, attachToRoot)");
    }

    /**
     * Builds the cache lazily and stores each findViewById result by id; a null result is retried
     * on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public final ColorStateList getTint() {
        return this.tint;
    }

    /**
     * The int goes to setText as a string resource id, not as the discount number; use
     * updateDiscount for a numeric percentage.
     */
    public final void setDiscount(int i) {
        ((AppCompatTextView) _$_findCachedViewById(Ids.genericDiscountTv)).setText(i);
    }

    public final void setTint(ColorStateList colorStateList) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(Ids.genericDiscountTriangularBgIv);
        n0.a.b.a.a.k0(appCompatImageView, colorStateList);
        this.tint = colorStateList;
    }

    public final void setDiscount(CharSequence charSequence) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(Ids.genericDiscountTv);
        j.d(appCompatTextView, "genericDiscountTv");
        appCompatTextView.setText(charSequence);
    }

    /**
     * Follows a default-argument call: when bit 2 of the mask is set, num is replaced by null, so
     * only the string decides.
     */
    public static void updateDiscountWithDefaults(GenericTriangularDiscountView genericTriangularDiscountView, String str, Integer num, int i) {
        if ((i & 2) != 0) {
            num = null;
        }
        genericTriangularDiscountView.updateDiscount(str, num);
    }

    /**
     * A non-null string for which f.m returns false is shown as it is and makes the view VISIBLE.
     * Otherwise a positive num becomes text, so 15 gives -15%. With no usable string, a null, zero
     * or negative num sets the view to GONE and leaves the label untouched.
     */
    public final void updateDiscount(String str, Integer num) {
        if (str != null && !f.m(str)) {
            setVisibility(0);
        } else if (num == null || num.intValue() <= 0) {
            setVisibility(8);
            return;
        } else {
            setVisibility(0);
            str = "-" + num + "%";
        }
        setDiscount((CharSequence) str);
    }

    public enum DiscountPosition {
        RIGHT_BOTTOM,
        RIGHT_TOP
    }
}
