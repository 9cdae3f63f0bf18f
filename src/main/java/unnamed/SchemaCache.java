/*
 * Caches one ProtoSchema per message class in a process-wide singleton, so repeat lookups skip
 * schema building. On a miss, the class's TextModelSource from the factory decides how the schema
 * is built: loaded sources are wrapped around their model, and other sources get a built schema.
 * Concurrent misses may build twice, but the putIfAbsent step makes all callers get the first
 * schema stored.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    /**
     * Shared instance, so every caller uses the same cache.
     */
    public static final SchemaCache instance = new SchemaCache();
    /**
     * Keyed by Class; values are ProtoSchema instances, and lookups are safe across threads
     * without locking.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ConfigHolder factory = new ConfigHolder();

    public final ProtoSchema schemaFor(Class cls) {
        Charset charset = zbuo.a;
        // A null class fails fast with a named NullPointerException instead of reaching the map,
        // which would reject a null key anyway.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ProtoSchema protoSchema = (ProtoSchema) this.cache.get(cls);
        if (protoSchema == null) {
            FieldSchema fieldSchema = com.google.android.gms.internal.mlkit_vision_text_bundled_common.f.a;
            zbuf.class.isAssignableFrom(cls);
            TextModelSource textModelSource = this.factory.sourceFactory.sourceFor(cls);
            // Loaded sources wrap their model directly; the rest get a schema built from the source.
            if (textModelSource.isLoaded()) {
                FieldSchema fieldSchema1 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.f.a;
                ExtensionSchema extensionSchema = ExtensionSchemas.DEFAULT;
                zbvm model = textModelSource.getModel();
                protoSchema = new com.google.android.gms.internal.mlkit_vision_text_bundled_common.e(fieldSchema1, model);
            } else {
                int i = InstanceFactories.MARKER;
                int i2 = ListSchemas.MARKER;
                FieldSchema fieldSchema2 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.f.a;
                boolean z = false;
                // The extension schema is left out only when getVersion() is 2: version 2 gives
                // 2-1=1, so z stays false and null is passed, while version 1 gives 0, so z is
                // true and DEFAULT is passed.
                if (textModelSource.getVersion() - 1 != 1) {
                    z = true;
                }
                ExtensionSchema extensionSchema = z ? ExtensionSchemas.DEFAULT : null;
                int i3 = MapSchemas.MARKER;
                protoSchema = com.google.android.gms.internal.mlkit_vision_text_bundled_common.d.v(textModelSource, fieldSchema2, extensionSchema);
            }
            // If another thread stored a schema for the same class first, that stored one is
            // returned and the schema built here is dropped.
            ProtoSchema putIfAbsent = (ProtoSchema) this.cache.putIfAbsent(cls, protoSchema);
            return putIfAbsent != null ? putIfAbsent : protoSchema;
        }
        return protoSchema;
    }
}
