/*
 * Lazily splits a CharSequence on a fixed four-character separator, computing each piece only when
 * hasNext is called and caching it until next takes it. The await field is a state machine: 2
 * means a piece must be computed, 1 means one is cached, 3 means input is exhausted and 4 guards
 * against re-entry during computation. adbHexStartOffset holds where the next piece starts, or -1
 * once the last piece is produced, and remainingLimit caps how many pieces are made before the
 * rest becomes one final piece.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public final class SplitIterator implements Iterator {

    public final StringSplitter splitter;

    public final CharSequence input;

    @CheckForNull
    public String nextValue;

    public int await;

    public int adbHexStartOffset;

    /**
     * Starts at Integer.MAX_VALUE, so no cap applies unless it is changed; when it is 1 the next
     * piece takes all remaining input.
     */
    public int remainingLimit;

    public SplitIterator(StringSplitter splitter1, CharSequence input) {
        splitter = splitter1;

        this.await = 2;
        this.adbHexStartOffset = 0;
        this.remainingLimit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.await;
        // State 4 means hasNext was entered again during computation, which throws.
        if (state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String result = null;
        if (state == 0) {
            throw null;
        }
        // State 1 returns true without recomputing, so repeated hasNext calls keep the same cached
        // piece; state 3 returns false.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.await = 4;
                int offset = this.adbHexStartOffset;
                while (true) {
                    int end = this.adbHexStartOffset;
                    // -1 means the previous piece reached the end of input, so iteration finishes
                    // with no piece.
                    if (end == -1) {
                        this.await = 3;
                        break;
                    }
                    CharSequence input = this.input;
                    int length = input.length();
                    splitter.getClass();
                    // Last index where a full separator can begin; e.g. length 10 gives 6, and a
                    // length under 4 gives a negative value so no match is possible.
                    int lastStart = length - 4;
                    // Find the next occurrence of the separator at or after the current position.
                    search: while (true) {
                        if (end > lastStart) {
                            end = -1;
                            break;
                        }
                        // Compares four characters at the candidate index with the separator
                        // literal; a mismatch moves the candidate one place right and restarts the
                        // comparison.
                        for (int i = 0; i < 4; i++) {
                            if (input.charAt(i + end) != "#vk ".charAt(i)) {
                                end++;
                                continue search;
                            }
                        }
                        break;
                    }
                    int separatorEnd;
                    // Without a match the piece runs to the end of input and -1 records that no
                    // piece follows.
                    if (end == -1) {
                        end = input.length();
                        this.adbHexStartOffset = -1;
                        separatorEnd = -1;
                    } else {
                        separatorEnd = end + 4;
                        this.adbHexStartOffset = separatorEnd;
                    }
                    // When the match ends where the piece began, the start moves one character
                    // forward and the search runs again, ending the input once it passes the
                    // length.
                    if (separatorEnd == offset) {
                        separatorEnd++;
                        this.adbHexStartOffset = separatorEnd;
                        if (separatorEnd > input.length()) {
                            this.adbHexStartOffset = -1;
                        }
                        continue;
                    }
                    if (offset < end) {
                        input.charAt(offset);
                    }
                    if (offset < end) {
                        input.charAt(end - 1);
                    }
                    int limit = this.remainingLimit;
                    // With the limit at 1, everything from offset to the end becomes the last
                    // piece and no more follow.
                    if (limit == 1) {
                        end = input.length();
                        this.adbHexStartOffset = -1;
                        if (end > offset) {
                            input.charAt(end - 1);
                        }
                    } else {
                        this.remainingLimit = limit - 1;
                    }
                    // E.g. ab, separator, cd (length 8): the first call finds the separator at 2,
                    // returns ab and sets the next start to 6; the second finds none, returns cd
                    // and sets -1; the third returns false. Empty input yields one empty piece,
                    // and input ending in the separator yields a final empty piece.
                    result = input.subSequence(offset, end).toString();
                    break;
                }
                this.nextValue = result;
                // Any state but 3 here means a piece was found; setting 1 caches it for next.
                if (this.await != 3) {
                    this.await = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to 2 makes the following hasNext compute a fresh piece, and nextValue is
            // cleared so the string is not held after being returned.
            this.await = 2;
            String result = this.nextValue;
            this.nextValue = null;
            return result;
        }
    }

    @Override
    public final void remove() {
        // Removal always throws; the iterator only reads its input.
        throw new UnsupportedOperationException();
    }
}
