/*
 * Supplies Unit for kind 0 and a fixed failure text about marking messages as read for any other
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageFailureSupplier implements Function0 {
  public final int kind;

  public MessageFailureSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Unit.INSTANCE;
      default:
        return "Failed to mark messages as read (origin)!";
    }
  }
}
