/*
 * Selector-driven callback: 0 returns Unit, 1 returns a log message about refreshing remote data,
 * and any other value returns whatever UALog.a() returns.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.urbanairship.UALog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshLogAction implements Function0 {
    public final int kind;

    public RefreshLogAction(int kind) {
        this.kind = kind;
    }
    
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float key = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            }
            case 1: {
                return "Attempting to refresh remote data.";
            }
            default: {
                return UALog.a();
            }
        }
    }
}
