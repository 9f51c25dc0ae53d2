/*
 * Glide helpers for ImageViews, plus dp and pixel conversions. loadImage builds request options
 * (timeout, error and loading placeholders, rounded corners) and picks a bitmap transformation
 * from its flags. It attaches the caller's listener and the optional error and finish callbacks
 * through addListenerCallbacks, then starts the load into the view. loadWithRoundedCorners is a
 * shorter path that center-crops and rounds the corners.
 */
package com.g2a.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.g2a.commons.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

fun RequestBuilder<Drawable>.addListenerCallbacks(
    onErrorCallback: (() -> Unit)?,
    onFinishCallback: (() -> Unit)?
): RequestBuilder<Drawable> {
    // With no callbacks, no listener is added and the builder is returned unchanged.
    if (onErrorCallback == null && onFinishCallback == null) return this

    return addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            onErrorCallback?.invoke()
            // Returning false leaves the failure unhandled, so Glide still shows the error
            // drawable in the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            onFinishCallback?.invoke()
            // Returning false lets Glide set the loaded resource on the target as usual.
            return false
        }
    })
}

fun ImageView.loadImage(
    context: Context,
    url: String?,
    placeHolder: Drawable?,
    hideLoadPlaceholder: Boolean,
    onErrorCallback: (() -> Unit)? = null,
    onFinishCallback: (() -> Unit)? = null,
    dontTransform: Boolean = false,
    centerCrop: Boolean = false,
    blur: Boolean = false,
    blurDimension: Int = R.dimen.image_view_blur,
    blurFilterColor: Int = R.color.black_90,
    blurWithoutDark: Boolean = false,
    blurMediumDark: Boolean = false,
    corners: Float? = null,
    listener: RequestListener<Drawable>? = null,
    fadeAnimation: Boolean = false,
    customTransformation: MultiTransformation<Bitmap>? = null
) {

    // The timeout is 60000 ms. The placeholder also serves as the error drawable, so a failed load
    // shows it even when hideLoadPlaceholder is true.
    var options =
        RequestOptions().timeout(60000).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    if (!hideLoadPlaceholder) { options = options.placeholder(placeHolder) }

    if (dontTransform) { options = options.dontTransform() }

    // The corner radius is truncated to whole pixels, so 7.9f becomes 7.
    corners?.let { options = options.transform(RoundedCorners(it.toInt())) }

    // All three blur chains center-crop first and use the same blur radius from blurDimension.
    // They differ only in the color filter laid over the image: blurFilterColor, none, or
    // black_50_75.
    val blurMultiTransformation = MultiTransformation<Bitmap>(
        CenterCrop(),
        BlurTransformation(context.resources.getDimension(blurDimension).toInt()),
        ColorFilterTransformation(context.getColor(blurFilterColor))
    )

    val blurWithoutDarkMultiTransformation = MultiTransformation<Bitmap>(
        CenterCrop(),
        BlurTransformation(context.resources.getDimension(blurDimension).toInt())
    )
    val blurMediumDarkMultiTransformation = MultiTransformation<Bitmap>(
        CenterCrop(),
        BlurTransformation(context.resources.getDimension(blurDimension).toInt()),
        ColorFilterTransformation(context.getColor(R.color.black_50_75))
    )

    // blur and blurWithoutDark may not both be true; the call throws before any request is built.
    if (blur && blurWithoutDark) {
        throw IllegalArgumentException(
            "You cannot set blur and blurWithoutDark both on true, only single parameter can be true or none"
        )
    }

    // The options become the request manager's defaults for this context before the load. The
    // caller's listener is set before the callback listener is added.
    val glideBuilder =
        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(url).listener(listener)
            .addListenerCallbacks(onErrorCallback, onFinishCallback)


    // A custom transformation takes precedence, and every blur flag is then ignored. Otherwise
    // each blur flag that is true passes its chain to transform.
    customTransformation?.let {
        glideBuilder.transform(it)!!
    } ?: run {

        if (blur) { glideBuilder.transform(blurMultiTransformation) }

        if (blurWithoutDark) {
            glideBuilder.transform(blurWithoutDarkMultiTransformation)
        }

        if (blurMediumDark) {
            glideBuilder.transform(blurMediumDarkMultiTransformation)
        }

    }



    corners?.let { glideBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(it.toInt()))) }

    if (centerCrop) glideBuilder.centerCrop()

    if (fadeAnimation)
        glideBuilder.transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            )
        )

    glideBuilder.into(this)
}

fun ImageView.loadWithRoundedCorners(
    context: Context,
    url: String?,
    corners: Float
) {
    val option = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCorners(corners.toInt())
    )
    // Unlike loadImage, this call sets no placeholder, timeout or cache options of its own.
    Glide.with(context)
        .load(url).apply { transform(option) }
        .into(this)
}

fun Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input: 10 dp at
    // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
    return (dp.toFloat() * density + 0.5f).toInt()
}

fun Context.pxToDp(px: Int): Int {
    val density = resources.displayMetrics.density
    // Truncates rather than rounds: 27 px at density 2.625 gives 10.28, so 10 dp.
    return (px / density).toInt()
}
