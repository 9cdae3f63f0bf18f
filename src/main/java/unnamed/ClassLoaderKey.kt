/*
 * Wraps a class loader in a map key that holds it only weakly, so the key does not keep the loader
 * alive, while its hash stays fixed from construction.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderKey constructor(classLoader: ClassLoader) {
    private val loaderRef = WeakReference<ClassLoader>(classLoader)
    private val loaderHash = System.identityHashCode(classLoader)
    override fun equals(other: Any?): Boolean {
        if (other is ClassLoaderKey) {
            // Compares the loaders by identity, and two keys whose loaders have both been
            // collected compare equal because both sides are null.
            return loaderRef.get() === other.loaderRef.get()
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return loaderHash
    }

    override fun toString(): String {
        return loaderRef.get()?.toString() ?: "<null>"
    }
}
