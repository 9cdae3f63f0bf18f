/*
 * Emits each parameter of a function spec through a shared code writer; the flag passed to emit is
 * false only for a function named "set()".
 */
package unnamed

import com.squareup.kotlinpoet.CodeWriter
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.ParameterSpec

internal class ParameterEmitter(
    private val writer: CodeWriter,
    private val funSpec: FunSpec,
) : (ParameterSpec) -> Unit {
    override fun invoke(parameter: ParameterSpec) {
        parameter.emit(writer, funSpec.name != "set()")
    }
}
