/*
 * Replays a call to MyJet2RadioButtonKt.MyJet2RadioButton_y2e8JBo with captured arguments. The
 * captured values are the selected flag, the two colors, the click callback and the size. When the
 * Compose runtime calls invoke with a Composer, the radio button is drawn again from those values,
 * with the stored flag masks adjusted for the new call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_widget.MyJet2RadioButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadioButtonComposable implements Function2 {
    public final boolean selected;
    /**
     * Colors are held as raw long values, in the form the callee takes them.
     */
    public final long selectedColor;
    public final long unselectedColor;
    public final Function0 onClick;
    public final float size;
    /**
     * Mask from the first call. Its lowest bit is set on each replay.
     */
    public final int changed;
    /**
     * Handed to the callee unchanged.
     */
    public final int defaultFlags;

    public RadioButtonComposable(boolean selected, long selectedColor, long unselectedColor, Function0 onClick, float size, int changed, int defaultFlags) {
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.onClick = onClick;
        this.size = size;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 turns, for example, 0 into 1 before updateChangedFlags rewrites it for this
        // call.
        MyJet2RadioButtonKt.MyJet2RadioButton_y2e8JBo(this.selected, this.selectedColor, this.unselectedColor, this.onClick, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
