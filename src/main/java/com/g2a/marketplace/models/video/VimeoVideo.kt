/*
 * Gson-mapped video response listing files, each with a link and a quality read from lowercase
 * JSON names; hlsLink picks one link.
 */
package com.g2a.marketplace.models.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VimeoVideo(
    @SerializedName("files")
    val files: List<File>?,
) {

    /**
     * Prefers the first HLS file's link, else the first file's link; a null or empty list gives
     * null.
     */
    fun hlsLink(): String? {
        return files?.firstOrNull { it.isHls() }?.link ?: files?.firstOrNull()?.link
    }

    class File(
        @SerializedName("link")
        val link: String?,
        @SerializedName("quality")
        val quality: VideoQuality?
    ) : Serializable {

        fun isHls(): Boolean = quality == VideoQuality.HLS

        enum class VideoQuality {
            @SerializedName("hls")
            HLS,

            @SerializedName("hd")
            HD,

            @SerializedName("sd")
            SD,

            @SerializedName("mobile")
            MOBILE
        }
    }
}
