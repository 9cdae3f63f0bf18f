/*
 * Maps a Map to an iterator over its keys; the argument must be a Map.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Map;

public final class KeySetIteratorFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((Map) obj).keySet().iterator();
  }
}
