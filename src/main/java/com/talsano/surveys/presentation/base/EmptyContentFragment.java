/*
 * A ContentFragment bound to ClassicColorScheme whose color-scheme hook does nothing, so applying
 * a scheme leaves it unchanged.
 */
package com.talsano.surveys.presentation.base;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

public class EmptyContentFragment extends ContentFragment<ClassicColorScheme> {
    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {

    }
}
