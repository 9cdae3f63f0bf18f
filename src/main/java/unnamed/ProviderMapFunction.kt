/*
 * Adapts a Kotlin function to the arch Function interface, casting its result to
 * ProcessCameraProvider, so a null or other result throws ClassCastException.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.camera.lifecycle.ProcessCameraProvider

internal class ProviderMapFunction(
    private val mapperFunction: (Any?) -> Any?
) : Function<Any?, ProcessCameraProvider> {
    override fun apply(input: Any?): ProcessCameraProvider {
        return mapperFunction.invoke(input) as ProcessCameraProvider
    }
}
