package unnamed;

import androidx.media3.common.Label;

import com.google.common.base.Function;

/** Guava {@link Function} that converts a {@link Label} into a Bundle. */
public final class LabelToBundleFunction implements Function {
  @Override
  public final Object apply(Object label) {
    // Any argument that is not a Label throws ClassCastException.
    return ((Label) label).toBundle();
  }
}
