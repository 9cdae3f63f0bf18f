/*
 * No-op Function0 that returns Unit.INSTANCE on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction2 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
