/*
 * Supplier that reads the scope from the package data on every call and asks KPackageImpl for that
 * scope's members, using DECLARED belonging.
 */
package unnamed

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPackageImpl

class PackageDeclaredMembersProvider(
    private val scopeHolder: KPackageImpl.Data,
    private val packageImpl: KPackageImpl
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        val scope = scopeHolder.scope
        val belonginess = KDeclarationContainerImpl.MemberBelonginess.DECLARED
        return packageImpl.getMembers(scope, belonginess)
    }
}
