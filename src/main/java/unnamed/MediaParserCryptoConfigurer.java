/*
 * Switches on the inBandCryptoInfo parameter of the given MediaParser by setting it to true.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserCryptoConfigurer {
    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }
}
