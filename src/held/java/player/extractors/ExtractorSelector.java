/*
 * Implements Media3's ExtractorsFactory with one class for many container formats: the type fixed
 * at construction picks which static factory builds the Extractor array on each createExtractors
 * call. Nothing is cached, so every call goes to the factory again.
 */
package player.extractors;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class ExtractorSelector implements ExtractorsFactory {
    /**
     * Chooses the format: 0 WAV, 2 AMR, 3 FLAC, 4 FLV, 5 Matroska, 6 MP3, 7 fragmented MP4, 8 MP4,
     * 9 Ogg, 10 AC-3, 11 AC-4, 12 ADTS, 13 MPEG-PS, and 14 or any other value MPEG-TS.
     */
    public final int type;

    public ExtractorSelector(int type) {
        this.type = type;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (type) {
            case 0:
                return WavExtractor.a();
            case 1:
                // Type 1 calls the static method on the ExtractorsFactory interface itself instead
                // of on a format class.
                return ExtractorsFactory.a();
            case 2:
                return AmrExtractor.a();
            case 3:
                return FlacExtractor.a();
            case 4:
                return FlvExtractor.a();
            case 5:
                return MatroskaExtractor.a();
            case 6:
                return Mp3Extractor.a();
            case 7:
                return FragmentedMp4Extractor.a();
            case 8:
                // Mp4Extractor is the only format here reached through b rather than a.
                return Mp4Extractor.b();
            case 9:
                return OggExtractor.a();
            case 10:
                return Ac3Extractor.a();
            case 11:
                return Ac4Extractor.a();
            case 12:
                return AdtsExtractor.a();
            case 13:
                return PsExtractor.a();
            default:
                return TsExtractor.a();
        }
    }
}
