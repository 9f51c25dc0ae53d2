/*
 * Base holder that records the last cell bound to it in model, so a subclass that calls super.bind
 * can read that cell later, and gives access to the item view's resources.
 */
package com.g2a.commons.cell;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class CellViewHolder<T extends Cell> extends CellHolder<T>{
    public T model;

    public CellViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(@NonNull T model){
        this.model = model;
    }

    public Resources getResources() {
        return itemView.getResources();
    }
}
