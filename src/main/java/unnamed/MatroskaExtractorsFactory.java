/*
 * Produces Matroska extractors: each createExtractors call returns a new one-element array holding
 * a fresh MatroskaExtractor built with the stored subtitle parser factory.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
    public final SubtitleParser.Factory subtitleParserFactory;

    public MatroskaExtractorsFactory(SubtitleParser.Factory subtitleParserFactory) {
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new MatroskaExtractor(this.subtitleParserFactory)};
    }
}
