/*
 * A Compose restart lambda that calls ChatComponentsKt.EventView again for the captured chat
 * event, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.amazon.connect.chat.sdk.model.Event;
import com.callarix.block_sprinklr.components.ChatComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventViewLambda implements Function2 {
    public final Event event;
    public final int changed;

    public EventViewLambda(Event event, int changed) {
        this.event = event;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the captured changed flags before updateChangedFlags
        // rewrites them for this restart call.
        ChatComponentsKt.EventView(this.event, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
