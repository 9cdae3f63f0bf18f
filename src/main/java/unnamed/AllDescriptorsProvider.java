/*
 * Lazily supplies every descriptor of a LazyJavaScope: each invoke asks the scope to compute
 * descriptors again, with the ALL kind filter and the ALL name filter, so nothing is filtered out.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class AllDescriptorsProvider implements Function0 {
	public final LazyJavaScope scope;

	public AllDescriptorsProvider(final LazyJavaScope scope) {
		this.scope = scope;
	}

	@Override
	public final Object invoke() {
		return this.scope.computeDescriptors(
			DescriptorKindFilter.ALL,
			MemberScope.Companion.getALL_NAME_FILTER()
		);
	}
}
