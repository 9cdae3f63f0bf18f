/*
 * MediatorLiveData that follows one source at a time. setSource detaches the previous source,
 * records the new one and forwards its emissions through setValue. getValue reads directly from
 * the current source and returns null before any source is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class SwitchableLiveData<T> extends MediatorLiveData<T> {
    public LiveData<T> currentSource;

    public final void setSource(@NonNull LiveData<T> liveData) {
        LiveData<T> previousSource = this.currentSource;
        if (previousSource != null) {
            super.removeSource(previousSource);
        }
        this.currentSource = liveData;
        // Setting the same LiveData again removes it and re-adds it with a fresh forwarding
        // observer.
        super.addSource(liveData, this::setValue);
    }

    @Override // androidx.lifecycle.LiveData
    public final T getValue() {
        LiveData<T> liveData = this.currentSource;
        if (liveData == null) {
            return null;
        }
        return liveData.getValue();
    }
}
