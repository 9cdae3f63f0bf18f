/*
 * Computes the member scope of a package view. An empty package yields MemberScope.Empty.
 * Otherwise the member scopes of all its fragments are chained, followed by a scope for its
 * subpackages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PackageViewScopeProvider implements Function0 {
    public final LazyPackageViewDescriptorImpl packageView;

    public PackageViewScopeProvider(LazyPackageViewDescriptorImpl packageView) {
        this.packageView = packageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties = LazyPackageViewDescriptorImpl.h;
        if (this.packageView.isEmpty()) {
            return MemberScope.Empty.INSTANCE;
        }
        Iterable<PackageFragmentDescriptor> fragments = this.packageView.getFragments();
        // The size hint sets only the initial capacity; it does not limit how many fragment scopes
        // are added.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(fragments, 10));
        Iterator<PackageFragmentDescriptor> it = fragments.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getMemberScope());
        }
        // Fragment scopes keep the iteration order of getFragments, and the SubpackagesScope is
        // appended last. The debug name combines the package's fully qualified name and its module
        // name.
        return ChainedMemberScope.Companion.create("package view scope for " + this.packageView.getFqName() + " in " + this.packageView.getModule().getName(), CollectionsKt.plus(arrayList, new SubpackagesScope(this.packageView.getModule(), this.packageView.getFqName())));
    }
}
