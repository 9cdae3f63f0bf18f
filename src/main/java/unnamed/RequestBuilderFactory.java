/*
 * Builds a request by calling zza on the stored builder, setting the stored key to the given value
 * on the result, and returning that result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public final class RequestBuilderFactory implements RequestBuilderFactoryApi {
    public final zzg builder;
    public final String key;

    public RequestBuilderFactory(zzg builder, String key) {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public final zzg createRequest(zzap value) {
        zzg copy = this.builder.zza();
        copy.zzf(this.key, value);
        return copy;
    }
}
