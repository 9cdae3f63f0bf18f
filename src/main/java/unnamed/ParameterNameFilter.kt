package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

// Renders every parameter as the same placeholder text
object ParameterNameFilter : Function1<ValueParameterDescriptor, String> {
    /**
     * The descriptor is ignored, so the output never varies.
     */
    override fun invoke(it: ValueParameterDescriptor): String {
        return "..."
    }
}
