/*
 * Appendable wrapper that writes the separator into the delegate before every interval-th
 * character after the first group. A counter starts at interval and drops by one per char. When it
 * has reached 0, the next char is preceded by the separator and the counter resets. Only
 * append(char) is supported; both CharSequence overloads throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.CheckForNull;

public final class IndentingAppendable implements Appendable {
    public final int interval;
    public final Appendable delegate;
    public final String separator;
    /**
     * Chars still allowed before the next separator; it is checked before each write and
     * decremented after it.
     */
    public int remaining;

    public IndentingAppendable(Appendable appendable, String separator, int i) {
        this.remaining = i;
        this.delegate = appendable;
        this.separator = separator;
        this.interval = i;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        // With interval 3 and separator "-", appending a through g writes abc-def-g. No separator
        // goes before the first char or after the last one.
        if (this.remaining == 0) {
            this.delegate.append(this.separator);
            this.remaining = this.interval;
        }
        this.delegate.append(c);
        this.remaining--;
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(@CheckForNull CharSequence charSequence, int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Appendable
    public final Appendable append(@CheckForNull CharSequence charSequence) {
        throw new UnsupportedOperationException();
    }
}
