/*
 * Resolves the Kotlin reflection class descriptor for a KClassImpl when invoked as a Function0. It
 * reads the class ID and the runtime module data from the class's data, then picks one of two
 * lookups: local classes whose Java class carries @Metadata are deserialized directly, and all
 * others are searched across the module and its dependencies. When the chosen lookup yields null,
 * KClassImpl's createSyntheticClassOrFail handles that ID instead.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ClassDescriptorLookup implements Function0
{
    public final KClassImpl kClass;

    public ClassDescriptorLookup(final KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        final KProperty<Object>[] properties = KClassImpl.Data.v;
        final KClassImpl klass = this.kClass;
        final ClassId classId = KClassImpl._access$getClassId(klass);
        final RuntimeModuleData moduleData = ((KClassImpl.Data) klass.getData().getValue()).getModuleData();
        final ModuleDescriptor module = moduleData.getModule();
        ClassDescriptor classDescriptor;
        // Both conditions must hold for direct deserialization; a non-local ID or a missing
        // annotation sends the lookup through the dependency search.
        if (classId.isLocal() && klass.getJClass().isAnnotationPresent(Metadata.class)) {
            classDescriptor = moduleData.getDeserialization().deserializeClass(classId);
        }
        else {
            classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId);
        }
        if (classDescriptor == null) {
            return KClassImpl._access$createSyntheticClassOrFail(klass, classId, moduleData);
        }
        return classDescriptor;
    }
}
