/*
 * View binding for the filter_chip layout, whose root is itself the single Chip. There are no
 * child lookups, so the binding exposes the same Chip both as the root and as
 * fragmentSearchListFilterChip.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.search.R;
import com.google.android.material.chip.Chip;

public final class FilterChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;
    @NonNull
    public final Chip fragmentSearchListFilterChip;

    /**
     * Convenience form that inflates without a parent and without attaching, leaving the caller to
     * add the chip to a container.
     */
    @NonNull
    public static FilterChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FilterChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.filter_chip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.rootView;
    }

    private FilterChipBinding(@NonNull Chip chip, @NonNull Chip chip2) {
        this.rootView = chip;
        this.fragmentSearchListFilterChip = chip2;
    }

    /**
     * Needs no id lookups. It only checks for null, throwing a NullPointerException named
     * rootView, and then casts, so a root that is not a Chip throws ClassCastException.
     */
    @NonNull
    public static FilterChipBinding bind(@NonNull View view) {
        if (view != null) {
            Chip chip = (Chip) view;
            return new FilterChipBinding(chip, chip);
        }
        throw new NullPointerException("rootView");
    }
}
