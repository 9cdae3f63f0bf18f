/*
 * Fills a key-to-index lookup for one interval of lazy-layout content, limited to the window from
 * $firstIndex to $lastIndex. For each index in the overlap it asks the interval's key function for
 * a key, passing the index local to the interval. When there is no key it uses a default one, and
 * it records the key in both the map and the range map's array.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntervalKeyFiller implements Function1 {
    public final int $firstIndex;
    public final int $lastIndex;
    public final MutableObjectIntMap<Object> $this_getKeyToIndexMap;
    public final NearestRangeKeyIndexMap $this_getKeyToIndexMap$inlined;

    public IntervalKeyFiller(int firstIndex, int lastIndex, MutableObjectIntMap mutableObjectIntMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.$firstIndex = firstIndex;
        this.$lastIndex = lastIndex;
        this.$this_getKeyToIndexMap = mutableObjectIntMap;
        this.$this_getKeyToIndexMap$inlined = nearestRangeKeyIndexMap;
    }

    @Override
    public final Object invoke(Object obj) {
        IntervalList.Interval interval = (IntervalList.Interval) obj;
        Function1 key = ((LazyLayoutIntervalContent.Interval) interval.getValue()).getKey();
        int max = Math.max(this.$firstIndex, interval.getStartIndex());
        // Worked example: a window of 5..12 and an interval starting at 10 with size 5 (indices
        // 10..14) give 10..12, and the key function is called with local indices 0, 1 and 2. An
        // interval ending before 5 gives max > min and writes nothing.
        int min = Math.min(this.$lastIndex, (interval.getSize() + interval.getStartIndex()) - 1);
        if (max <= min) {
            while (true) {
                Object obj2 = null;
                if (key != null) {
                    obj2 = key.invoke(Integer.valueOf(max - interval.getStartIndex()));
                }
                if (obj2 == null) {
                    obj2 = Lazy_androidKt.getDefaultLazyLayoutKey(max);
                }
                this.$this_getKeyToIndexMap.set(obj2, max);
                this.$this_getKeyToIndexMap$inlined.b[max - this.$this_getKeyToIndexMap$inlined.c] = obj2;
                // The last index is checked before incrementing, so the loop stops at min even
                // when min is Integer.MAX_VALUE.
                if (max == min) {
                    break;
                } else {
                    max++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
