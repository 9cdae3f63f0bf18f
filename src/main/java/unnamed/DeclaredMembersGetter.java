/*
 * Supplies on demand the reflected members of the wrapped Kotlin class. It asks the class for its
 * member scope and then passes that scope to getMembers with the DECLARED belonging rule.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class DeclaredMembersGetter implements Function0 {
    public final KClassImpl kClass;

    public DeclaredMembersGetter(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = KClassImpl.Data.v;
        return this.kClass.getMembers(this.kClass.getMemberScope$kotlin_reflection(), KDeclarationContainerImpl.MemberBelonginess.DECLARED);
    }
}
