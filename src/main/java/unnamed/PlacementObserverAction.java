/*
 * Placement lambda for a layout: inside a motion frame of reference it places the captured
 * placeables through a ListPlacementAction built with the constant 2, then calls
 * ObservableScopeInvalidator.attachToScope_impl on the visibility state. The list is stored by
 * reference in the constructor, so its contents at placement time are the ones used.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementObserverAction implements Function1 {
    public final MutableState $visibilityState;
    public final ArrayList placeable;

    public PlacementObserverAction(MutableState visibilityState, ArrayList placeable) {
        this.$visibilityState = visibilityState;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        scope.withMotionFrameOfReferencePlacement(new ListPlacementAction(placeable, 2));
        ObservableScopeInvalidator.attachToScope_impl(this.$visibilityState);
        return Unit.INSTANCE;
    }
}
