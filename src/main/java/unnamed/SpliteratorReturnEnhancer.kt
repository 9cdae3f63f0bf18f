/*
 * Supplies one function-enhancement step for Kotlin reflection's predefined Java signature table.
 * It declares that the function returns java.util.Spliterator, with the same qualifiers on the
 * return type and on its one type argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class SpliteratorReturnEnhancer(components: SignatureBuildingComponents) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    /**
     * Assigned once in init and used only to build the return type's class name.
     */
    val components: SignatureBuildingComponents

    override fun invoke(function: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        val type: String = "Spliterator"
        // Prefixes the simple name with the java.util package in the form the signature builder
        // uses.
        val className: String = this.components.javaUtil(type)
        // The Spliterator and its type argument share the same qualifiers.
        val qualifiers: Array<JavaTypeQualifiers> = Array(2) { PredefinedEnhancementInfoKt.b }
        function.returns(className, *qualifiers)
    }

    init {
        this.components = components
    }
}
