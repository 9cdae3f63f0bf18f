/*
 * Looks up, on demand, the descriptor of a reflected Kotlin function. It asks the function for its
 * declaring container, then searches that container by the stored name together with the
 * function's i value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;

public final class FunctionDescriptorFinder implements Function0 {
    public final KFunctionImpl function;
    public final String name;



    public FunctionDescriptorFinder(KFunctionImpl function, String name) {
        this.function = function;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = KFunctionImpl.n;
        KDeclarationContainerImpl container = this.function.getContainer();
        return container.findFunctionDescriptor(this.name, this.function.i);
    }
}
