/*
 * Builds the function list for a given-functions member scope. It computes the scope's declared
 * functions and collects every callable contributed by the supertypes reached through scope.a. It
 * then asks OverridingUtil to generate fake overrides for each group of callables that share a
 * name and kind. Generated descriptors reach result only through the callback object passed in.
 * The returned list puts the declared functions first, followed by the generated ones.
 */
package unnamed

import java.util.ArrayList

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.`GivenFunctionsMemberScope$createFakeOverrides$4`
import kotlin.reflect.jvm.internal.impl.utils.compact

class FakeOverrideGroupsSupplier(private val scope: GivenFunctionsMemberScope) : () -> Any? {
    override fun invoke(): Any {
        // Computed once and used twice: as the already-declared overrides for function groups, and
        // as the head of the returned list.
        val computeDeclaredFunctions = scope.computeDeclaredFunctions()
        // Filled only by the callback handed to generateOverridesInFunctionGroup; 3 is just the
        // starting capacity.
        val result = ArrayList<DeclarationDescriptor>(3)

        val allDeclared =
            scope.a.typeConstructor.supertypes.flatMapTo(ArrayList<DeclarationDescriptor>()) {
                it.memberScope.getContributedDescriptors()
            }
        // Grouping by name and then by whether a member is a function keeps functions and
        // properties of the same name apart. For example, a function foo and a property foo lead
        // to two separate generation calls.
        allDeclared.filterIsInstance<CallableMemberDescriptor>().groupBy { it.name }
            .forEach { (name, sameNameDeclarations) ->
                sameNameDeclarations.groupBy { it is FunctionDescriptor }
                    .forEach { (isFunction, sameKindtDeclarations) ->
                        val declarationsThatAreAlreadyOverridden =
                            if (isFunction) {
                                computeDeclaredFunctions.filter { it.name == name }
                            } else {
                                // Only declared functions are checked against, so non-function
                                // groups pass an empty list.
                                emptyList()
                            }
                        OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(
                            name,
                            sameKindtDeclarations,
                            declarationsThatAreAlreadyOverridden,
                            scope.a,
                            `GivenFunctionsMemberScope$createFakeOverrides$4`(result, scope)
                        )
                    }
            }

        // Declared functions come first, followed by the collected overrides.
        return computeDeclaredFunctions + result.compact()
    }
}
