/*
 * Adapts eight MainActivity callbacks to the single Kotlin Function1 type. Each instance holds the
 * activity and an index that is fixed at construction, so it always routes to the same callback.
 * invoke casts the incoming value to the type that callback expects and returns that callback's
 * result.
 */
package com.g2a.marketplace.main;

import com.g2a.commons.model.country.CountrySettings;
import com.g2a.commons.model.discount.WelcomeDiscountCode;

import kotlin.jvm.functions.Function1;

// Forwards an observed value to the MainActivity callback selected by index.
public final class MainActivityDispatcher implements Function1 {
    public final int index;
    public final MainActivity act;

    public MainActivityDispatcher(final MainActivity act, final int index) {
        this.index = index;
        this.act = act;
    }

    @Override
    public final Object invoke(final Object o) {
        // Indexes 0 to 6 each pick one callback. Any other index, such as 7 or -1, falls to the
        // default and is handled as a Void event.
        switch (this.index) {
            case 0: {
                // Unboxing throws NullPointerException on a null value and ClassCastException on a
                // non-Boolean one; the Integer cases below behave the same way.
                final boolean booleanValue = (Boolean) o;
                return MainActivity.onBooleanValueChanged(this.act, booleanValue);
            }
            case 1: {
                final int intValue = (Integer) o;
                return MainActivity.onFirstIntValueChanged(this.act, intValue);
            }
            case 2: {
                final int intValue = (Integer) o;
                return MainActivity.onSecondIntValueChanged(this.act, intValue);
            }
            case 3: {
                return MainActivity.onFirstVoidEvent(this.act, (Void) o);
            }
            case 4: {
                final int intValue = (Integer) o;
                return MainActivity.onThirdIntValueChanged(this.act, intValue);
            }
            case 5: {
                return MainActivity.onWelcomeDiscountCodeChanged(this.act, (WelcomeDiscountCode) o);
            }
            case 6: {
                return MainActivity.onCountrySettingsChanged(this.act, (CountrySettings) o);
            }
            default: {
                return MainActivity.onSecondVoidEvent(this.act, (Void) o);
            }
        }
    }
}
