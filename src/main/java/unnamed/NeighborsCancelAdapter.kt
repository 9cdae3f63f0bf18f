/*
 * Lets one object, built around an untyped target, act either as a DFS neighbour function over
 * class descriptors or as a cancellation listener. Each role casts target to its own type, so an
 * instance works only in the role that matches what it was given. getNeighbors builds a fresh list
 * on each call.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class NeighborsCancelAdapter(val target: Any) : DFS.Neighbors<ClassDescriptor>, OnTokenCanceledListener {
    override fun getNeighbors(node: ClassDescriptor): Iterable<ClassDescriptor> {
        val customizer = target as JvmBuiltInsCustomizer
        val result = arrayListOf<ClassDescriptor>()

        // Each class supertype, mapped through the customizer or kept as it is
        for (supertype in node.typeConstructor.supertypes) {
            // The safe cast drops any supertype whose descriptor is null or is not a
            // ClassDescriptor.
            val supertypeDescriptor = supertype.constructor.declarationDescriptor?.original as? ClassDescriptor
            val mappedKotlinCopy = supertypeDescriptor?.let { customizer.a(it) } ?: supertypeDescriptor
            if (mappedKotlinCopy != null) result.add(mappedKotlinCopy)
        }

        return result
    }

    override fun onCanceled() {
        // A RemoteException from cancel is swallowed, so onCanceled never throws it to its caller.
        try {
            (target as ICancelToken).cancel()
        } catch (e: RemoteException) {
        }
    }
}
