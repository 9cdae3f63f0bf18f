/*
 * Lazily splits a CharSequence at characters the separator matcher accepts, yielding one String
 * per piece. hasNext computes the next piece and caches it in nextValue, moving the state through
 * computing to ready or done, and next consumes the cached piece. offset marks where the next scan
 * starts and becomes -1 once the input is used up. Empty pieces are dropped when omitEmptyStrings
 * is true.
 */
package unnamed;

import com.google.android.gms.internal.common.zzp;
import com.google.android.gms.internal.common.zzr;
import com.google.android.gms.internal.common.zzw;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringSplitIterator implements Iterator {
    public String nextValue;
    public final zzp separatorMatcher;
    // 1 = value ready, 2 = not computed, 3 = done, 4 = computing
    public int state;
    public int offset;
    public final boolean omitEmptyStrings;
    public int limit;
    public final CharSequence toSplit;

    public StringSplitIterator(zzw splitter, CharSequence toSplit, zzp separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
        this.state = 2;
        this.offset = 0;
        splitter.getClass();
        this.omitEmptyStrings = splitter.b;
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        zzr.zza(this.state != 4);
        int state = this.state;
        int stateIndex = state - 1;
        String result = null;
        if (state == 0) {
            throw null;
        }
        // A ready piece answers true without rescanning, and the done state answers false, so
        // repeated hasNext calls do not advance the iterator.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.offset;
                while (true) {
                    int end = this.offset;
                    // An offset of -1 means the previous piece already reached the end of the
                    // input, so iteration is finished.
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    CharSequence toSplit = this.toSplit;
                    int length = toSplit.length();
                    zzr.zzc(end, length, "index");
                    // Scans forward for the first character the matcher accepts; reaching the end
                    // of the input is signalled by setting end to -1.
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (this.separatorMatcher.zza(toSplit.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    int nextOffset;
                    // With no separator left, the piece runs to the end of the input and offset -1
                    // ends the next scan; for example, for "a,b" after "a", the scan from 2
                    // reaches length 3 and yields "b".
                    if (end == -1) {
                        end = toSplit.length();
                        this.offset = -1;
                        nextOffset = -1;
                    } else {
                        // The next scan resumes just past the separator; for example, a comma at
                        // index 1 gives offset 2.
                        nextOffset = end + 1;
                        this.offset = nextOffset;
                    }
                    if (nextOffset == start) {
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        toSplit.charAt(start);
                    }
                    if (start < end) {
                        toSplit.charAt(end - 1);
                    }
                    // When empty pieces are omitted, "a,,b" skips the empty piece between the
                    // commas by restarting at the current offset, and yields "a" then "b".
                    if (this.omitEmptyStrings && start == end) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    // When one piece is left under the limit, that piece takes the rest of the
                    // input, separators included, and iteration ends after it; otherwise one unit
                    // of the limit is used up.
                    if (limit == 1) {
                        end = toSplit.length();
                        this.offset = -1;
                        if (end > start) {
                            toSplit.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    // Without omitting, a trailing separator yields a final empty string, so "a,"
                    // gives "a" then "", and an empty input gives a single "".
                    result = toSplit.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = result;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext compute a fresh piece, and clearing nextValue
            // drops the iterator's reference to the returned string.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        // Calling next after the last piece throws NoSuchElementException, as the Iterator
        // contract requires.
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Pieces cannot be removed from the source sequence, so remove always throws.
        throw new UnsupportedOperationException();
    }
}
