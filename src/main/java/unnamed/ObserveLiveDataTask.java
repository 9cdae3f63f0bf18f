package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.lifecycle.LiveData;

/**
 * Moves the owner's LiveData from one observer adapter to another. LiveData's observer methods
 * must run on the main thread.
 */
public final class ObserveLiveDataTask implements Runnable {
    public final LiveDataObservable owner;
    public final LiveDataObservable.LiveDataObserverAdapter previousObserver;
    public final LiveDataObservable.LiveDataObserverAdapter newObserver;

    public ObserveLiveDataTask(LiveDataObservable owner, LiveDataObservable.LiveDataObserverAdapter previousObserver, LiveDataObservable.LiveDataObserverAdapter newObserver) {
        this.owner = owner;
        this.previousObserver = previousObserver;
        this.newObserver = newObserver;
    }

    @Override
    public final void run() {
        LiveDataObservable liveDataObservable = this.owner;
        LiveData liveData = liveDataObservable.mLiveData;
        LiveDataObservable.LiveDataObserverAdapter oldObserver = this.previousObserver;
        // This is null when no adapter was registered before.
        if (oldObserver != null) {
            liveData.removeObserver(oldObserver);
        }
        LiveDataObservable.LiveDataObserverAdapter newObserver = this.newObserver;
        // observeForever keeps the adapter active until it is removed. Without the removal above,
        // both adapters would receive updates.
        liveData.observeForever(newObserver);
    }
}
