/*
 * Guava Function over nine media conversions, chosen by caseIndex and applied to an untyped input
 * that is cast per case. Indices 6 and 7 convert in opposite directions between a Cue and a
 * Bundle.
 */
package media;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;

import java.util.Collection;

public final class MultiFunction implements Function {
    public final int caseIndex;

    public MultiFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object object) {
        switch (caseIndex) {
            case 0:
                // Creates a new collector on each call, driven by the supplied clock.
                return new DefaultAnalyticsCollector((Clock) object);
            case 1:
                return MediaType.a((String) object);
            case 2:
                // Guava's copyOf counts repeated elements and rejects null elements with
                // NullPointerException.
                return ImmutableMultiset.copyOf((Collection) object);
            case 3:
                return BundledExtractorsAdapter.a((Extractor) object);
            case 4:
                return TrackGroupArray.a((TrackGroup) object);
            case 5:
                return Mp4Extractor.a((Track) object);
            case 6:
                return Cue.fromBundle((Bundle) object);
            case 7:
                // The only case that calls an instance method on the input, so a null input throws
                // NullPointerException here.
                return ((Cue) object).toSerializableBundle();
            // Index 8 and any other value reach the subtitle conversion.
            default:
                return CuesWithTimingSubtitle.a((CuesWithTiming) object);
        }
    }
}
