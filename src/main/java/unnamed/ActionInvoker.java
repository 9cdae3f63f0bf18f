/*
 * Deferred action whose kind picks what invoke does with the shared input: kind 0 returns a log
 * message naming the input, kind 1 cancels a drag, and any other kind cuts text from a selection.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.urbanairship.automation.engine.AutomationEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object input;

    public ActionInvoker(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Delay conditions met ".concat(String.valueOf((AutomationEngine.a_2) this.input));
            case 1:
                SendChannel channel = ((DragGestureNode) this.input).e;
                // With no channel in field e nothing is sent; trySend does not suspend, so invoke
                // can send without being inside a coroutine.
                if (channel != null) {
                    channel.trySend_JP2dKIU(DragEvent.DragCancelled.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                ((TextFieldSelectionManager) this.input).cut$foundation_release();
                return Unit.INSTANCE;
        }
    }
}
