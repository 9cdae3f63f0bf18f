/*
 * Guava function that casts each input to Track and returns it unchanged.
 */
package unnamed;

import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

public final class Mp4TrackFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
        return (Track) obj;
    }
}
