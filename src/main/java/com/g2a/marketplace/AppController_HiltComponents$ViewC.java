package com.g2a.marketplace;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A component whose lifetime is the lifetime of a view.
 */
public abstract class AppController_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
}
