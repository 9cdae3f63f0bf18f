/*
 * Holds a composite message-info factory built from GeneratedInfoFactory.instance and one
 * DefaultInfoFactory shared by every ConfigHolder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

import java.nio.charset.Charset;

public final class ConfigHolder {
    public static final DefaultInfoFactory SHARED_OPTIONS = new DefaultInfoFactory();
    public final CompositeMessageInfoFactory factory;

    public ConfigHolder() {
        // Reading SchemaCache.instance and zbuo.a initializes those classes if needed; neither
        // value is kept.
        SchemaCache schemaCache = SchemaCache.instance;
        this.factory = new CompositeMessageInfoFactory(new MessageInfoFactory2[]{GeneratedInfoFactory.instance, SHARED_OPTIONS});
        Charset charset = zbuo.a;
    }
}
