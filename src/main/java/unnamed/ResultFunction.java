/*
 * Provides four callbacks selected by kind, each casting the captured object to the type it
 * expects. Kind 0 builds a failure message for a trigger result, and kind 1 reads a media type
 * from a cached response's Content-Type header. Kind 2 pops the navigation back stack of a QR
 * camera fragment, and any other kind selects all text in a text field.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.navigation.fragment.FragmentKt;

import coil.network.CacheResponse;

import com.callarix.ui_dorvotia.fragment.QRCameraFragment;
import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleState;
import com.urbanairship.automation.engine.triggerprocessor.TriggerResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;

public final class ResultFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public ResultFunction(final Object captured, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        final Object captured = this.captured;
        switch (this.kind) {
            default: {
                ((TextFieldSelectionManager) captured).selectAll$foundation_release();
                return Unit.INSTANCE;
            }
            case 2: {
                // Moves the fragment's navigation controller back one destination; the boolean
                // that popBackStack returns is ignored.
                FragmentKt.findNavController((QRCameraFragment) captured).popBackStack();
                return Unit.INSTANCE;
            }
            case 0: {
                final TriggerResult triggerResult = (TriggerResult) captured;
                final List<AutomationScheduleState> scheduleStates = AutomationEngine.t;
                // Returns the text instead of logging it, leaving any reporting to the caller.
                return "Failed to process trigger result " + triggerResult;
            }
            case 1: {
                MediaType mediaType = null;
                final String contentType = ((CacheResponse) captured).f.get("Content-Type");
                // A missing Content-Type header makes this callback return null instead of
                // throwing.
                if (contentType != null) {
                    mediaType = MediaType.Companion.parse(contentType);
                }
                return mediaType;
            }
        }
    }
}
