/*
 * Folds context elements one by one into an accumulated coroutine context, copying or merging
 * copyable thread-context elements and removing merged keys from a shared referenced context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

public class CopyableContextMerger(private val contextRef: Ref.ObjectRef<CoroutineContext>, private val copyChildren: Boolean) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(ctx: CoroutineContext, elem: CoroutineContext.Element): CoroutineContext {

        // Elements that are not copyable thread-context elements are added unchanged.
        if (elem !is CopyableThreadContextElement<*>) {
            return ctx + elem
        }
        // No same-key element in the referenced context means the element is copied for a child or
        // kept as is; a match means the two are merged.
        val original = contextRef.element[elem.key]
        return if (original == null) {
            ctx + (if (copyChildren) elem.copyForChild() else elem)
        } else {
            // Removing the key means a later element with the same key finds nothing to merge
            // with.
            contextRef.element = contextRef.element.minusKey(elem.key)
            ctx + elem.mergeForChild(original)
        }
    }


}
