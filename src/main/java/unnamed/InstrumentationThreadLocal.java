/*
 * Per-thread Boolean flag that every thread first sees as FALSE until it sets its own value.
 */
package unnamed;

import java.lang.instrument.Instrumentation;

public final class InstrumentationThreadLocal extends ThreadLocal<Boolean> {
  public final InstrumentationOwner owner;

  public InstrumentationThreadLocal(InstrumentationOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Boolean initialValue() {
    Instrumentation instrumentation = InstrumentationAgent.instrumentation;
    return Boolean.FALSE;
  }
}
