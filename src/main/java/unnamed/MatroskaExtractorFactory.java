/*
 * Supplies media playback with one Matroska extractor, with subtitle parsing set to UNSUPPORTED
 * and the flags argument 2.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class MatroskaExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new array and extractor, so callers never share one.
        return new Extractor[]{new MatroskaExtractor(SubtitleParser.Factory.UNSUPPORTED, 2)};
    }
}
