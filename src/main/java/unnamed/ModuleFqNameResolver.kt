package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Computes the package view for a FqName within the given module.
 */
class ModuleFqNameResolver(
    val module: ModuleDescriptorImpl
) : Function1<FqName, Any?> {
    /**
     * Every lookup is passed to module.f with module.c; this class keeps no state or cache.
     */
    override fun invoke(fqName: FqName): Any? = module.f.compute(
        module, fqName, module.c
    )
}
