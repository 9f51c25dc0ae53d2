/*
 * Plays a YouTube video from a MediaItem in a full-screen dialog, starting at a given second and
 * with a given mute state. newInstance packs the item, start time and mute flag into arguments.
 * onViewCreated reads them, and loadVideo sets up the player view, whose onReady callback mutes if
 * needed, loads the video and installs a control UI with an added sound toggle. The isMuted field
 * is shared by that callback, the toggle's click handler and setSoundImage. The activity's
 * orientation switches between sensor and portrait as the dialog resumes and pauses, and closing
 * the dialog or leaving fullscreen dismisses it.
 */
package com.g2a.feature.product_details.ui.dialog

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.toPx
import com.g2a.commons.utils.YoutubeHelper
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.DialogFragmentYouTubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YouTubePlayerDialogFragment :
    BaseDialogFragment<DialogFragmentYouTubePlayerBinding>(DialogFragmentYouTubePlayerBinding::inflate) {

    override fun getTheme(): Int = R.style.FullScreenDialog

    /**
     * Starts true but is overwritten from arguments in onViewCreated. onReady reads it before
     * playback and the sound toggle flips it, so the icon and the player's mute state follow the
     * same value.
     */
    private var isMuted: Boolean = true

    /**
     * Forcing portrait happens as soon as the dialog leaves the foreground, so rotation only
     * follows the sensor while the video is visible. The player is released with the view.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroyView() {
        binding.dialogFragmentYoutubePlayerView.release()
        super.onDestroyView()
    }

    /**
     * Runs each time the dialog returns to the foreground, undoing the portrait lock that onPause
     * sets.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mediaItem: MediaItem =
            arguments?.getParcelable(EXTRA_MEDIA_ITEM) ?: throw IllegalArgumentException("missing arguments")
        // getFloat yields 0 when the key is absent, so this is null only when arguments is null,
        // and in that case loadVideo starts from second 0.
        val watchedVideoInSeconds: Float? = arguments?.getFloat(EXTRA_WATCHED_VIDEO_IN_SECONDS)
        // The throw fires only when arguments is null. An absent key reads as false, which leaves
        // the video unmuted.
        isMuted = arguments?.getBoolean(EXTRA_IS_MUTED) ?: throw IllegalArgumentException("missing arguments")
        loadVideo(mediaItem, watchedVideoInSeconds ?: 0F)
        setOnCloseClickListener()
    }

    /**
     * Does nothing when the item has no value or YoutubeHelper cannot extract an id, which leaves
     * an empty player where only the close button works.
     */
    private fun loadVideo(mediaItem: MediaItem, watchedVideoInSeconds: Float) {
        mediaItem.value?.let { value ->
            val videoId = YoutubeHelper.parseYoutube(value) ?: return

            with(binding) {
                dialogFragmentYoutubePlayerView.apply {
                    matchParent()
                    // Leaving fullscreen closes the whole dialog instead of returning to an inline
                    // player. Entering fullscreen needs no handling.
                    addFullscreenListener(object : FullscreenListener {
                        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                        }

                        override fun onExitFullscreen() {
                            dismissAllowingStateLoss()
                        }
                    })

                    // Only onReady acts. The other callbacks are required by the interface and
                    // left empty.
                    val youtubePlayerListener: YouTubePlayerListener = object : YouTubePlayerListener {

                        override fun onApiChange(youTubePlayer: YouTubePlayer) {
                        }

                        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                        }

                        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                        }

                        override fun onPlaybackQualityChange(
                            youTubePlayer: YouTubePlayer,
                            playbackQuality: PlayerConstants.PlaybackQuality
                        ) {
                        }

                        override fun onPlaybackRateChange(
                            youTubePlayer: YouTubePlayer,
                            playbackRate: PlayerConstants.PlaybackRate
                        ) {
                        }

                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            // Muting comes before the load call so that audio is already off when
                            // playback begins.
                            if (isMuted) {
                                youTubePlayer.mute()
                            }
                            val lifecycle = lifecycle
                            // loadOrCueVideo plays at once if the fragment lifecycle is resumed
                            // and otherwise only cues the video, starting at
                            // watchedVideoInSeconds. For example, 12.5 starts twelve and a half
                            // seconds in.
                            youTubePlayer.loadOrCueVideo(lifecycle, videoId, watchedVideoInSeconds)

                            // Built here rather than at initialize because the controller needs
                            // the ready player instance. The sound toggle is added to its layout,
                            // and its root view replaces the player's UI.
                            val view = DefaultPlayerUiController(
                                this@apply, youTubePlayer
                            ).apply {
                                addView(createSoundImageView(youTubePlayer))
                            }

                            setCustomPlayerUi(view.rootView)
                        }

                        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                        }

                        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                        }

                        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                        }

                        override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
                        }
                    }
                    // controls(0) hides the embedded YouTube controls, so the custom UI set in
                    // onReady is the only control surface.
                    initialize(
                        youtubePlayerListener,
                        IFramePlayerOptions.Builder().controls(0).build()
                    )
                }
            }
        }
    }

    /**
     * Returns a fixed 22 by 22 icon. A click flips isMuted, applies the new state to the player
     * and then redraws the icon, in that order because setSoundImage reads the updated isMuted.
     */
    private fun createSoundImageView(youTubePlayer: YouTubePlayer) =
        ImageView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                22.toPx(this@YouTubePlayerDialogFragment.resources),
                22.toPx(this@YouTubePlayerDialogFragment.resources)
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            setSoundImage(this)
            setOnClickListener { view ->
                isMuted = !isMuted
                if (isMuted) {
                    youTubePlayer.mute()
                    setSoundImage(this)
                } else {
                    youTubePlayer.unMute()
                    setSoundImage(this)
                }
            }
        }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentYoutubeCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Chooses the drawable purely from the current isMuted, so callers must update the flag before
     * calling this.
     */
    private fun setSoundImage(soundImage: ImageView) {
        val soundDrawable = if (isMuted) {
            ResourcesCompat.getDrawable(
                resources, R.drawable.youtube_sound_on_icon, null
            )
        } else {
            ResourcesCompat.getDrawable(
                resources, R.drawable.youtube_sound_off_icon, null
            )
        }
        soundImage.setImageDrawable(soundDrawable)
    }

    /**
     * The keys are private and are used only by newInstance to write the arguments and by
     * onViewCreated to read them.
     */
    companion object {
        private const val EXTRA_MEDIA_ITEM = "EXTRA_MEDIA_ITEM"
        private const val EXTRA_WATCHED_VIDEO_IN_SECONDS = "EXTRA_WATCHED_VIDEO_IN_SECONDS"
        private const val EXTRA_IS_MUTED = "EXTRA_IS_MUTED"

        /**
         * MediaItem is stored through bundleOf and read back with getParcelable, so it must be
         * Parcelable. watchedVideoInSeconds and isMuted are carried as primitives.
         */
        fun newInstance(mediaItem: MediaItem, watchedVideoInSeconds: Float, isMuted: Boolean) =
            YouTubePlayerDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_MEDIA_ITEM to mediaItem, EXTRA_WATCHED_VIDEO_IN_SECONDS to watchedVideoInSeconds,
                    EXTRA_IS_MUTED to isMuted
                )
            }
    }
}
