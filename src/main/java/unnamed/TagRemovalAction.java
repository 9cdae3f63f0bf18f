/*
 * A Function0 whose action depends on kind. A kind of 0 returns Unit with no other effect. Any
 * other value removes two fixed tags through the tag manager's shared INSTANCE and then returns
 * Unit.
 */
package unnamed;

import com.callarix.airship.utils.AirshipTagManager;
import com.callarix.holidays.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagRemovalAction implements Function0 {
    // Selects which of the two actions this instance performs.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity.Companion companion = MainActivity.Companion;
                return Unit.INSTANCE;
            default:
                AirshipTagManager airshipTagManager = AirshipTagManager.INSTANCE;
                // The two tags are removed one after the other. Both are removed for every nonzero
                // kind, negative values included.
                airshipTagManager.removeTag("Trade Bookers");
                airshipTagManager.removeTag("Direct Bookers");
                return Unit.INSTANCE;
        }
    }

    public TagRemovalAction(int kind) {
        this.kind = kind;
    }
}
