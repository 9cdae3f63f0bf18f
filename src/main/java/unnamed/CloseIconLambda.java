/*
 * Acts as a two-argument Kotlin function whose behaviour classId picks. 0 emits a close icon into
 * a Compose composition, and any other value reads a ScrollState's value for a saver. Both
 * arguments must have the types that branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.callarix.block_sprinklr.components.ComposableSingletons$ChatWindowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public final int classId;

    public CloseIconLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$ChatWindowKt composableSingletons$ChatWindowKt = ComposableSingletons$ChatWindowKt.INSTANCE;
                // The low two bits of the changed flags decide whether the icon is drawn. Drawing
                // is skipped only when those bits equal 2 and the composer allows skipping.
                // Example: flags 2 with skipping reaches skipToGroupEnd, while flags 0 always
                // draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are each guarded, so trace events are only recorded while a
                    // trace is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1024689719, intValue, -1, "com.callarix.block_sprinklr.components.ComposableSingletons$ChatWindowKt.lambda$1024689719.<anonymous> (ChatWindow.kt:200)");
                    }
                    // The content description comes from a string resource, so accessibility
                    // services can read the close action.
                    IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.callarix.block_sprinklr.R.drawable.ic_close, composer, 6), StringResources_androidKt.stringResource(com.callarix.block_sprinklr.R.string.content_description_close, composer, 0), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                SaverScope Saver = (SaverScope) obj;
                ScrollState it = (ScrollState) obj2;
                ScrollState.Companion companion = ScrollState.Companion;
                // Saves the scroll position as a boxed Integer; the SaverScope argument is not
                // read.
                return Integer.valueOf(it.getValue());
        }
        return Unit.INSTANCE;
    }
}
