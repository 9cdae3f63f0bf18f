/*
 * Adapts a zzio measurement host to the MeasurementDelegate interface by forwarding each call.
 * Most calls go to the zzlw adapter fetched once from host.zzq() in the constructor. A few reach
 * other host parts instead: zzw(), zzd() stamped with elapsedRealtime from zzaU(), or a fresh
 * zzq() call. The typed getters and zzg read the same five adapter values, and getUserProperties
 * turns the adapter's zzqb list into a map.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlw;
import com.google.android.gms.measurement.internal.zzqb;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge
extends MeasurementDelegate {
    public final zzio measurementHost;
    public final zzlw measurementAdapter;

    public MeasurementBridge(@NonNull zzio host) {
        // Fails fast on a null host, before the adapter is fetched from it.
        Preconditions.checkNotNull(host);
        this.measurementHost = host;
        this.measurementAdapter = host.zzq();
    }

    @Override
    public final Boolean isMeasurementEnabled() {
        return this.measurementAdapter.zzl();
    }

    @Override
    public final Double getDoubleProperty() {
        return this.measurementAdapter.zzm();
    }

    @Override
    public final Integer getIntProperty() {
        return this.measurementAdapter.zzp();
    }

    @Override
    public final Long getLongProperty() {
        return this.measurementAdapter.zzq();
    }

    @Override
    public final String getStringProperty() {
        return this.measurementAdapter.zzu();
    }

    @Override
    public final Map getUserProperties(boolean includeInternal) {
        List list = this.measurementAdapter.zzw(includeInternal);
        // Sized to the list, so no resize is needed even when every property has a value.
        ArrayMap<String, Object> arrayMap = new ArrayMap<String, Object>(list.size());
        for (zzqb property : (List<zzqb>)list) {
            Object object = property.zza();
            // Properties whose zza() value is null are skipped, so the map can be smaller than the
            // list; a repeated zzb name keeps the last value.
            if (object == null) continue;
            arrayMap.put(property.zzb, object);
        }
        return arrayMap;
    }

    @Override
    public final int zza(String name) {
        this.measurementAdapter.zzi(name);
        // The adapter is called only for its effect; the result is always the constant 25,
        // whatever the name.
        return 25;
    }

    @Override
    public final long zzb() {
        return this.measurementHost.zzw().zzs();
    }

    @Override
    public final Object zzg(int n) {
        // Selects a typed value by index: 0 gives the string from zzu, 1 the long from zzq, 2 the
        // double from zzm, 3 the int from zzp, and any other index, negative included, the Boolean
        // from zzl, matching the typed getters above.
        switch (n) {
            case 0: {
                return this.measurementAdapter.zzu();
            }
            case 1: {
                return this.measurementAdapter.zzq();
            }
            case 2: {
                return this.measurementAdapter.zzm();
            }
            case 3: {
                return this.measurementAdapter.zzp();
            }
        }
        return this.measurementAdapter.zzl();
    }

    @Override
    public final String zzh() {
        return this.measurementAdapter.zzr();
    }

    @Override
    public final String zzi() {
        return this.measurementAdapter.zzs();
    }

    @Override
    public final String zzj() {
        return this.measurementAdapter.zzt();
    }

    @Override
    public final String zzk() {
        // Returns the same value as zzh.
        return this.measurementAdapter.zzr();
    }

    @Override
    public final List zzm(String origin, String name) {
        return this.measurementAdapter.zzv(origin, name);
    }

    @Override
    public final Map zzo(String origin, String name, boolean includeInternal) {
        return this.measurementAdapter.zzx(origin, name, includeInternal);
    }

    @Override
    public final void zzp(String name) {
        // Stamps the call with elapsedRealtime read from the host when it is called; zzr does the
        // same through zze.
        this.measurementHost.zzd().zzd(name, this.measurementHost.zzaU().elapsedRealtime());
    }

    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        // Goes through host.zzq() again instead of the cached adapter.
        this.measurementHost.zzq().zzJ(origin, name, bundle);
    }

    @Override
    public final void zzr(String name) {
        this.measurementHost.zzd().zze(name, this.measurementHost.zzaU().elapsedRealtime());
    }

    @Override
    public final void zzs(String origin, String name, Bundle bundle) {
        this.measurementAdapter.zzO(origin, name, bundle);
    }

    @Override
    public final void zzt(String origin, String name, Bundle bundle, long timestamp) {
        // Unlike zzs, this passes an explicit timestamp along with the fixed flags true and false.
        this.measurementAdapter.zzP(origin, name, bundle, true, false, timestamp);
    }

    @Override
    public final void zzu(zzkc listener) {
        this.measurementAdapter.zzV(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.measurementAdapter.zzad(bundle);
    }

    @Override
    public final void zzw(zzkb interceptor) {
        this.measurementAdapter.zzah(interceptor);
    }

    @Override
    public final void zzx(zzkc listener) {
        this.measurementAdapter.zzao(listener);
    }
}
