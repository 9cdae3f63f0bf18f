/*
 * Lazy instance map factory that builds a zzuc for a zztu key. It takes the application context
 * from the process-wide MlKitContext and wraps it with the key in a zztv. It then passes that
 * wrapper, the shared SharedPrefManager and the key's zzb() identifier to the new zzuc.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_text_common.zztu;
import com.google.android.gms.internal.mlkit_vision_text_common.zztv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class MlKitInstanceFactory extends LazyInstanceMap {
    @Override // com.google.mlkit.common.sdkinternal.LazyInstanceMap
    public final Object create(Object obj) {
        zztu key = (zztu) obj;
        Object defaultInstance = zzuc.k;
        // Every input other than the key comes from MlKitContext, so that context must be
        // available before create runs.
        MlKitContext mlKitContext = MlKitContext.getInstance();
        Context applicationContext = MlKitContext.getInstance().getApplicationContext();
        zztv contextWrapper = new zztv(applicationContext, key);
        String identifier = key.zzb();
        Context applicationContext2 = mlKitContext.getApplicationContext();
        zzuc result = new zzuc(applicationContext2, (SharedPrefManager) mlKitContext.get(SharedPrefManager.class), contextWrapper, identifier);
        return result;
    }
}
