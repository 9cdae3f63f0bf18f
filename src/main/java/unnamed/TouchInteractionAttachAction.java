/*
 * Function0 that, when invoked, calls a on the stored touch handler with the stored container and
 * null, then returns Unit. The constructor takes the handler first and the container second.
 */
package unnamed;

import android.view.ViewGroup;

import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TouchInteractionAttachAction implements Function0 {
    public final ViewGroup container;
    public final TouchUserInteractionHandler handler;

    public TouchInteractionAttachAction(TouchUserInteractionHandler touchUserInteractionHandler, ViewGroup viewGroup) {
        this.handler = touchUserInteractionHandler;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        TouchUserInteractionHandler.Companion companion = TouchUserInteractionHandler.Companion;
        this.handler.a(this.container, null);
        return Unit.INSTANCE;
    }
}
