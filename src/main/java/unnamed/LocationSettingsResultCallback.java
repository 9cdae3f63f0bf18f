/*
 * Receives a LocationSettingsResult through the zzb callback of its Play services base class and
 * hands it straight to the LocationSettingsResultHolder given at construction.
 */
package unnamed;

import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsResultCallback extends zzaa {
    public final LocationSettingsResultHolder resultHolder;

    public LocationSettingsResultCallback(LocationSettingsResultHolder holder) {
        this.resultHolder = holder;
    }

    @Override
    public final void zzb(LocationSettingsResult locationSettingsResult) {
        this.resultHolder.setResult(locationSettingsResult);
    }
}
