/*
 * Base adapter that keeps one CellActionListener typed by an enum of actions and passes it to
 * every view holder it creates. Subclasses choose the holder for each view type.
 */
package com.g2a.commons.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.g2a.commons.cell.CellActionListener;
import com.g2a.commons.cell.CellAdapter;

public abstract class SimpleCellAdapter<V extends SimpleCellViewHolder, E extends Enum<E>> extends CellAdapter<V> {

    public final CellActionListener<E> listener;

    public SimpleCellAdapter(@NonNull CellActionListener<E> listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Hands the stored listener to the subclass, so every holder reports actions to the same
        // listener.
        return viewHolderCellForViewType(parent, viewType, listener);
    }

    public abstract V viewHolderCellForViewType(@NonNull ViewGroup parent, int viewType, CellActionListener<E> listener);
}
