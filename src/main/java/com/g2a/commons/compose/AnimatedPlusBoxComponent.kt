/*
 * Shows a tappable box animation that loops one video while waiting and, after a tap, plays a
 * second video once and then calls onAnimationComplete. A remembered ExoPlayer is shared by four
 * pieces: a player listener, an effect keyed on animationState that swaps the media item, the
 * click handler and an embedded PlayerView. animationState drives all of them and only ever moves
 * from WAITING to OPENING. In Android Studio previews no player is built, and a Canvas drawing
 * driven by infinite transitions is shown instead. The player is released when the composable
 * leaves composition.
 */
package com.g2a.commons.compose

import android.content.Context
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * isOpenEnabled is a function, so it is evaluated at the moment of each accepted tap rather than
 * when the composable is called.
 */
@Composable
fun AnimatedPlusBoxComponent(
    modifier: Modifier = Modifier,
    onAnimationComplete: () -> Unit = {},
    isOpenEnabled: () -> Boolean = { true },
    isEnabled: Boolean = true
) {
    val context = LocalContext.current
    val isInspectionMode = LocalInspectionMode.current
    // Starts in WAITING. remember keeps the state across recompositions but not across activity
    // recreation, which sends the box back to the waiting loop.
    var animationState by remember { mutableStateOf(PlusBoxAnimationState.WAITING) }
    // Blocks repeated taps. Once a tap moves the state to OPENING, neither this flag nor the state
    // is set back anywhere here, so only one opening runs per composable instance.
    var clickInProgress by remember { mutableStateOf(false) }

    // Skip ExoPlayer initialization in preview mode
    val player = remember {
        if (isInspectionMode) {
            null
        } else {
            ExoPlayer.Builder(context).build()
        }
    }

    // Handle animation state changes and completion (only if player is available)
    LaunchedEffect(player) {
        // The listener reads animationState through the delegated property on every event, so it
        // sees the current state rather than the one at registration. Because the player is
        // remembered, this effect key never changes and the listener is added once.
        player?.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                    when (player.playbackState) {
                        // Only STATE_ENDED is handled. While WAITING it restarts the loop from
                        // position 0; while OPENING it reports completion.
                        Player.STATE_ENDED -> {
                            when (animationState) {
                                PlusBoxAnimationState.WAITING -> {
                                    // Automatically start waiting animation from beginning
                                    player.seekTo(0, 0L)
                                    player.play()
                                }

                                PlusBoxAnimationState.OPENING -> {
                                    // Opening animation finished
                                    onAnimationComplete()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    // Load appropriate video based on animation state (only if not in preview)
    LaunchedEffect(animationState) {
        if (!isInspectionMode && player != null) {
            // This when has no else branch, so it covers both states. A tap that changes the state
            // cancels and relaunches this effect, which replaces the looping video with the
            // opening one.
            val videoPath = when (animationState) {
                PlusBoxAnimationState.WAITING -> "asset:///plus_box_waiting_v2.webm"
                PlusBoxAnimationState.OPENING -> "asset:///plus_box_opening_v2.webm"
            }

            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(videoPath))
                .build()

            // setMediaItem replaces whatever item was loaded. prepare then starts loading it, and
            // play lets it start as soon as it is ready.
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()

            // Set repeat mode only for waiting animation
            if (animationState == PlusBoxAnimationState.WAITING) {
                // REPEAT_MODE_ONE loops the single waiting item. OFF lets the opening video reach
                // STATE_ENDED, which the listener turns into the onAnimationComplete call.
                player.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                player.repeatMode = Player.REPEAT_MODE_OFF
            }
        }
    }

    // Handle click events with state-based guards
    val handleClick = {
        if (!clickInProgress && animationState == PlusBoxAnimationState.WAITING) {
            // Set before the vibration and the state change, so the guard above rejects any later
            // tap. A tap is accepted only while the flag is clear and the state is WAITING.
            clickInProgress = true

            // Trigger haptic feedback (not in preview)
            if (!isInspectionMode) {
                // The effect is a single 100 ms pulse at the device's default amplitude.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(
                    VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }

            // If open is disabled, the waiting animation keeps playing and onAnimationComplete is not called
            if (isOpenEnabled()) {
                // Normal flow: switch to opening animation
                animationState = PlusBoxAnimationState.OPENING
            } else {
                // Disabled flow: reset clickInProgress right away
                // The waiting animation continues, but next click still has visual feedback
                clickInProgress = false
            }
        }
    }

    // Cleanup on dispose
    DisposableEffect(Unit) {
        onDispose {
            // Frees the player's decoders and resources. The safe call covers preview mode, where
            // player is null.
            player?.release()
        }
    }

    Box(modifier = modifier) {
        if (isInspectionMode) {
            // Show enhanced static preview with animation-like elements for Android Studio
            AnimatedPlusBoxPreview(
                state = animationState,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { handleClick() }
            )
        } else {
            // Show actual video player at runtime
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        // AndroidView runs this factory once, so the view keeps the handleClick
                        // from the first composition. That lambda reads clickInProgress and
                        // animationState through their delegates, so its guards still see current
                        // values.
                        this.player = player
                        useController = false
                        setOnClickListener { handleClick() }
                        // This colour fills the view until the first video frame is drawn, and it
                        // matches the preview background.
                        setShutterBackgroundColor(android.graphics.Color.parseColor("#471356"))
                        keepScreenOn = false
                        // ZOOM fills the whole view and crops the video where its aspect ratio
                        // differs.
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
private fun AnimatedPlusBoxPreview(
    state: PlusBoxAnimationState,
    modifier: Modifier = Modifier
) {
    // All three values run on one infinite transition. Their durations differ (3000, 2000 and 1500
    // ms), so their cycles drift apart rather than staying aligned.
    val infiniteTransition = rememberInfiniteTransition(label = "plusBoxPreview")

    // Rotation animation for preview
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    // Scale pulsing animation for preview
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Glow effect animation
    val glowAlpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow"
    )

    Box(
        modifier = modifier.background(Color(0xFF471356)) // Same dark purple as video shutter
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The glow is drawn before either transform, so it is neither rotated nor scaled.
            val center = Offset(size.width / 2, size.height / 2)
            // For example, a 200 by 400 canvas gives radius 60. That yields a glow circle of
            // radius 90, a 60-pixel square, a 44-pixel hole leaving an 8-pixel border, plus bars
            // 24 long and 8 wide, and particles 72 from the centre.
            val radius = minOf(size.width, size.height) * 0.3f

            // Draw glow effect with animation
            drawCircle(
                color = Color(0xFFFFD700).copy(alpha = glowAlpha * 0.3f),
                radius = radius * 1.5f,
                center = center
            )

            // Draw the animated plus box
            val currentRotation = if (state == PlusBoxAnimationState.OPENING) {
                rotation // Faster rotation when opening
            } else {
                // Halving gives 0 to 180 degrees every 3 seconds. The restart jump from 180 back
                // to 0 is not visible, because the square and the plus look the same after a half
                // turn.
                rotation * 0.5f // Slower rotation when waiting
            }

            // Rotation wraps the scale, and both use the same centre, so the box spins and pulses
            // in place.
            withTransform({
                rotate(currentRotation, center)
            }) {
                val currentScale = if (state == PlusBoxAnimationState.OPENING) {
                    scale
                } else {
                    1f // Static scale when waiting
                }

                withTransform({
                    scale(currentScale, currentScale, center)
                }) {
                    // Despite the name, this value is used as the full side length of the square,
                    // not as a half-width.
                    val outerRadius = radius

                    // Draw outer square
                    drawRect(
                        color = Color(0xFFFFD700), // Gold color
                        topLeft = Offset(center.x - outerRadius / 2, center.y - outerRadius / 2),
                        size = Size(outerRadius, outerRadius)
                    )

                    // Draw inner square (hole)
                    drawRect(
                        color = Color(0xFF471356), // Background color
                        topLeft = Offset(
                            center.x - outerRadius / 2 + 8,
                            center.y - outerRadius / 2 + 8
                        ),
                        size = Size(outerRadius - 16, outerRadius - 16)
                    )

                    // Draw plus symbol
                    val plusSize = outerRadius * 0.4f
                    drawRect(
                        color = Color(0xFFFFD700),
                        topLeft = Offset(center.x - plusSize / 2, center.y - 4f),
                        size = Size(plusSize, 8f)
                    )
                    drawRect(
                        color = Color(0xFFFFD700),
                        topLeft = Offset(center.x - 4f, center.y - plusSize / 2),
                        size = Size(8f, plusSize)
                    )
                }
            }

            // Draw orbiting particles when opening
            if (state == PlusBoxAnimationState.OPENING) {
                // Eight dots are spaced 45 degrees apart and offset by the full rotation. The
                // angle is converted from degrees to radians and computed as a Double, so the
                // positions are converted back to Float for drawing.
                repeat(8) { index ->
                    val angle = (index * 45f + rotation) * (PI / 180f)
                    val particleRadius = radius * 1.2f
                    val particleX = center.x + (cos(angle) * particleRadius).toFloat()
                    val particleY = center.y + (sin(angle) * particleRadius).toFloat()

                    drawCircle(
                        color = Color(0xFFFFD700).copy(alpha = glowAlpha),
                        radius = 4f,
                        center = Offset(particleX, particleY)
                    )
                }
            }
        }
    }
}
