/*
 * Turns raw pointer input events into InternalPointerEvent objects whose per-pointer changes carry
 * each pointer's current and previous state. The previous state comes from pointerStates, which
 * convert updates after each pointer so the next event can read it. The converter therefore keeps
 * state between calls, and events must be passed in the order they occur.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import androidx.compose.ui.input.pointer.PositionCalculator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PointerEventConverter {
    @NotNull
    public final LongSparseArray pointerStates = new LongSparseArray(0, 1, null);

    public static final class PointerSnapshot {
        public final long uptime;
        public final long positionOnScreen;
        public final boolean down;

        public PointerSnapshot(long uptime, long positionOnScreen, boolean down) {
            this.uptime = uptime;
            this.positionOnScreen = positionOnScreen;
            this.down = down;
        }
    }

    @NotNull
    public final InternalPointerEvent convert(@NotNull PointerInputEvent pointerInputEvent, @NotNull PositionCalculator positionCalculator) {
        LongSparseArray changes = new LongSparseArray(pointerInputEvent.getPointers().size());
        List<PointerInputEventData> pointers = pointerInputEvent.getPointers();
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData pointerInputEventData = pointers.get(i);
            long id_J3iCeTQ = pointerInputEventData.getId_J3iCeTQ();
            boolean previousDown = false;
            long uptime;
            PointerSnapshot pointerSnapshot = (PointerSnapshot) this.pointerStates.get(id_J3iCeTQ);
            long position_F1C5BW0;
            // A pointer with no snapshot was up or has not been seen before. Its previous uptime
            // and position equal the current ones, and previousDown stays false.
            if (pointerSnapshot == null) {
                uptime = pointerInputEventData.getUptime();
                position_F1C5BW0 = pointerInputEventData.getPosition_F1C5BW0();
            } else {
                previousDown = pointerSnapshot.down;
                // Maps the stored screen position through the current positionCalculator, so the
                // previous position is in the same local space as the current one even if the
                // layout moved.
                position_F1C5BW0 = positionCalculator.screenToLocal_MK_Hz9U(pointerSnapshot.positionOnScreen);
                uptime = pointerSnapshot.uptime;
            }
            // Changes are keyed by pointer id, so a repeated id within one event replaces the
            // earlier entry. No change starts out consumed.
            changes.put(pointerInputEventData.getId_J3iCeTQ(), new PointerInputChange(pointerInputEventData.getId_J3iCeTQ(), pointerInputEventData.getUptime(), pointerInputEventData.getPosition_F1C5BW0(), pointerInputEventData.getDown(), pointerInputEventData.getPressure(), uptime, position_F1C5BW0, previousDown, false, pointerInputEventData.getType_T8wyACA(), pointerInputEventData.getHistorical(), pointerInputEventData.getScrollDelta_F1C5BW0(), pointerInputEventData.getOriginalEventPosition_F1C5BW0(), null));
            // Remember pressed pointers so the next event can report their previous state
            if (pointerInputEventData.getDown()) {
                this.pointerStates.put(pointerInputEventData.getId_J3iCeTQ(), new PointerSnapshot(pointerInputEventData.getUptime(), pointerInputEventData.getPositionOnScreen_F1C5BW0(), pointerInputEventData.getDown()));
            } else {
                // Example: pointer 3 goes down at uptime 100 and is stored. In the next event it
                // is up at uptime 116, so its change reports previous uptime 100 and previousDown
                // true, and its entry is removed here.
                this.pointerStates.remove(pointerInputEventData.getId_J3iCeTQ());
            }
        }
        return new InternalPointerEvent(changes, pointerInputEvent);
    }
}
