/*
 * Shows a blocking screen built from the blocked-info part of a country-settings parcel, which is
 * read from the saved-state bundle first and from the launch intent otherwise. onCreate inflates
 * the binding, reads that parcel and an error flag, then setInformation fills the title, tags,
 * button text and flag image, or shows the error view when no blocked info exists. The main button
 * opens its URL in a Chrome custom tab through the injected opener, and the retry button starts
 * MainActivity.
 */
package com.g2a.marketplace.views.blocking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.country.BlockedInfo
import com.g2a.commons.model.country.CountrySettings
import com.g2a.marketplace.main.MainActivity
import com.g2a.marketplace_app.databinding.ActivityBlockingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlockingActivity : Hilt_BlockingActivity() {

    lateinit var binding: ActivityBlockingBinding
    /**
     * Set in onCreate: a key in the saved bundle wins, otherwise the intent extra is used,
     * defaulting to false.
     */
    private var errorFlag: Boolean? = null

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBlockingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val countrySettings = savedInstanceState?.getParcelable<CountrySettings>(
            "country_settings"
        ) ?: intent.getParcelableExtra(
            "country_settings",
        )

        // The containsKey check matters because getBoolean returns false for a missing key, which
        // would otherwise hide the intent's value.
        errorFlag = savedInstanceState?.takeIf { it.containsKey("error_flag") }?.getBoolean(
                    "error_flag",
                ) ?: intent?.getBooleanExtra("error_flag", false)

        setInformation(countrySettings)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAndRemoveTask also drops the task from the recents list instead of only closing
        // this screen.
        finishAndRemoveTask()
    }

    private fun setInformation(countrySettings: CountrySettings?) {
        countrySettings?.blockedInfo?.let {
            binding.textViewTitle.text = it.message
            binding.textViewHashTags.text = it.additionalInfo
            binding.button.text = it.buttonText

            loadFlagImage(binding.imageViewFlag, it.imageUrl)

            binding.button.setOnClickListener { view ->
                openBrowserOnClick(this, it, view)
            }
        } ?: run {
            // With no blocked info, only the error view is made visible; the other views keep
            // their layout defaults.
            binding.blockingErrorView.visibility =  View.VISIBLE
        }


        // Runs in both branches above, so a true flag hides the button and flag card even when
        // blocked info was shown.
        if (errorFlag == true) { binding.button.visibility = View.GONE; binding.cardViewFlag.visibility = View.GONE }

        // The retry listener is attached in every case, not only when the error view is visible.
        binding.errorViewTryAgainButton.setOnClickListener{
            openMainOnClick(this, it)
        }
    }

    private fun loadFlagImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    private fun openBrowser(url: String?) {
        urlOpener.openUrlInChromeCustomTab(url, this)
    }

    private fun openBrowserOnClick(activity: BlockingActivity, blockedInfo: BlockedInfo, view: View) {
        activity.openBrowser(blockedInfo.buttonUrl)
    }

    private fun openMainOnClick(activity: BlockingActivity, view: View) {
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
    }

    companion object
}
