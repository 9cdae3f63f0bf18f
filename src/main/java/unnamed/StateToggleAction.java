/*
 * Zero-argument action chosen by kind. Kind 0 sets a boolean MutableState to false and kind 1 sets
 * it to true, both returning Unit. Any other kind treats state as a Context and returns coil's
 * cache directory for it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import coil.util._Utils;

import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int kind;
    public final Object state;

    public StateToggleAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(false);
                return Unit.INSTANCE;
            case 1: {
                // Reading the Companion field makes sure InspirationalSearchFragment is
                // initialised before the state changes.
                InspirationalSearchFragment.Companion companion = InspirationalSearchFragment.Companion;
                ((MutableState) this.state).setValue(true);
                return Unit.INSTANCE;
            }
            default:
                return _Utils.getSafeCacheDir((Context) this.state);
        }
    }
}
