/*
 * Supplies images for HTML rendered into a TextView. Each image request returns an empty
 * placeholder drawable at once. Meanwhile a coroutine on the IO dispatcher fetches the bitmap
 * through Glide, scales it and puts it into the placeholder. It then reassigns the TextView's text
 * on the main thread so the view redraws with the loaded image.
 */
package com.g2a.commons.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.RequestManager
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(
    private val scope: LifecycleCoroutineScope,
    private val res: Resources,
    private val glide: RequestManager,
    internal val htmlTextView: TextView
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {

        val holder = BitmapDrawablePlaceHolder(res, null)

        scope.launch(Dispatchers.IO) {
            // Any failure in the load is swallowed by runCatching, and the placeholder keeps
            // drawing nothing.
            runCatching {

                val bitmap = glide.asBitmap()
                    .load(url)
                    .submit()
                    .get()

                val drawable = BitmapDrawable(res, bitmap)
                val width = drawable.intrinsicWidth.toDouble()
                val height = drawable.intrinsicHeight.toDouble()

                // Both sides are scaled by 1.25 and rounded, so a 200x100 bitmap gets bounds of
                // 250x125.
                val w = (width * 1.25).roundToInt()
                val h = (height * 1.25).roundToInt()

                drawable.setBounds(0, 0, w, h)

                holder.setDrawable(drawable)
                // The holder needs the same bounds as the inner drawable, because the TextView
                // sizes the image by the holder it was given.
                holder.setBounds(0, 0, w, h)

                withContext(Dispatchers.Main) {
                    // Reassigning the same text makes the TextView lay out again, so the holder's
                    // new bounds and drawable show.
                    htmlTextView.text = htmlTextView.text
                }

            }
        }

        return holder
    }

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {

        private var drawable: Drawable? = null

        /**
         * Draws nothing until setDrawable is called.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
