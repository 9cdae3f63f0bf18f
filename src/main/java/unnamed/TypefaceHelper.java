/*
 * Static helpers returning the ordinal of ColorSpace.Named.ACESCG and a new Typeface.Builder that
 * reads a font from a file descriptor.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceHelper {
    public static int getAcesCgOrdinal() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }
}
