/*
 * Zero-argument supplier whose kind, fixed at construction, picks the result: kind 0 returns
 * JsonElementSerializerHolder.value, and any other kind returns null.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

// Supplies one of two values, selected by kind.
public final class ProviderFunction implements Function0 {
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0: {
                // Reading INSTANCE makes sure the JsonElementSerializer class is initialized
                // before the holder value is returned.
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                return JsonElementSerializerHolder.value;
            }
            default: {
                LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;
                return null;
            }
        }
    }
}
