/*
 * Two static helpers: one joins two ints between three string pieces, the other null-checks its
 * arguments before returning an iterator.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

object TextUtils2 {
    @JvmStatic
    fun buildText(first: Int, second: Int, before: String, middle: String, after: String): StringBuilder {
        val builder = StringBuilder(before)
        builder.append(first)
        builder.append(middle)
        builder.append(second)
        builder.append(after)
        return builder
    }

    // Null-checks the receiver and the callback under the given names, then returns the receiver's iterator
    @JvmStatic
    fun iteratorOf(
        receiver: Iterable<*>?,
        receiverName: String,
        callback: ((Any) -> Any)?,
        callbackName: String
    ): Iterator<Any> {
        Intrinsics.checkNotNullParameter(receiver, receiverName)
        Intrinsics.checkNotNullParameter(callback, callbackName)
        // The cast is unchecked, so element types are not verified here.
        return receiver!!.iterator() as Iterator<Any>
    }
}
