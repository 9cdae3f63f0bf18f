/*
 * Fold step over coroutine context elements: the result becomes true once any element is a
 * CopyableThreadContextElement and stays true after that.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class CopyableContextPredicate implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        boolean found = ((Boolean) obj).booleanValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        return Boolean.valueOf(found || element instanceof CopyableThreadContextElement);
    }
}
