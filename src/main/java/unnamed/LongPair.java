/*
 * Immutable pair of longs whose toString joins the two values with a slash, so 3 and 7 give "3/7".
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    @NonNull
    public final String toString() {
        return this.first + "/" + this.second;
    }
}
