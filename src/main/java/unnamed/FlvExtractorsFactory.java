/*
 * Media3 ExtractorsFactory that offers FLV as its only format. It creates a new FlvExtractor on
 * each call, so no instance is shared.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;

public final class FlvExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }
}
