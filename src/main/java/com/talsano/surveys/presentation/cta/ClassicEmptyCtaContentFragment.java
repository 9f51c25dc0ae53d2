/*
 * Fills the content area of a classic-theme call-to-action screen, and applying a colour scheme
 * changes nothing here.
 */
package com.talsano.surveys.presentation.cta;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

public class ClassicEmptyCtaContentFragment extends CtaContentFragment<ClassicColorScheme> {

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // do nothing
    }
}
