/*
 * Draws a spinning arc progress indicator whose rotation and length come from two infinitely
 * repeating ObjectAnimators that write into the view through the two Property objects. The angle
 * animator turns currentGlobalAngle linearly to 360 every angleDuration ms. The sweep animator
 * grows currentSweepAngle to 360 minus twice minSweepAngle and reports to a ProgressSweepListener
 * built with this view. Each setter invalidates, so draw() rebuilds the arc and its blended color
 * from these fields on every frame. Animation starts on attach or when visible and stops on detach
 * or hide, with the running flag guarding against repeat calls. The arc bounds stay empty until
 * onSizeChanged has run.
 */
package com.g2a.common.utils.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.core.common.Colors;
import app.core.common.Styleable;
import app.core.common.ui.views.ProgressSweepListener;

import o0.a0.t;
import o0.i.f.a;

public class ProgressColorBar extends View {

    public final static Interpolator linearInterpolator = new LinearInterpolator();
    public final static Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Filled only in onSizeChanged, so the arc has zero size until the view has been sized.
     */
    public final RectF arcBounds = new RectF();
    public final Paint arcPaint;

    /**
     * Four colors resolved once at construction; currentColorIndex and nextColorIndex index into
     * this array and must stay within 0..3.
     */
    public final int[] progressColors;

    public final float borderWidth;
    public final float strokeWidth;

    public final int angleDuration;
    public final int sweepDuration;

    /**
     * Sets both the shortest visible arc and the sweep animator's end value; the default of 30
     * makes the sweep run up to 300 degrees.
     */
    public final int minSweepAngle;

    /**
     * Subtracted from the global angle when computing the start angle; it starts at 0 and nothing
     * in this class changes it.
     */
    public float baseAngle;
    public float currentGlobalAngle;
    public float currentSweepAngle;

    public int currentColorIndex;
    public int nextColorIndex;

    public ObjectAnimator angleAnimator;
    public ObjectAnimator sweepAnimator;

    public boolean running;
    public boolean interpolateColors = true;

    /**
     * Lets the ObjectAnimator read and write the angle through the getter and setter, so every
     * animation frame also triggers invalidate().
     */
    public final Property<ProgressColorBar, Float> globalAngleProperty
            = new Property<ProgressColorBar, Float>(Float.class, "angle") {

        @Override
        public Float get(ProgressColorBar object) {
            return object.getCurrentGlobalAngle();
        }

        @Override
        public void set(ProgressColorBar object, Float value) {
            object.setCurrentGlobalAngle(value);
        }
    };

    public final Property<ProgressColorBar, Float> sweepAngleProperty
            = new Property<ProgressColorBar, Float>(Float.class, "arc") {

        @Override
        public Float get(ProgressColorBar object) {
            return object.getCurrentSweepAngle();
        }

        @Override
        public void set(ProgressColorBar object, Float value) {
            object.setCurrentSweepAngle(value);
        }
    };

    public ProgressColorBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Each attribute falls back to its default when absent: 2000 ms rotation, 600 ms sweep and
        // a 30 degree minimum.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.ProgressColorBar, 0, 0);

        borderWidth = array.getDimension(Styleable.ProgressColorBar_borderW, t.Y0(this, 4f));
        strokeWidth = array.getDimension(Styleable.ProgressColorBar_strokeW, t.Y0(this, 2.5f));
        angleDuration = array.getInt(Styleable.ProgressColorBar_angleAnimationDurationMillis, 2000);
        sweepDuration = array.getInt(Styleable.ProgressColorBar_sweepAnimationDurationMillis, 600);
        minSweepAngle = array.getInt(Styleable.ProgressColorBar_minSweepAngle, 30);
        progressColors = new int[]{a.b(getContext(), Colors.progress_1),
                a.b(getContext(), Colors.progress_2),
                a.b(getContext(), Colors.progress_3),
                a.b(getContext(), Colors.progress_4)};

        // Recycled only after the last attribute read, since the TypedArray must not be used
        // afterwards.
        array.recycle();

        currentColorIndex = 0;
        // The blend target is one step ahead of the current color, so with the defaults the arc
        // fades from the first color toward the second.
        nextColorIndex = currentColorIndex + 1;

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(progressColors[currentColorIndex]);

        // With a single end value, the animator reads its start value through the property getter
        // when it starts; here that is 0 on the first run.
        angleAnimator = ObjectAnimator.ofFloat(this, globalAngleProperty, 360f);
        angleAnimator.setInterpolator(linearInterpolator);
        angleAnimator.setDuration(angleDuration);
        angleAnimator.setRepeatMode(ValueAnimator.RESTART);
        angleAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The target is 360 - 2 * minSweepAngle, for example 360 - 60 = 300 with the default
        // minimum.
        sweepAnimator = ObjectAnimator.ofFloat(this, sweepAngleProperty, 360 - minSweepAngle * 2);
        sweepAnimator.setInterpolator(accelerateDecelerateInterpolator);
        sweepAnimator.setDuration(sweepDuration);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.addListener(new ProgressSweepListener(this));
    }

    /**
     * Starts the loop animation.
     */
    public final void startAnimation() {

        // Without this guard, a second start would restart both animators from their beginning and
        // make the arc jump.
        if (running)
            return;
        running = true;
        angleAnimator.start();
        sweepAnimator.start();
        invalidate();
    }

    /**
     * Stops the loop animation.
     */
    public final void stopAnimation() {

        if (running) {

            running = false;
            // Cancelling leaves the angle fields at their last values, so the next start resumes
            // drawing from there.
            angleAnimator.cancel();
            sweepAnimator.cancel();
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);

        float startAngle;
        float sweepAngle;

        startAngle = currentGlobalAngle - baseAngle;
        sweepAngle = currentSweepAngle;

        if (interpolateColors) {

            Paint paint = arcPaint;
            int ret1 = progressColors[currentColorIndex];
            int ret2 = progressColors[nextColorIndex];

            // The fraction is the sweep's progress through its range: a sweep of 150 with a
            // minimum of 30 gives 150 / 300 = 0.5.
            float fractionSweep = sweepAngle / (360 - (minSweepAngle * 2));
            float fractionRemaining = 1 - fractionSweep;

            // Each channel is a weighted mix of the two colors. At 0.5, a red channel of 0xFF and
            // 0x00 gives 127.5, which the cast truncates to 127. Alpha is ignored, and Color.rgb
            // yields an opaque color.
            int r = (int) (((ret1 & 0x00FF0000) >> 16) * fractionRemaining + ((ret2 & 0x00FF0000) >> 16) * fractionSweep);
            int g = (int) (((ret1 & 0x0000FF00) >> 8) * fractionRemaining + ((ret2 & 0x0000FF00) >> 8) * fractionSweep);
            int b = (int) ((ret1 & 0x000000FF) * fractionRemaining + (ret2 & 0x000000FF) * fractionSweep);

            int newColor = Color.rgb(r, g, b);

            paint.setColor(newColor);

            // Adding the minimum keeps the arc at least minSweepAngle long, so the drawn sweep
            // runs from 30 up to 330 degrees with the defaults.
            sweepAngle += minSweepAngle;
        } else {

            // Without blending, the drawn arc is the complement: it starts where the sweep ends
            // and covers what remains. A sweep of 100 with a minimum of 30 draws 230 degrees.
            startAngle += sweepAngle;
            sweepAngle = 360 - sweepAngle - minSweepAngle;
        }

        // useCenter is false, so only the open stroke of the arc is drawn, with no wedge to the
        // center.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {

        // Animators are stopped before the superclass detach so no frame invalidates a detached
        // view.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {

        super.onSizeChanged(w, h, oldW, oldH);

        // Insets each edge by half the border width plus half a pixel. For example, a width of 100
        // with a border of 4 gives left 2.5 and right 97.5.
        arcBounds.left = borderWidth / 2f + 0.5f;
        arcBounds.right = w - borderWidth / 2f - 0.5f;
        arcBounds.top = borderWidth / 2f + 0.5f;
        arcBounds.bottom = h - borderWidth / 2f - 0.5f;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {

        super.onVisibilityChanged(changedView, visibility);

        // Every state other than VISIBLE stops the animation, whether INVISIBLE or GONE, including
        // changes reported for an ancestor view.
        if (visibility == VISIBLE)
            startAnimation();
        else
            stopAnimation();
    }

    public void setCurrentGlobalAngle(float currentGlobalAngle) {

        this.currentGlobalAngle = currentGlobalAngle;
        invalidate();
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {

        this.currentSweepAngle = currentSweepAngle;
        invalidate();
    }
}
