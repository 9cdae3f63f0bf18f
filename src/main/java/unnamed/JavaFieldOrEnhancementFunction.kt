/*
 * Does one of two jobs, chosen by mode. Mode 0 resolves a Java field by name into a property
 * descriptor for a lazy Java scope and records it in the resolver cache before returning it. Any
 * other mode applies one step to a function enhancement builder. In mode 0 the order matters: the
 * descriptor is created and initialized, then given its type, and only then is the initializer
 * check run, because that check reads the type.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.resolveAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.toAttributes
import kotlin.reflect.jvm.internal.impl.load.java.toDescriptorVisibility
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class JavaFieldOrEnhancementFunction(
    private val target: Any?,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            // In mode 0, input is the field name and target is the lazy Java scope; the result is
            // null when no usable field exists.
            0 -> {
                val scope = target as LazyJavaScope
                val name = input as Name
                // When scope.b_3 is set, the lookup goes to its f_3 with the same name, and
                // nothing below runs.
                val cached = scope.b_3
                if (cached != null) {
                    return cached.f_3.invoke(name)
                }
                val field = scope.d.invoke().findFieldByName(name) ?: return null
                // Enum entries also yield null, so this path never turns them into property
                // descriptors.
                if (field.isEnumEntry) return null
                
                // The descriptor is held in a Ref so the initializer factory built below reads
                // whatever the ref holds at the end, including a replacement from the synthetic
                // parts provider.
                var resultRef: Ref.ObjectRef<PropertyDescriptorImpl?> = Ref.ObjectRef()
                val isVar = !field.isFinal
                val ref = resultRef
                val context = scope.a
                val annotations = context.resolveAnnotations(field)
                
                // Modality is always FINAL, and a non-final field gives a mutable property. The
                // last argument is true only when the field is both final and static.
                val propertyDescriptor = JavaPropertyDescriptor.create(
                    scope.ownerDescriptor,
                    annotations,
                    Modality.FINAL,
                    field.visibility.toDescriptorVisibility(),
                    isVar,
                    field.name,
                    context.components.sourceElementFactory.source(field),
                    field.isFinal && field.isStatic
                )
                ref.element = propertyDescriptor
                propertyDescriptor.initialize(null, null, null, null)
                
                val javaType = field.type
                var kotlinType = context.typeResolver.transformJavaType(
                    javaType,
                    TypeUsage.COMMON.toAttributes()
                )
                // Example: a static final int or String field with a non-null constant initializer
                // gets a not-null type. The same field without static keeps the type returned by
                // transformJavaType.
                if ((KotlinBuiltIns.isPrimitiveType(kotlinType) || KotlinBuiltIns.isString(kotlinType)) && 
                    field.isFinal && field.isStatic && field.hasConstantNotNullInitializer) {
                    kotlinType = TypeUtils.makeNotNullable(kotlinType)
                }
                
                ref.element!!.setType(
                    kotlinType,
                    emptyList(),
                    scope.dispatchReceiverParameter,
                    null as ReceiverParameterDescriptor?,
                    emptyList()
                )
                
                var descriptor: DeclarationDescriptor? = scope.ownerDescriptor
                var extensionReceiver: ClassDescriptor? = null
                // Only a class owner lets the synthetic parts provider swap the descriptor. For
                // any other owner, the descriptor created above is kept.
                if (descriptor is ClassDescriptor) extensionReceiver = descriptor
                
                if (extensionReceiver != null) {
                    ref.element = context.components.syntheticPartsProvider.modifyField(extensionReceiver, ref.element!!, context)
                }
                
                val finalDescriptor = ref.element!!
                // This runs after setType because the check reads the descriptor's type.
                if (DescriptorUtils.shouldRecordInitializerForProperty(finalDescriptor, finalDescriptor.type)) {
                    finalDescriptor.setCompileTimeInitializerFactory(
                        FieldInitializerFactory(scope, field, ref)
                    )
                }
                
                // The field is cached against the final descriptor, so the cache entry and the
                // return value are the same object.
                context.components.javaResolverCache.recordField(field, ref.element!!)
                return ref.element
            }
            else -> {
                // In any other mode, target is cast to String and input to a function enhancement
                // builder. The builder's returns is called with target and b, and the result is
                // Unit.
                val kind = target as String
                val receiver = input as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                receiver.returns(kind, b)
                return Unit
            }
        }
    }
}
