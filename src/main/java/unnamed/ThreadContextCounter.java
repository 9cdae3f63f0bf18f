/*
 * Fold-style step over coroutine context elements: an element that is not a ThreadContextElement
 * passes the accumulator through unchanged, while each ThreadContextElement raises an Integer
 * count by one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextCounter implements Function2 {
    // Counts ThreadContextElements; a zero count yields the element itself.
    @Override
    public final Object invoke(Object countOrElement, Object element) {
        CoroutineContext.Element element2 = (CoroutineContext.Element) element;
        Symbol symbol = ThreadContextKt.NO_THREAD_ELEMENTS;
        if (element2 instanceof ThreadContextElement) {
            Integer count = countOrElement instanceof Integer ? (Integer) countOrElement : null;
            // A non-Integer accumulator is treated as 1 and yields 2, while Integer 3 yields 4;
            // after an element is returned, the next ThreadContextElement sees a non-Integer and
            // yields 2.
            int intValue = count != null ? count : 1;
            if (intValue == 0) {
                return element2;
            }
            countOrElement = intValue + 1;
        }
        return countOrElement;
    }
}
