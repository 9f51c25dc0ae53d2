package com.g2a.marketplace.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Glide module applying the app's cache and decode options
 */
@SuppressWarnings("unused")
public class CustomGlideModule implements com.bumptech.glide.e.a_2 {

	/**
	 * RGB_565 uses two bytes per pixel instead of four, and it has no alpha channel.
	 */
	@Override
	public final void a (final Context context, GlideBuilder builder) {
		builder.h = new com.bumptech.glide.load.b.b.f(context);

		/*lower precision for lower memory occupation */
		builder.g = DecodeFormat.PREFER_RGB_565;
	}
}
