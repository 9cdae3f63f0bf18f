/*
 * Zero-argument callback that sets something to false: kind 0 calls the target Function1 with
 * false, and any other kind writes false into the target MutableState. Both paths return Unit, and
 * a target of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggler implements Function0 {
  public final int kind;

  public final Object target;

  public StateToggler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int i2 = kind;
    Object t = target;
    switch (i2) {
    case 0:
      Function1 function1 = (Function1) t;
      function1.invoke(false);
      break;
    default:
      MutableState mutableState = (MutableState) t;
      WeightYourBagFragment.Companion companion = WeightYourBagFragment.Companion;
      mutableState.setValue(false);
      break;
    }
    return Unit.INSTANCE;
  }
}
