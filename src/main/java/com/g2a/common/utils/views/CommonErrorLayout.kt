/*
 * A vertical layout that inflates a shared error view into itself and exposes its title, subtitle
 * and button, so callers can fill them in per screen.
 */
package com.g2a.common.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.core.common.R

class CommonErrorLayout : LinearLayoutCompat {
    /**
     * This is the only constructor, so the view must be created with an attribute set, as happens
     * when it is inflated from XML.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        orientation = VERTICAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because attachToRoot is true, the inflated children join this layout directly, which
        // lets the getters below find them.
        inflater.inflate(R.layout.view_common_error_view, this, true)
    }

    /**
     * Each getter looks the view up on every call rather than caching it.
     */
    fun getTitle(): AppCompatTextView = findViewById<AppCompatTextView>(R.id.errorTitle)
    fun getSubtitle(): AppCompatTextView = findViewById<AppCompatTextView>(R.id.errorSubtitle)
    fun getBtn(): AppCompatButton = findViewById<AppCompatButton>(R.id.errorBtn)
}
