/*
 * Holds two shared Guava Splitters, one splitting on ':' and one on '*', along with a count, an
 * item list that starts empty, and an index that starts at 0. It also nests a pair of a timestamp
 * and a count.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class SplitterHolder {
    public static final Splitter colonSplitter = Splitter.on(':');
    public static final Splitter starSplitter = Splitter.on('*');
    public int count;
    public final ArrayList items = new ArrayList<>();
    public int index = 0;

    public static final class TimestampedValue {
        public final long timestamp;
        public final int count;

        public TimestampedValue(long timestamp, int count) {
            this.timestamp = timestamp;
            this.count = count;
        }
    }
}
