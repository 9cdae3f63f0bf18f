/*
 * Looks up a deserialized package fragment by its fully qualified name through the provider. A
 * fragment that is found is initialized with the provider's components before it is returned. A
 * name with no package gives null, and nothing is initialized.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment

class PackageFragmentLoader(private val provider: AbstractDeserializedPackageFragmentProvider) :
    Function1<FqName, DeserializedPackageFragment?> {
    override fun invoke(fqName: FqName): DeserializedPackageFragment? {
        val packageFragment: DeserializedPackageFragment? =
            provider.findPackage(fqName)
        if (packageFragment != null) {
            packageFragment.initialize(provider.components)
            return packageFragment
        } else {
            return null
        }
    }
}
