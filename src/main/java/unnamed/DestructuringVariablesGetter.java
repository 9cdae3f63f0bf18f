/*
 * Supplier that fetches the destructuring variables from the captured descriptor on each call.
 * Nothing is cached, so every call asks the descriptor again, and the static l read first does not
 * feed into the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

public final class DestructuringVariablesGetter implements Function0 {
public final ValueParameterDescriptorImpl.WithDestructuringDeclaration descriptor;

public DestructuringVariablesGetter(ValueParameterDescriptorImpl.WithDestructuringDeclaration descriptor) {
    this.descriptor = descriptor;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    int i = ValueParameterDescriptorImpl.WithDestructuringDeclaration.l;
    return this.descriptor.getDestructuringVariables();
}
}
