/*
 * Configures an enhancement builder for one function by declaring two parameters and a return,
 * each with qualifiers taken from shared predefined values. The first parameter gets one
 * qualifier. The second gets four, the last of which is the same value used for the return.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class FunctionEnhancementInitializer(val firstParamName: String, val secondParamName: String) :
    (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        val returnQualifiers = PredefinedEnhancementInfoKt.a
        // Every slot of both arrays is filled before that array is passed on, so the unchecked
        // casts never hand a null to parameter.
        val qualifiers = arrayOfNulls<JavaTypeQualifiers>(4)
        val qualifiers1 = arrayOfNulls<JavaTypeQualifiers>(1)
        val leadingQualifiers = PredefinedEnhancementInfoKt.b
        qualifiers1[0] = leadingQualifiers
        qualifiers[0] = leadingQualifiers
        qualifiers[1] = leadingQualifiers
        it.parameter(firstParamName, *(qualifiers1 as Array<JavaTypeQualifiers>))
        qualifiers[2] = PredefinedEnhancementInfoKt.c
        qualifiers[3] = returnQualifiers

        it.parameter(secondParamName, *(qualifiers as Array<JavaTypeQualifiers>))
        it.returns(firstParamName, returnQualifiers)
    }
}
