/*
 * Frame layout holding an image and a count badge inflated from view_cart_badge. It sizes itself
 * to a square of the theme's action bar size and uses the borderless selectable background.
 * setCount shows positive counts and hides the badge otherwise, optionally animating it in, and
 * setImage swaps the icon. Both rely on init having found the two child views, which happens in
 * the constructor.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.g2a.marketplace.R;

public class BadgeView extends FrameLayout {

	/**
	 * One interpolator is shared by all badges.
	 */
	private static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

	private TextView badge;
	private ImageView image;

	public BadgeView (Context context) {
		this(context, null);
	}

	public BadgeView (Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BadgeView (Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public BadgeView (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(attrs, defStyleAttr, defStyleRes);
	}

	private void init (AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		layoutInflater.inflate(R.layout.view_cart_badge, this, true);

		int[] attrsResources = {R.attr.selectableItemBackgroundBorderless, R.attr.actionBarSize};
		TypedArray typedArray = getContext().obtainStyledAttributes(attrsResources);

		int selectableItemBackgroundResource = typedArray.getResourceId(0, 0);
		// This reads the resource id the theme's actionBarSize points to; it is turned into pixels
		// below, so the theme must reference a dimension resource.
		int actionBarSize = typedArray.getResourceId(1, 0);

		typedArray.recycle();

		setBackgroundResource(selectableItemBackgroundResource);

		int size = getResources().getDimensionPixelSize(actionBarSize);
		LayoutParams layoutParams = new LayoutParams(size, size);
		// Replaces any layout params with width and height both equal to the resolved action bar
		// size.
		setLayoutParams(layoutParams);

		badge = (TextView)findViewById(R.id.notif_count);
		image = (ImageView)findViewById(R.id.image);
	}

	public void setCount (int count, boolean animate) {
		if (count > 0) {
			badge.setText(String.valueOf(count));

			// Animates only when the badge is not yet visible, so a count change on a shown badge
			// just updates the text. Scale and alpha go from 0.2 to 1 over 300 ms.
			if (animate && badge.getVisibility() != VISIBLE) {
				badge.setScaleY(0.2f);
				badge.setScaleX(0.2f);
				badge.setAlpha(0.2f);

				badge.animate()
						 .alpha(1)
						 .scaleX(1)
						 .scaleY(1)
						 .setDuration(300)
						 .setInterpolator(DECELERATE_INTERPOLATOR);
			}

			badge.setVisibility(VISIBLE);
		}
		else {
			// Counts of zero or less hide the badge; INVISIBLE keeps its space in the layout.
			badge.setVisibility(INVISIBLE);
		}
	}

	public void setImage (int resource) {
		image.setImageResource(resource);
	}
}
