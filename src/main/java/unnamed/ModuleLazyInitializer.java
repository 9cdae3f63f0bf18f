/*
 * Lazy initializer that gets the runtime module for a Kotlin declaration container, looking it up
 * or creating it from the container's Java class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.ModuleByClassLoaderKt;

public final class ModuleLazyInitializer implements Function0 {
    public final KDeclarationContainerImpl container;

    public ModuleLazyInitializer(KDeclarationContainerImpl kDeclarationContainerImpl) {
        this.container = kDeclarationContainerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = KDeclarationContainerImpl.Data.b;
        // The container's Java class is the only input; the module returned here becomes the lazy
        // value.
        return ModuleByClassLoaderKt.getOrCreateModule(this.container.getJClass());
    }
}
