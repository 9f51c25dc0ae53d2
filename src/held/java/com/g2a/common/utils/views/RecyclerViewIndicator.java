/*
 * Draws a row of dots, one per adapter item of an attached RecyclerView, plus a selected dot
 * placed along the row according to the list's horizontal scroll. onMeasure sizes the view to fit
 * every dot. onDraw paints the fill dots, then overlays the selected dot at a position derived
 * from getPercentage. In edit mode the count is fixed at 5 so layout previews show dots.
 * setRecyclerView only stores the reference and registers no listener.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.Styleable;

public class RecyclerViewIndicator extends View {

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.RecyclerViewIndicator);

        setFillColor(a.getColor(Styleable.RecyclerViewIndicator_fillColor, Color.GRAY));
        setSelectedColor(a.getColor(Styleable.RecyclerViewIndicator_selectedColor, Color.RED));

        // The defaults are 6 dp and 4 dp scaled by display density; at density 2 that gives a 12
        // px gap and an 8 px radius.
        distance = a.getDimensionPixelSize(Styleable.RecyclerViewIndicator_distance, (int) (getResources().getDisplayMetrics().density * 6f));
        radius = a.getDimensionPixelSize(Styleable.RecyclerViewIndicator_radius, (int) (getResources().getDisplayMetrics().density * 4f));

        a.recycle();
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void setRecyclerView(RecyclerView r) {
        recyclerView = r;
    }

    public int radius;
    public int distance;
    public int fillColor;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so the dot edges are smoothed.
     */
    public final Paint fillPaint = new Paint(1);
    public int selectedColor;
    public final Paint selectedPaint = new Paint(1);
    public RecyclerView recyclerView;

    public final int getFillColor() {
        return fillColor;
    }

    public final void setFillColor(int value) {
        fillColor = value;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.fillColor);
    }

    public final int getSelectedColor() {
        return selectedColor;
    }

    public final void setSelectedColor(int value) {
        selectedColor = value;
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setColor(this.selectedColor);
    }

    private float getPercentage() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            float e = (float) recyclerView.computeHorizontalScrollExtent();
            float o = (float) recyclerView.computeHorizontalScrollOffset();
            if (getItemCount() <= 1)
                return 0f;
            // Offset modulo (extent × count), divided by extent × (count - 1), capped at 1. With
            // extent 300, four items and offset 450, this gives 450 / 900 = 0.5.
            return Math.min(o % (e * (float) getItemCount()) / (e * (float) (getItemCount() - 1)), 1f);
        }
        return 0f;
    }

    public int getItemCount() {
        if (isInEditMode())
            return 5;

        RecyclerView rv = this.recyclerView;
        RecyclerView.Adapter<?> adapter;
        int returnValue;
        if (rv != null && (adapter = rv.getAdapter()) != null) {
            returnValue = adapter.getItemCount();
        } else {
            returnValue = 0;
        }
        return returnValue;
    }

    @Override
    public void onDraw(Canvas canvas) {

        int i = 0;
        for (int itemCount = this.getItemCount(); i < itemCount; i++) {
            canvas.drawCircle((float) ((distance + radius * 2) * i) + (float) radius, getHeight() / 2f, radius, fillPaint);
        }

        // The selected dot is skipped when there are no items, except in edit mode, where the
        // count is never zero.
        if (isInEditMode() || getItemCount() != 0) {
            // Moves across count - 1 dot pitches. With radius 8, gap 12, four items and 0.5, cx =
            // 8 + 0.5 × 28 × 3 = 50.
            float cx = (float) radius + (getPercentage() * (float) (radius * 2 + distance) * (getItemCount() - 1));
            canvas.drawCircle(cx, getHeight() / 2f, radius, selectedPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 2r × count plus count - 1 gaps; Math.max stops zero items from producing
        // -distance. The measure specs are ignored, and the height is always one dot diameter.
        int width = Math.max(0, radius * 2 * getItemCount() + (getItemCount() - 1) * distance);
        setMeasuredDimension(width, radius * 2);
    }
}
