/*
 * Maps a module descriptor to a built-ins package fragment. It collects the fragments of one
 * package that are BuiltInsPackageFragment instances and returns the first.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object BuiltInsFragmentFinder : Function1<ModuleDescriptor, BuiltInsPackageFragment> {
    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment {
        val builtInsFragments = ArrayList<BuiltInsPackageFragment>()
        for (fragment in module.getPackage(JvmBuiltInClassDescriptorFactory.e).fragments) {
            if (fragment is BuiltInsPackageFragment) {
                builtInsFragments.add(fragment)
            }
        }
        // first() throws NoSuchElementException when no fragment matched; with several matches,
        // the earliest listed wins.
        return builtInsFragments.first()
    }
}
