// Stand-in for com.zhpan.indicator.IndicatorView (io.github.zhpanvip:viewpagerindicator, not served):
// draws one dot per page, the current page in the checked colour; only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per page in a row, spaced two widths apart, with the current page in the checked
 * colour.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;
    private int normalColor = 0x33FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float sliderWidth = 8f;
    private int slideMode;
    private int indicatorStyle;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int sliderWidth) {
        this.sliderWidth = sliderWidth;
        invalidate();
    }

    /**
     * Unlike the library, this stub stores the slide mode and indicator style but never draws with
     * them.
     */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageSize > 0) {
            currentPosition = position % pageSize;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) sliderWidth, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = sliderWidth / 2;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawCircle(radius + i * sliderWidth * 2, getHeight() / 2f, radius, paint);
        }
    }
}
