package com.g2a.commons.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import java.util.Locale

object FlagUtils {

    /**
     * Maps a flag code to its drawable name; `do` is a reserved word,
     * so that drawable is named `do_`
     **/
    private fun String.fixResId() = lowercase(Locale.ENGLISH).run {
        if (this == "do") "do_"
        else this
    }

    fun getDrawable(context: Context, flagName: String): Drawable? {
        // getIdentifier returns 0 when no drawable matches; loading id 0 throws NotFoundException,
        // which yields null here.
        val id = context.resources.getIdentifier(
            flagName.fixResId(),
            "drawable",
            context.packageName
        )

        return try {
            ContextCompat.getDrawable(context, id)!!
        } catch (notFound: Resources.NotFoundException) {
            null
        }
    }
}
