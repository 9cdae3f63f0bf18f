/*
 * Function0 that creates a LazyJavaPackageFragment for a captured JavaPackage, using the
 * provider's a field as the first constructor argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public final class LazyPackageFragmentFactory implements Function0 {
    public final LazyJavaPackageFragmentProvider this_LazyJavaPackageFragmentProvider;
    public final JavaPackage javaPackage;

    public LazyPackageFragmentFactory(LazyJavaPackageFragmentProvider lazyJavaPackageFragmentProvider, JavaPackage javaPackage) {
        this.this_LazyJavaPackageFragmentProvider = lazyJavaPackageFragmentProvider;
        this.javaPackage = javaPackage;
    }

    public final Object invoke() {
        // Each invoke creates a new fragment. Any caching has to be done by the caller.
        return new LazyJavaPackageFragment(this.this_LazyJavaPackageFragmentProvider.a, this.javaPackage);
    }
}
