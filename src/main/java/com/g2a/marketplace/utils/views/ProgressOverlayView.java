/*
 * Covers its area with a clickable layer holding a progress bar, and shows that bar only while the
 * overlay itself is visible. The bar reference is looked up at construction and on attach and
 * cleared on detach, and onVisibilityChanged switches the bar on or off through it.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.g2a.marketplace.R;

public class ProgressOverlayView extends FrameLayout {

    View progressBar;

    public ProgressOverlayView(Context context) {
        this(context, null);
    }

    public ProgressOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProgressOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_progress_overlay, this, true);
        // Being clickable makes the overlay take touches so they do not reach views behind it.
        setClickable(true);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looked up again because detaching clears the reference.
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached the reference is null, so visibility callbacks skip the progress bar
        // through the null checks below until the view is attached again.
        progressBar = null;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // This callback also fires when an ancestor changes, so any state other than VISIBLE,
        // INVISIBLE included, makes the bar GONE.
        if (visibility == VISIBLE) {
            if (progressBar != null) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(GONE);
            }
        }
    }
}
