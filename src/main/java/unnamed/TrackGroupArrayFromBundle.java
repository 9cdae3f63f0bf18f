/*
 * Adapts TrackGroupArray.fromBundle to a Guava Function, so a Bundle can be turned into a
 * TrackGroupArray inside mapping calls.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

public final class TrackGroupArrayFromBundle implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return TrackGroupArray.fromBundle((Bundle) obj);
    }
}
