/*
 * Supplies decoder candidates for a MIME type. It passes the type and the secure and tunneling
 * requirements straight to MediaCodecUtil.getDecoderInfos and returns that list, without filtering
 * or reordering it.
 */
package app.mediacodec.selectors;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // A DecoderQueryException from the query is not caught here and propagates to the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
