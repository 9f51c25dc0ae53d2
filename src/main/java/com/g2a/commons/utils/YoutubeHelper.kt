package com.g2a.commons.utils

import android.net.Uri

/**
 * Reads the video id out of a YouTube link.
 */
object YoutubeHelper {

    private val ID_PATTERN = Regex("^[A-Za-z0-9_-]{11}$")

    /**
     * Accepts watch links (youtube.com/watch?v=ID), short links (youtu.be/ID) and embed, shorts
     * and v/ paths; a bare 11-character id is returned as it is. Anything else gives null.
     */
    fun parseYoutube(url: String): String? {
        val trimmed = url.trim()
        if (ID_PATTERN.matches(trimmed)) return trimmed
        val uri = Uri.parse(trimmed)
        val host = uri.host?.lowercase() ?: return null
        val candidate = when {
            host.endsWith("youtu.be") -> uri.pathSegments.firstOrNull()
            host.endsWith("youtube.com") || host.endsWith("youtube-nocookie.com") -> {
                val segments = uri.pathSegments
                when {
                    segments.firstOrNull() == "watch" -> uri.getQueryParameter("v")
                    segments.size >= 2 && segments[0] in setOf("embed", "shorts", "v", "live") -> segments[1]
                    else -> null
                }
            }
            else -> null
        }
        return candidate?.takeIf { ID_PATTERN.matches(it) }
    }
}
