/*
 * Lists the fully qualified names of the sub-packages reported by the fragment's g object,
 * computing them only when invoked.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public final class SubPackageFqNamesProvider
implements Function0 {
    public final LazyJavaPackageFragment fragment;
    public SubPackageFqNamesProvider(LazyJavaPackageFragment lazyJavaPackageFragment) {
        this.fragment = lazyJavaPackageFragment;
    }

    @Override
    public final Object invoke() {
        Iterable<JavaPackage> iterable = (Iterable)this.fragment.g.getSubPackages();
        // Capacity comes from CollectionSizes.collectionSizeOrDefault with 10 as the fallback.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (JavaPackage javaPackage : iterable) {
            // Names keep the iteration order of the sub-packages; no sub-packages gives an empty
            // list.
            arrayList.add(javaPackage.getFqName());
        }
        return arrayList;
    }
}
