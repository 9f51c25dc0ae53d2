/*
 * Robolectric test of MicroTalsanoCheckboxInput inside an AppCompatActivity. It checks that a
 * failed validation shows the error group only when a non-empty message is bound, and that
 * checking the box hides the group again.
 */
package com.talsano.surveys.widgets

import android.app.Application
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.talsano.surveys.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicroTalsanoCheckboxInputTest {

    @Test
    fun errorShowsOnlyWithTextAndClearsWhenChecked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val input = MicroTalsanoCheckboxInput(activity)
        val errorGroup = input.findViewById<View>(R.id.view_micro_talsano_checkbox_input_error_group)!!

        // An empty message still fails validation but keeps the error group hidden.
        input.bindValidation("", { it })
        assertFalse(input.validate())
        assertEquals(View.GONE, errorGroup.visibility)

        input.bindValidation("Required", { it })
        assertFalse(input.validate())
        assertEquals(View.VISIBLE, errorGroup.visibility)

        // The box is checked through its view, without calling validate. isValid is expected both
        // to pass and to hide the error.
        input.findViewById<CheckBox>(R.id.view_micro_talsano_checkbox_input_checkbox)!!.isChecked = true
        assertTrue(input.isValid())
        assertEquals(View.GONE, errorGroup.visibility)
    }
}
