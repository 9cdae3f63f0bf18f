package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument function whose behavior is chosen by kind, with target cast to the type that kind
 * expects: 0 converts 125 dp to pixels with a Density, 1 runs a Function0, 2 builds lazy list
 * content from a State's current Function1, and any other kind sets a MutableState to false. A
 * target of the wrong type throws ClassCastException.
 */
public final class CompositeSupplier implements Function0 {
  public final int kind;

  public final Object target;

  public CompositeSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int i = kind;
    Unit u2 = Unit.INSTANCE;
    Object t = target;
    switch (i) {
    case 0:
      Density density = (Density) t;
      SwitchedFunction obj = AnchoredDraggableKt.a;
      // Returns a boxed float; at density 2.0 this gives 250.
      return density.toPx_0680j_4(Dp.constructor_impl(125));
    case 1:
      Function0 it = (Function0) t;
      it.invoke();
      return u2;
    case 2:
      State state = (State) t;
      return new LazyListIntervalContent((Function1) state.getValue());
    default:
      MutableState mutableState = (MutableState) t;
      WeightYourBagFragment.Companion companion = WeightYourBagFragment.Companion;
      mutableState.setValue(false);
      return u2;
    }
  }
}
