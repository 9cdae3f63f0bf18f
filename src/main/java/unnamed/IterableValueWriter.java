/*
 * ValueWriter that writes each element of an Iterable through the delegate, with the same context
 * and in iteration order; a null value writes nothing.
 */
package unnamed;

import javax.annotation.Nullable;

public final class IterableValueWriter
        extends ValueWriter {
  public final ValueWriter delegate;

  public IterableValueWriter(ValueWriter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void write(ValueWriterContext context, @Nullable Object value) {
    Iterable values = (Iterable) value;
    if (values != null) {
      for (Object childValue : values) {
        this.delegate.write(context, childValue);
      }
    }
  }
}
