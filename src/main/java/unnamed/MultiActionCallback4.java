/*
 * No-argument callback in which the kind fixed at construction decides how the target object is
 * cast and used on each invoke. A target that does not match its kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback4 implements Function0
{
    // Selects the action: 0 sets a state flag, 1 delegates to the embedded view, otherwise invokes a callback
    public final int kind;
    public final Object target;
    
    public MultiActionCallback4(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            // Any kind other than 0 or 1 lands here and passes the fixed string find_my_holiday to
            // a one-argument function.
            default:
                ((Function1)target).invoke("find_my_holiday");
                return Unit.INSTANCE;
            case 1:
                final AirshipEmbeddedView airshipEmbeddedView = (AirshipEmbeddedView)target;
                // Unlike the other branches, this returns whatever the static d call gives back
                // rather than Unit.
                target = AirshipEmbeddedView.d(airshipEmbeddedView);
                return target;
            // Setting true again on later invokes leaves the state unchanged.
            case 0:
                ((MutableState)target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
