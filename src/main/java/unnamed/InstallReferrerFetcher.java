/*
 * Runnable that asks the referrer client for install referrer data for the host's package, and
 * logs a null response or any exception the request throws.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzio;

public final class InstallReferrerFetcher implements Runnable {
    public final zzbr referrerClient;
    public final zzhv host;

    public InstallReferrerFetcher(zzhv host, zzbr referrerClient, zzhv secondHost) {
        this.referrerClient = referrerClient;
        this.host = host;
    }

    @Override
    public final void run() {
        String packageName = this.host.a;
        zzio measurementService = this.host.b.a;
        measurementService.zzaX().zzg();
        Bundle bundle = new Bundle();
        // The request bundle carries only the package name, under the key package_name.
        bundle.putString("package_name", packageName);
        // Request failures are caught and logged with the exception message, so they don't
        // propagate out of this try.
        try {
            if (this.referrerClient.zze(bundle) == null) {
                measurementService.zzaW().zze().zza("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            measurementService.zzaW().zze().zzb("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        measurementService.zzaX().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
