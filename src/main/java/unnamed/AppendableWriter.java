package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Adapts an {@link IndentingAppendable} to the {@link Writer} API. Single characters go to the appendable;
 * flushing and closing go to the wrapped writer.
 */
public final class AppendableWriter extends Writer {
    public final IndentingAppendable appendable;
    public final Writer writer;

    public AppendableWriter(IndentingAppendable appendable, Writer writer) {
        this.appendable = appendable;
        this.writer = writer;
    }

    /**
     * The int is cast to char, so only its low 16 bits reach the appendable: 0x1F600 arrives as
     * 0xF600.
     */
    public void write(int character) throws IOException {
        this.appendable.append((char)character);
    }

    /**
     * Writer methods that route through this one, such as write(String), throw as well, so only
     * write(int) works.
     */
    public void write(char[] buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    public void flush() throws IOException {
        this.writer.flush();
    }

    public void close() throws IOException {
        this.writer.close();
    }
}
