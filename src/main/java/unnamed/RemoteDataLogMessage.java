/*
 * A Function0 whose result depends on kind: kind 0 returns Unit, and any other kind returns a log
 * text about a 304 response arriving without an earlier refresh state.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.urbanairship.remotedata.RemoteDataProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteDataLogMessage implements Function0 {
    public final int kind;

    public RemoteDataLogMessage(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                float f = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            default:
                RemoteDataProvider.Companion companion = RemoteDataProvider.Companion;
                return "Received a 304 without a previous refresh state";
        }
    }
}
