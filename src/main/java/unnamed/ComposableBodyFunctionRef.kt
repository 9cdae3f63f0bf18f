/*
 * Wraps a function reference as a no-argument function whose invoke casts the bound receiver to
 * ComposableFunctionBodyTransformer and returns the result of its x method.
 */
package unnamed

import androidx.compose.compiler.plugins.kotlin.lower.ComposableFunctionBodyTransformer

import kotlin.jvm.internal.FunctionReferenceImpl

class ComposableBodyFunctionRef(
    ordinal: Int,
    left: Any?,
    right: Class<out Any?>,
    arity: String,
    metadata: String,
    mask: Int
) : FunctionReferenceImpl(ordinal, left, right, arity, metadata, mask), Function0<Any?> {

    override fun invoke(): Any? { return (receiver as ComposableFunctionBodyTransformer).x() }

}
