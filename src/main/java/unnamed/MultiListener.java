/*
 * Wraps one untyped target and serves as four different callbacks, each casting the target to its
 * own type. These are a snapshot write-observer handle, a camera resolution filter, a task
 * completion listener that dispatches an Intent, and a task continuation that runs a Runnable.
 * Only the method matching the target's real type may be called, because the others throw
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiListener implements Continuation, ResolutionFilter, ObserverHandle, OnCompleteListener {
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        Function1 globalWriteObserver = (Function1) this.target;
        synchronized (SnapshotKt.getLock()) {
            // Under the snapshot lock, the global observer list is replaced by a new list without
            // this observer rather than changed in place.
            SnapshotKt.globalWriteObservers = CollectionsKt.minus(SnapshotKt.globalWriteObservers, globalWriteObserver);
            Unit unit = Unit.INSTANCE;
        }
        SnapshotKt._access$advanceGlobalSnapshot();
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public List filter(List list, int rotationDegrees) {
        Size size = (Size) this.target;
        int strategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
        ArrayList arrayList = new ArrayList(list);
        // A present size is moved to the front: [A, S, B] becomes [S, A, B], while a list without
        // S comes back as a copy in its original order.
        if (arrayList.contains(size)) {
            arrayList.remove(size);
            arrayList.add(0, size);
        }
        return arrayList;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        IntentDispatcher.dispatch((Intent) this.target);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((Runnable) this.target).run();
        // Runs the Runnable and returns a task already completed with a null result.
        return Tasks.forResult(null);
    }
}
