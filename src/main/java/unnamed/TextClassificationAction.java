/*
 * Zero-argument action with two uses selected by kind. Kind 0 takes two string callbacks and
 * clears a field, while other kinds pass a Context and a TextClassification to the legacy intent
 * helper.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextClassificationAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TextClassificationAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Function1 function12 = (Function1) this.argument;
                // The tag callback runs first, then the second callback receives the empty string.
                function1.invoke("tag_clear_click");
                function12.invoke("");
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                TextClassification textClassification = (TextClassification) this.argument;
                // Target and argument must be a Context and a TextClassification, or the casts
                // above throw.
                TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, textClassification);
                return Unit.INSTANCE;
        }
    }
}
