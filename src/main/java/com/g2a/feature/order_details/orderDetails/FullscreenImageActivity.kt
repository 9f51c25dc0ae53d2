/*
 * Shows one image full-screen, loaded by Glide from a path handed over in the launching intent.
 * The companion's startActivity packs the path and an authorization flag into extras. onCreate
 * inflates the binding first, because the request's progress listener needs binding.progressBar,
 * and then closes the screen if the path is absent. When the flag is set, the request carries a
 * bearer Authorization header built from the session's access token.
 */
package com.g2a.feature.order_details.orderDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.Target
import com.g2a.commons.utils.glide.GlideProgressRequestListener
import com.g2a.domain.provider.ISessionProvider
import com.g2a.feature.order_details.databinding.ActivityFullscreenImageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullscreenImageActivity : Hilt_FullscreenImageActivity() {

    @Inject
    lateinit var sessionProvider: ISessionProvider

    lateinit var binding: ActivityFullscreenImageBinding

    /**
     * The access token is interpolated when this method runs, not later when Glide performs the
     * fetch.
     */
    private fun createGlideRequest(imgPath: String, authorizationNeeded: Boolean): RequestBuilder<*> {
        val headers = if (authorizationNeeded) {
            LazyHeaders.Builder()
                .setHeader("Authorization", "Bearer ${sessionProvider.accessToken}")
                .build()
        } else {
            Headers.DEFAULT
        }

        // Loading at original size means no downsampling, so the memory cache is skipped for these
        // large bitmaps while disk caching of both source and decoded result is kept.
        return Glide.with(this)
            .load(GlideUrl(imgPath, headers))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .skipMemoryCache(true)
            .listener(GlideProgressRequestListener(binding.progressBar))
    }

    /**
     * The empty body means this screen runs none of the base class's tablet orientation handling.
     */
    override fun supportOrientationChangeForTablet() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullscreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val imagePath = intent.getStringExtra(EXTRA_IMAGE)
        if (imagePath == null) {
            finish()
            return
        }
        // An absent flag defaults to false, so the image is then requested with the default
        // headers.
        createGlideRequest(imagePath, intent.getBooleanExtra(EXTRA_AUTHORIZED, false))
            .into(binding.image)
    }

    companion object {
        private const val EXTRA_IMAGE = "EXTRA_IMAGE"
        private const val EXTRA_AUTHORIZED = "EXTRA_AUTHORIZED"

        fun startActivity(context: Context, imagePath: String, authorized: Boolean) {
            val i = Intent(context, FullscreenImageActivity::class.java)
                .putExtra(EXTRA_IMAGE, imagePath)
                .putExtra(EXTRA_AUTHORIZED, authorized)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(i)
        }
    }
}
