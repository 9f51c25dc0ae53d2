/*
 * Shows a blocking screen whose only button opens the app's store listing through the injected
 * IUrlOpenerProvider as a Chrome custom tab, and the back key closes the whole task.
 */
package com.g2a.commons.forceUpdate

import android.os.Bundle
import android.view.LayoutInflater
import com.g2a.commons.R
import com.g2a.commons.databinding.ActivityForceUpdateBinding
import com.g2a.commons.helpers.IUrlOpenerProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    lateinit var binding: ActivityForceUpdateBinding

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and any inflation, or the views are built
        // with the theme from the manifest.
        setTheme(R.style.AppTheme_Base_Dark)
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(LayoutInflater.from(this))
        // With the window background removed, only the layout's root view paints the screen.
        window.setBackgroundDrawable(null)
        setContentView(binding.root)
        setupView()
    }

    private fun openBrowser(url: String) = urlOpener.openUrlInChromeCustomTab(url, this)

    private fun setupView() {
        binding.activityForceUpdateButton.setOnClickListener { openBrowser("https://play.google.com/store/apps/details?id=com.g2a.marketplace") }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAndRemoveTask also takes the task off the recents list, so back leaves the app
        // rather than showing an earlier screen.
        finishAndRemoveTask()
    }

}
