package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Accepts only present {@link Optional} values.
 */
public final class OptionalIsPresentPredicate implements Predicate {
  /**
   * A non-Optional input throws ClassCastException, and null throws NullPointerException.
   */
  @Override
  public final boolean test(Object input) {
    return ((Optional) input).isPresent();
  }
}
