/*
 * Function0 that, when invoked, returns the members of a Kotlin reflection class found in its
 * static scope, with inherited members included.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class StaticMembersProvider implements Function0 {
    public final KClassImpl kClass;

    public StaticMembersProvider(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = KClassImpl.Data.v;
        // Each invoke computes the member list again; nothing is cached in this object.
        return this.kClass.getMembers(this.kClass.getStaticScope$kotlin_reflection(), KDeclarationContainerImpl.MemberBelonginess.INHERITED);
    }
}
