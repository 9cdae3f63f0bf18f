/*
 * Function that, on each call, looks up the annotations of the module owning the described class
 * through the descriptor's Java module resolver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class ModuleAnnotationsProvider implements Function0 {
    public final LazyJavaClassDescriptor descriptor;

    public ModuleAnnotationsProvider(LazyJavaClassDescriptor lazyJavaClassDescriptor) {
        this.descriptor = lazyJavaClassDescriptor;
    }

    @Override
    public final Object invoke() {
        LazyJavaClassDescriptor.Companion companion = LazyJavaClassDescriptor.Companion;
        ClassId classId = DescriptorUtilsKt.getClassId(this.descriptor);
        // A class without a ClassId yields null, and no resolver lookup is made for it.
        if (classId != null) {
            return this.descriptor.g.getComponents().getJavaModuleResolver().getAnnotationsForModuleOwnerOfClass(classId);
        }
        return null;
    }
}
