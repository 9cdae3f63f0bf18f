/*
 * Swaps two text states and two label states held in Compose MutableState, then reports the new
 * labels through callback. This happens only while swapEnabled holds false; when it holds true,
 * invoke changes nothing and just returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwapTextAction implements Function0 {
    public final Function2 callback;
    public final MutableState swapEnabled;
    public final MutableState text1;
    public final MutableState text2;
    public final MutableState label1;
    public final MutableState label2;

    public SwapTextAction(Function2 callback, MutableState swapEnabled, MutableState text1, MutableState text2, MutableState label1, MutableState label2) {
        this.callback = callback;
        this.swapEnabled = swapEnabled;
        this.text1 = text1;
        this.text2 = text2;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.swapEnabled.getValue())) {
            // Each temporary keeps the first value before it is overwritten. For text1 "A", text2
            // "B", label1 "X", label2 "Y", the result is "B", "A", "Y", "X" and the callback
            // receives ("Y", "X").
            String temp = (String) this.text1.getValue();
            this.text1.setValue((String) this.text2.getValue());
            this.text2.setValue(temp);
            String temp2 = (String) this.label1.getValue();
            this.label1.setValue((String) this.label2.getValue());
            this.label2.setValue(temp2);
            String string = (String) this.label1.getValue();
            String string2 = (String) this.label2.getValue();
            this.callback.invoke(string, string2);
        }
        return Unit.INSTANCE;
    }
}
