/*
 * Mutable character buffer with start and end positions, where the remaining count is end minus
 * start.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextBuffer {
   @NotNull
   public char[] chars;
   public int end;
   public int mode;
   public int start;

   public final int remaining() {
      return this.end - this.start;
   }

   @Override
   @NotNull
   public final String toString() {
      return "";
   }
}
