/*
 * Predicate that casts its delegate by kind, to SwitchableActionFunction for 0 and to
 * MeetingPointSemanticsLambda otherwise, and unboxes the result, so a null result throws
 * NullPointerException.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class SwitchablePredicate implements Predicate {
  public final Function1 delegate;

  public final int kind;

  public SwitchablePredicate(int kind, Function1 delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final boolean test(Object t) {
    switch (kind) {
    case 0:
      return (Boolean) (((SwitchableActionFunction) delegate).invoke(t));
    default:
      break;
    }
    return (Boolean) (((MeetingPointSemanticsLambda) delegate).invoke(t));
  }
}
