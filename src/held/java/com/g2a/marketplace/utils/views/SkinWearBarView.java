/*
 * Draws a horizontal wear bar split into five coloured segments, greys out the part past the
 * current percentage and marks that point with a pin bitmap. The pin's height sets the minimum
 * height, and onSizeChanged lays the bar along the bottom of that area and builds the grey
 * gradient for it. onDraw uses barBounds as scratch space and puts it back before returning.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.g2a.marketplace.R;
import com.g2a.marketplace.views.pipe.ExteriorColors;

public class SkinWearBarView extends View {

    float percentage;
    Paint segmentPaint;
    Paint progressPaint;
    Bitmap pinBitmap;
    int barHeight;
    Path clipPath = new Path();
    RectF barBounds;

    public SkinWearBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in software to keep the rounded clip.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        barBounds = new RectF();

        segmentPaint = new Paint();
        segmentPaint.setStyle(Paint.Style.FILL);

        barHeight = getResources().getDimensionPixelSize(R.dimen.wear_bar_height);

        progressPaint = new Paint();
        progressPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.FILL);

        pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wear_pin);

        if (isInEditMode()) {
            setPercentage(0.34f);
        }
    }

    public SkinWearBarView(Context context) {
        this(context, null);
    }

    public SkinWearBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return pinBitmap.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barBounds.left = getPaddingLeft();
        // With paddingTop 0, a 40 px pin and an 8 px bar, the bar spans 32 to 40, so it ends flush
        // with the pin's bottom.
        barBounds.top = getPaddingTop() + getSuggestedMinimumHeight() - barHeight;
        barBounds.right = getWidth() - getPaddingRight();
        barBounds.bottom = barBounds.top + barHeight;

        final int colors[] = {0xFFD2D2D2, 0xFFF2F2F2, 0xFFF2F2F2};
        final float positions[] = {0.0f, 0.5f, 1.0f};
        // The vertical gradient is tied to the bar's own band, so it is rebuilt on each size
        // change.
        Shader shader = new LinearGradient(0, barBounds.top, 0, barBounds.bottom, colors, positions, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        int height = resolveSizeAndState(getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight() + barHeight, heightMeasureSpec, 0);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = barBounds.right;
        float left = barBounds.left;

        clipPath.reset();
        // Half-height corner radii give the clip a pill shape.
        clipPath.addRoundRect(barBounds, barHeight / 2, barHeight / 2, Path.Direction.CW);

        canvas.save();
        canvas.clipPath(clipPath);

        // One coloured segment per wear range
        barBounds.right = left + (int) (width * 0.07f);
        // Segment ends are fractions of barBounds.right added to the left edge; with left 0 and
        // right 200 the boundaries fall at 14, 30, 74, 90 and 200.
        segmentPaint.setColor(ExteriorColors.factoryNew);
        canvas.drawRect(barBounds, segmentPaint);

        barBounds.left = barBounds.right;
        barBounds.right = left + (int)(width * 0.15f);
        segmentPaint.setColor(ExteriorColors.minimalWear);
        canvas.drawRect(barBounds, segmentPaint);

        barBounds.left = barBounds.right;
        barBounds.right = left + (int)(width * 0.37f);
        segmentPaint.setColor(ExteriorColors.fieldTested);
        canvas.drawRect(barBounds, segmentPaint);

        barBounds.left = barBounds.right;
        barBounds.right = left + (int)(width * 0.45f);
        segmentPaint.setColor(ExteriorColors.wellWorn);
        canvas.drawRect(barBounds, segmentPaint);

        barBounds.left = barBounds.right;
        barBounds.right = width;
        segmentPaint.setColor(ExteriorColors.battleScarred);
        canvas.drawRect(barBounds, segmentPaint);

        if (percentage > 0) {
            // The grey band covers everything from the current value to the right end; with left
            // 0, right 200 and 0.34 it starts at 68.
            barBounds.left = left + (width - left) * percentage;
            canvas.drawRect(barBounds, progressPaint);
        }

        canvas.restore();

        // The pin is drawn after restore so the rounded clip cannot cut it, and it is centred on
        // the progress edge; a percentage of zero or below draws neither the band nor the pin.
        if (percentage > 0) {
            canvas.drawBitmap(pinBitmap, barBounds.left - pinBitmap.getWidth() / 2, barBounds.bottom - pinBitmap.getHeight(), progressPaint);
        }

        // Undo the scratch changes so later draws and size changes start from the full bar.
        barBounds.left = left;
        barBounds.right = width;
    }
}
