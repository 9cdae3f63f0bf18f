package unnamed;

import android.media.MediaParser;

public final class InputReaderCasts {
    /**
     * Unchecked cast: a non-InputReader argument throws ClassCastException, while null passes
     * through.
     */
    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
