/*
 * Scores a codec for the stored format: 1 when isFormatFunctionallySupported accepts the format,
 * otherwise 0. No other values are returned.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.regex.Pattern;

public final class FormatSupportPredicate implements MediaCodecUtil.e {
    public final Format format;

    public FormatSupportPredicate(Format format) {
        this.format = format;
    }

    @Override
    public final int a(Object obj) {
        MediaCodecInfo info = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        return info.isFormatFunctionallySupported(this.format) ? 1 : 0;
    }
}
