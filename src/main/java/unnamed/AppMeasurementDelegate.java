/*
 * Implements the zzlx interface by forwarding every call to one wrapped zzff instance held in the
 * delegate field. No call keeps state or changes its arguments; each method passes its parameters
 * through as given and returns the delegate's result unchanged. Most method names do not line up
 * across the two types (for example zzg calls zzi and zzh calls zzm), so the mapping in each body
 * is the only record of which delegate method serves which interface method.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate implements zzlx {
    /**
     * Set once in the constructor; every interface method goes through it.
     */
    public final zzff delegate;

    public AppMeasurementDelegate(zzff measurement) {
        this.delegate = measurement;
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final long zzb() {
        return this.delegate.zzb();
    }

    /**
     * Forwards to zzi, not zzg. The nullable return passes through without a check.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    @Nullable
    public final Object zzg(int i) {
        return this.delegate.zzi(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    @Nullable
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    @Nullable
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    @Nullable
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    @Nullable
    public final String zzk() {
        return this.delegate.zzp();
    }

    /**
     * Either string may be null and is handed to zzq as is; the returned list comes straight from
     * the delegate.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    public final List zzm(@Nullable String str, @Nullable String str2) {
        return this.delegate.zzq(str, str2);
    }

    /**
     * The boolean flag goes straight to zzr along with both nullable strings.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    public final Map zzo(@Nullable String str, @Nullable String str2, boolean z) {
        return this.delegate.zzr(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzq(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    /**
     * Same three arguments as zzs plus a long, forwarded to zzA rather than zzz.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzt(String str, String str2, Bundle bundle, long l) {
        this.delegate.zzA(str, str2, bundle, l);
    }

    /**
     * zzu and zzx both take a zzkc listener but reach different delegate methods (zzC here, zzQ in
     * zzx), so swapping them would change which delegate path runs.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzu(zzkc listener) {
        this.delegate.zzC(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzv(Bundle bundle) {
        this.delegate.zzF(bundle);
    }

    /**
     * The zzkb callback is passed to zzK.
     */
    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzw(zzkb callback) {
        this.delegate.zzK(callback);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void zzx(zzkc listener) {
        this.delegate.zzQ(listener);
    }
}
