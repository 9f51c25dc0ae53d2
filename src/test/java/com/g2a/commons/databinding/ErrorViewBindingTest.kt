/*
 * Inflates the error view layout inside a Robolectric-built activity, binds it with the generated
 * ErrorViewBinding and checks that the binding reaches the try-again button with its id and label.
 */
package com.g2a.commons.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.g2a.commons.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewBindingTest {

    @Test
    fun bindsTheTryAgainButtonOfTheInflatedLayout() {
        // setup() takes the activity through its lifecycle up to resumed, so it can serve as an
        // AppCompat-themed context for the inflater.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With a null parent the layout's root is returned unattached, and bind() then looks up
        // its child views from that root.
        val root = LayoutInflater.from(activity).inflate(R.layout.error_view, null)

        // bind() only looks up views inside the given root, so the root must come from this
        // layout.
        val binding = ErrorViewBinding.bind(root)

        assertEquals(2131362552, binding.errorViewTryAgainButton.id)
        assertEquals("Try again", binding.errorViewTryAgainButton.text.toString())
    }
}
