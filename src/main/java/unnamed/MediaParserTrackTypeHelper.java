/*
 * Turns on MediaParser's eager track type parameter on the given parser.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserTrackTypeHelper {
    public static void enableEagerTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }
}
