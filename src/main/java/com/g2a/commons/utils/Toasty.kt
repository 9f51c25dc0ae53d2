/*
 * Helpers that show Toasts. They build every Toast from the application context. Plain toasts take
 * a string or a string resource. The custom ones inflate a layout, fill its text (and an image
 * when one is given), and then set gravity, duration and the layout as the Toast's view.
 */
package com.g2a.commons.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.g2a.commons.R

object Toasty {

    /**
     * Shows [Toast.LENGTH_SHORT]
     */
    @JvmStatic
    fun shortToast(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun shortToast(context: Context, msg: Int) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Shows [Toast.LENGTH_LONG]
     */
    @JvmStatic
    fun longToast(context: Context, msg: Int) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("InflateParams")
    @JvmStatic
    fun showToast(context: Context, message: Int, duration: Int) {
        // The layout must contain a TextView with id customToastMessageText, or the cast throws.
        val toastLayout =
            View.inflate(context.applicationContext, R.layout.custom_toast, null)
        val textView = toastLayout.findViewById(R.id.customToastMessageText) as TextView
        textView.text = context.getString(message)

        Toast(context.applicationContext).apply {
            // The toast sits bottom-centred and is lifted 200 pixels by the y offset.
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
            setDuration(duration)
            view = toastLayout
        }.show()
    }

    @JvmStatic
    fun showToastWithImage(context: Context, message: Int, drawable: Int, duration:Int){
        // Resolves the string resource and delegates, so both overloads share the same layout.
        val string = context.resources.getString(message)
        showToastWithImage(context, string, drawable, duration)
    }

    @SuppressLint("InflateParams")
    @JvmStatic
    fun showToastWithImage(context: Context, message: String, drawable: Int, duration:Int, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) {
        val toastLayout = View.inflate(context.applicationContext, R.layout.inflate_custom_toast, null)

        val imageView = toastLayout.findViewById<ImageView>(R.id.image)
        imageView.setImageResource(drawable)
        // The image is made visible explicitly, whatever the layout sets by default.
        imageView.visibility = View.VISIBLE

        toastLayout.findViewById<TextView>(R.id.text).text = message

        Toast(context.applicationContext).apply {
            // The y offset here is 50, smaller than the plain custom toast's offset.
            setGravity(gravity, 0, 50)
            setDuration(duration)
            view = toastLayout
        }.show()
    }
}
