/*
 * Deferred factory that builds a JvmBuiltIns.Settings from the module descriptor and flag given at
 * construction. Each invoke creates a new Settings object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class BuiltInsSettingsFactory
        implements Function0 {
    public final ModuleDescriptor moduleDescriptor;
    public final boolean supportsAdditionalFeatures;

    public BuiltInsSettingsFactory(ModuleDescriptor moduleDescriptor, boolean supportsAdditionalBuiltInsMembers) {
        this.moduleDescriptor = moduleDescriptor;
        this.supportsAdditionalFeatures = supportsAdditionalBuiltInsMembers;
    }

    @Override
    public final Object invoke() {
        // The static property array is read into a local, but the returned object depends only on
        // the two stored fields.
        KProperty[] properties = JvmBuiltIns.h;
        return new JvmBuiltIns.Settings(this.moduleDescriptor, this.supportsAdditionalFeatures);
    }
}
