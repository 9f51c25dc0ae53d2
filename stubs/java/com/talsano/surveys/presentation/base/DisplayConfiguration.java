// Stand-in for the surveys SDK's display configuration of a survey point (outside code, not served
// by any registry): how the point's frame shows it. The displayers pass the seven flags in this
// order; the frame fragments read them by name.
package com.talsano.surveys.presentation.base;

public class DisplayConfiguration {
    /** A small pop-up that wraps its content (call to action). */
    public final boolean isSmallPopup;
    public final boolean shouldShowScrollTopGradient;
    /** The submit section has its own background and elevation. */
    public final boolean hasSubmitBackground;
    public final boolean shouldShowTitles;
    public final boolean shouldShowContent;
    /** Content and submit sections are packed together in full screen. */
    public final boolean packContentAndSubmitTogether;
    /** Submit is enabled before the content reports its validation state. */
    public final boolean isSubmitInitiallyEnabled;

    public DisplayConfiguration(boolean isSmallPopup, boolean shouldShowScrollTopGradient,
                                boolean hasSubmitBackground, boolean shouldShowTitles,
                                boolean shouldShowContent, boolean packContentAndSubmitTogether,
                                boolean isSubmitInitiallyEnabled) {
        this.isSmallPopup = isSmallPopup;
        this.shouldShowScrollTopGradient = shouldShowScrollTopGradient;
        this.hasSubmitBackground = hasSubmitBackground;
        this.shouldShowTitles = shouldShowTitles;
        this.shouldShowContent = shouldShowContent;
        this.packContentAndSubmitTogether = packContentAndSubmitTogether;
        this.isSubmitInitiallyEnabled = isSubmitInitiallyEnabled;
    }
}
