/*
 * Retransforms a request's classes through the given instrumentation and logs them at trace level
 * first. A request with no classes is skipped.
 */
package unnamed

import io.mockk.proxy.common.transformation.RetransformInlineInstrumentation
import io.mockk.proxy.common.transformation.TransformationRequest

class RetransformBackLambda(val instrumentation: RetransformInlineInstrumentation) : (TransformationRequest) -> Unit {
  override operator fun invoke(r: TransformationRequest) {
    val classes = r.classes
    if (classes.isNotEmpty()) {
        instrumentation.log.trace("Retransforming back ${r.classes}")
        instrumentation.retransform(classes)
    }
  }
}
