/*
 * Full-screen splash dialog that can't be cancelled and plays three Lottie clips in turn: an intro
 * once, a loading clip in a loop, then an ending clip once. onCreate starts loading all three
 * compositions from assets, and each play method uses the loaded one if it has arrived, or else
 * loads the asset by name. One animator listener moves through the stages using the two end flags.
 * shouldEndAnimationStarted, set from outside through setEndSplashScreenAnimation, switches the
 * loop to the ending clip on its next repeat. A ten-second timer closes the dialog in any case,
 * and any playback error closes it too.
 */
package com.g2a.commons.splashDialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.g2a.commons.R
import com.g2a.commons.databinding.SplashScreenDialogBinding
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.BaseDialogFragment
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashScreenDialog : BaseDialogFragment<SplashScreenDialogBinding>(SplashScreenDialogBinding::inflate) {
    /**
     * Created in onViewCreated, which is why onDismiss checks isInitialized first.
     */
    private lateinit var counter: CountDownTimer

    /**
     * Set in order by onAnimationEnd: the start flag first, then the loading flag.
     */
    private var isStartAnimationEnded = false
    private var isLoadingAnimationEnded = false

    /**
     * Filled later by the preloadAnimation listeners, so they may still be unset when their clip
     * first plays.
     */
    private lateinit var startAnimation: LottieComposition
    private lateinit var loadingAnimation: LottieComposition
    private lateinit var endAnimation: LottieComposition
    /**
     * Read on each loop repeat and at each animation end.
     */
    var shouldEndAnimationStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_FullScreenDialog)
        // Loading starts early so the compositions can be ready by the time the view plays them.
        preloadAnimation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The timer exists only after onViewCreated; cancelling it stops onFinish from trying to
        // dismiss again later.
        if (this::counter.isInitialized) {
            counter.cancel()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do nothing; only the timer, an error or the animation flow
        // closes the dialog.
        isCancelable = false

        setLottieDefaultAnimation()
        createCounter()
    }

    private fun createCounter() {
        // Ten seconds with one-second ticks; each tick logs whole seconds left, so 5999 ms shows
        // as 5s.
        val closeDialogInTimeMs = 10 * 1000L
        val closeDialogInTimeFrequencyMs = 1000L
        counter = object : CountDownTimer(closeDialogInTimeMs, closeDialogInTimeFrequencyMs) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.d("splash -> screen will disappear in ${millisUntilFinished / 1_000}s")
            }

            override fun onFinish() {
                // This caps how long the splash stays up if the animations never finish.
                closeDialog()
            }
        }
        counter.start()
    }

    private fun playStartAnimation() {
        try {
            binding.lottieView.let {
                // Use the loaded composition if its listener has already run; otherwise load the
                // same asset by name.
                if (this::startAnimation.isInitialized) {
                    it.setComposition(startAnimation)
                } else {
                    it.setAnimation("intro_v4_1.json")
                }
                // Plays once so onAnimationEnd fires and starts the loading stage.
                it.repeatCount = 0
                it.playAnimation()
            }
        } catch (ex: Exception) {
            Timber.d("Error while splash screen step - starting -> $ex")
            closeDialog()
        } catch (ex: StackOverflowError) {
            Timber.d("StackOverflowError while splash screen step - starting -> $ex")
            closeDialog()
        }
    }

    private fun playLoadingAnimation() {
        try {
            binding.lottieView.let {
                if (this::loadingAnimation.isInitialized) {
                    it.setComposition(loadingAnimation)
                } else {
                    it.setAnimation("intro_v4_2.json")
                }
                // An infinite loop never reaches onAnimationEnd; it is left only from
                // onAnimationRepeat once the end flag is set.
                it.repeatCount = LottieDrawable.INFINITE
                it.playAnimation()
            }
        } catch (ex: Exception) {
            Timber.d("Error while splash screen step - loading -> $ex")
            closeDialog()
        } catch (ex: StackOverflowError) {
            Timber.d("StackOverflowError while splash screen step - starting -> $ex")
            closeDialog()
        }
    }

    private fun playEndAnimation() {
        try {
            binding.lottieView.let {
                if (this::endAnimation.isInitialized) {
                    it.setComposition(endAnimation)
                } else {
                    it.setAnimation("intro_v4_3.json")
                }
                // Plays once; its end reaches onAnimationEnd, which closes the dialog.
                it.repeatCount = 0
                it.playAnimation()
            }
        } catch (ex: Exception) {
            Timber.d("Error while splash screen step - ending -> $ex")
            closeDialog()
        } catch (ex: StackOverflowError) {
            Timber.d("StackOverflowError while splash screen step - starting -> $ex")
            closeDialog()
        }
    }

    private fun setLottieDefaultAnimation() {
        binding.lottieView.let { view ->

            playStartAnimation()

            view.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // The flag is checked at each loop boundary, so the ending clip starts up to
                    // one loop after the flag is set.
                    if (shouldEndAnimationStarted) {
                        playEndAnimation()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The first end starts the loop. The next end marks loading as ended and closes
                    // the dialog if the end clip was requested, and any end after that closes it too.
                    if (!isStartAnimationEnded && !isLoadingAnimationEnded) {
                        isStartAnimationEnded = true
                        playLoadingAnimation()
                    } else if (isStartAnimationEnded && !isLoadingAnimationEnded) {
                        isLoadingAnimationEnded = true
                        if (shouldEndAnimationStarted) {
                            closeDialog()
                        }
                    } else if (isStartAnimationEnded && isLoadingAnimationEnded) {
                        closeDialog()
                    }
                }

                // Start and cancel need no handling.
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
            })
        }
    }

    private fun closeDialog() {
        try {
            // Dismissing with state loss still works after the state is saved, as when the timer
            // fires in the background; an IllegalStateException is logged instead of thrown.
            this.dismissAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            Timber.e("close dialog error: $ex")
        }
    }

    private fun preloadAnimation() {
        // All three load at the same time; each listener sets its field only on success, so a
        // failed load leaves the play method on its asset-name path.
        LottieCompositionFactory
            .fromAsset(requireContext(), "intro_v4_2.json")
            .addListener { loadingAnimation = it }

        LottieCompositionFactory
            .fromAsset(requireContext(), "intro_v4_3.json")
            .addListener { endAnimation = it }

        LottieCompositionFactory
            .fromAsset(requireContext(), "intro_v4_1.json")
            .addListener { startAnimation = it }
    }

    companion object {

        /**
         * Shared by show and lookup, so setEndSplashScreenAnimation finds the dialog that
         * startSplashScreenDialog showed.
         */
        private const val TAG = "SPLASH_SCREEN_DIALOG_TAG"

        fun newInstance(): SplashScreenDialog = SplashScreenDialog()

        private fun getDialog(activity: BaseActivity): SplashScreenDialog? =
            (activity.supportFragmentManager.findFragmentByTag(TAG) as? SplashScreenDialog)

        fun setEndSplashScreenAnimation(activity: BaseActivity) {
            // Does nothing if no SplashScreenDialog is found under TAG.
            getDialog(activity)?.shouldEndAnimationStarted = true
        }

        fun startSplashScreenDialog(activity: BaseActivity) {
            // Each call shows a new instance under the same tag.
            activity.showDialog(newInstance(), TAG)
        }
    }
}
