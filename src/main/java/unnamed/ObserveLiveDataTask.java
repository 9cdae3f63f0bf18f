package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.lifecycle.LiveData;

/**
 * A Runnable that moves a LiveDataObservable's backing LiveData from one observer adapter to
 * another.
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
        // The LiveData is read from the owner when the task runs, not when it is built.
        LiveData liveData = this.owner.mLiveData;
        // A null previousObserver means there is nothing to remove, as on a first registration.
        if (this.previousObserver != null) {
            // The old adapter is removed before the new one is added, so the two are never
            // registered together.
            liveData.removeObserver(this.previousObserver);
        }
        // observeForever ties the observer to no lifecycle; it stays registered until something
        // removes it.
        liveData.observeForever(this.newObserver);
    }
}
