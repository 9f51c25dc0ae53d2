/*
 * Shows one YouTube video as a gallery item, with a custom mute toggle and fullscreen requests
 * passed back to the caller. On each bind the layout is adjusted and a fullscreen listener is
 * registered for the current item. Over Wi-Fi, the player view is either initialized (loadVideo)
 * or switched to the newly bound video (loadBoundVideo). The onReady callback stores the player,
 * mutes it, starts the video and installs the custom UI. The mute state and the last reported
 * playback second are kept in fields and sent to the listener when fullscreen is exited.
 */
package com.g2a.feature.product_details.adapter.gallery

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.Connectivity
import com.g2a.commons.utils.YoutubeHelper
import com.g2a.commons.utils.toPx
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.GalleryYoutubeItemBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

/**
 * The listener gets the media item, the playback second and the mute state; isZoomable stretches
 * the layout to its parent, and lifeCycle both drives loadOrCueVideo and gates
 * releaseYoutubePlayer.
 */
class YoutubeViewHolder(
    private val viewBinding: GalleryYoutubeItemBinding,
    listener: (mediaItem: MediaItem, currentSecond: Float, isMuted: Boolean) -> Unit,
    private val isZoomable: Boolean,
    private val lifeCycle: Lifecycle
) : GalleryViewHolder(viewBinding.root, listener) {

    /**
     * Assigned only in onReady, so it stays null until the player is ready, and the calls made
     * through it are skipped until then.
     */
    private var player: YouTubePlayer? = null
    private var fullscreenListener: FullscreenListener? = null
    /**
     * Holds the id last loaded, so a rebind with the same video does not restart it.
     */
    private var loadedVideoId: String? = null
    /**
     * Overwritten on every onCurrentSecond tick and reported to the listener when fullscreen is
     * exited.
     */
    private var watchedVideoInSeconds = 0f
    /**
     * Starts true to match the mute() call in onReady; only the sound toggle flips it.
     */
    private var isMuted = true
    /**
     * Becomes true in onReady, not when initialize is called.
     */
    private var isPlayerInitialized = false

    // Custom mute toggle added to the player UI
    private fun createSoundImageView(youTubePlayer: YouTubePlayer): ImageView {
        return ImageView(viewBinding.root.context).apply {
            val resources = viewBinding.root.resources
            // Width and height are both 22 converted by toPx, giving a square icon.
            val soundSizeInPx = 22.toPx(resources)
            layoutParams = FrameLayout.LayoutParams(
                soundSizeInPx,
                soundSizeInPx
            )
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent, null))
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            // The first icon reflects the current isMuted.
            setSoundImage(this)
            setOnClickListener {
                // State is flipped first, so both the player call and the icon refresh read the
                // new value.
                isMuted = !isMuted
                if (isMuted) {
                    youTubePlayer.mute()
                } else {
                    youTubePlayer.unMute()
                }
                setSoundImage(this)
            }
        }
    }

    private fun loadVideo(mediaItem: MediaItem) {
        // Returns without initializing when the item has no value or parseYoutube yields null.
        val videoId = mediaItem.value?.let { YoutubeHelper.parseYoutube(it) } ?: return
        // The IFrame options use controls(0) to turn off YouTube's own controls, so only the UI
        // installed in onReady is shown.
        viewBinding.galleryYoutubeItemPlayerView.initialize(
            object : YouTubePlayerListener {

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    isPlayerInitialized = true
                    loadedVideoId = videoId
                    // Keeps the player in step with isMuted, which starts true.
                    youTubePlayer.mute()
                    // The library helper loads the video when the lifecycle is resumed and only
                    // cues it otherwise; playback starts at second 0.
                    youTubePlayer.loadOrCueVideo(
                        lifeCycle,
                        videoId,
                        0f
                    )
                    player = youTubePlayer
                    // The controller is built on the player view, the mute toggle is added to it,
                    // and its root view replaces the player's UI.
                    DefaultPlayerUiController(
                        viewBinding.galleryYoutubeItemPlayerView,
                        youTubePlayer
                    )
                        .apply { addView(createSoundImageView(youTubePlayer)) }
                        .also { changedUi ->
                            viewBinding.galleryYoutubeItemPlayerView.setCustomPlayerUi(
                                changedUi.rootView
                            )
                        }
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    // nop
                }

                override fun onPlaybackQualityChange(
                    youTubePlayer: YouTubePlayer,
                    playbackQuality: PlayerConstants.PlaybackQuality
                ) {
                    // nop
                }

                override fun onPlaybackRateChange(
                    youTubePlayer: YouTubePlayer,
                    playbackRate: PlayerConstants.PlaybackRate
                ) {
                    // nop
                }

                override fun onError(
                    youTubePlayer: YouTubePlayer,
                    error: PlayerConstants.PlayerError
                ) {
                    // nop
                }

                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    // A value of 12.5 here is what the listener receives as currentSecond on
                    // fullscreen exit.
                    watchedVideoInSeconds = second
                }

                override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                    // nop
                }

                override fun onVideoLoadedFraction(
                    youTubePlayer: YouTubePlayer,
                    loadedFraction: Float
                ) {
                    // nop
                }

                override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                    // nop
                }

                override fun onApiChange(youTubePlayer: YouTubePlayer) {
                    // nop
                }
            },
            IFramePlayerOptions.Builder()
                .controls(0)
                .build()
        )
    }

    private fun loadBoundVideo(mediaItem: MediaItem) {
        val videoId = mediaItem.value?.let { YoutubeHelper.parseYoutube(it) } ?: return
        // Rebinding the same item, such as after a scroll back, leaves the playing video alone.
        if (videoId == loadedVideoId) return
        loadedVideoId = videoId
        // When the player is not ready yet, only the id is recorded.
        player?.loadOrCueVideo(lifeCycle, videoId, 0f)
    }

    private fun setFullScreenListener(mediaItem: MediaItem) {
        // Removes the listener from the previous bind, so each bind leaves one listener tied to
        // its own mediaItem.
        fullscreenListener?.let { viewBinding.galleryYoutubeItemPlayerView.removeFullscreenListener(it) }
        // Fullscreen is left at once; on exit the layout is reset and the playback state is passed to the listener
        fullscreenListener = object : FullscreenListener {
                override fun onEnterFullscreen(
                    fullscreenView: View,
                    exitFullscreen: () -> Unit
                ) {
                    // Leaving at once means the fullscreen view is never shown here.
                    exitFullscreen.invoke()
                }

                override fun onExitFullscreen() {
                    viewBinding.galleryYoutubeItemPlayerView.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    player?.let {
                        // Pausing first stops playback in the gallery before the listener receives
                        // the item, second and mute state.
                        it.pause()
                        listener.invoke(mediaItem, watchedVideoInSeconds, isMuted)
                    }
                }
            }
        fullscreenListener?.let { viewBinding.galleryYoutubeItemPlayerView.addFullscreenListener(it) }
    }

    private fun setSoundImage(soundImage: ImageView) {
        // Picks youtube_sound_on_icon while isMuted is true and youtube_sound_off_icon otherwise.
        soundImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                viewBinding.root.resources,
                if (isMuted)
                    R.drawable.youtube_sound_on_icon
                else
                    R.drawable.youtube_sound_off_icon,
                null
            )
        )
    }

    override fun bind(mediaItem: MediaItem, isOneElement: Boolean) {
        // The base class binds first, then the player-specific setup follows.
        super.bind(mediaItem, isOneElement)
        val playerView = viewBinding.galleryYoutubeItemPlayerView
        // Turns off background playback, so the video does not keep playing in the background.
        playerView.enableBackgroundPlayback(false)
        if (isZoomable) {
            // Both the player view and its card are set to fill the parent.
            playerView.matchParent()
            viewBinding.galleryYoutubeItemCardView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
        }
        // Runs on every bind, even without Wi-Fi, so fullscreen always reports the currently bound
        // item.
        setFullScreenListener(mediaItem)
        // Video is loaded only over Wi-Fi
        if (Connectivity.isConnectedWifi(viewBinding.root.context)) {
            // The first bind initializes the player; later binds only swap the video id.
            if (!isPlayerInitialized) loadVideo(mediaItem) else loadBoundVideo(mediaItem)
        }
    }

    fun releaseYoutubePlayer() {
        // The player is released only while the lifecycle is not resumed
        if (lifeCycle.currentState != Lifecycle.State.RESUMED) {
            // A resumed lifecycle keeps the player alive.
            viewBinding.galleryYoutubeItemPlayerView.release()
        }
    }
}
