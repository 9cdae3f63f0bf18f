/*
 * Function1 that maps a span item to its a value minus a fixed reference index.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

import kotlin.jvm.functions.Function1;

public final class SpanIndexOffsetMapper
implements Function1 {
    public final int referenceIndex;
    public SpanIndexOffsetMapper(int referenceIndex) {
        this.referenceIndex = referenceIndex;
    }

    @Override
    public final Object invoke(Object item) {
        // With a equal to 7 and referenceIndex 5 this returns 2, boxed as an Integer; results can
        // be negative.
        return ((LazyGridSpanLayoutProvider.a_2)item).a - this.referenceIndex;
    }
}
