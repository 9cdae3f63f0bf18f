/*
 * A text layout callback that saves each new TextLayoutResult in Compose state and then forwards
 * it to another callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutResultCallback implements Function1 {
    public final MutableState layoutState;
    public final Function1 onLayout;

    public TextLayoutResultCallback(MutableState layoutState, Function1 onLayout) {
        this.layoutState = layoutState;
        this.onLayout = onLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        // The state is written first, so the forwarded callback and any reader of the state see
        // the same latest result.
        this.layoutState.setValue(textLayoutResult);
        this.onLayout.invoke(textLayoutResult);
        return Unit.INSTANCE;
    }
}
