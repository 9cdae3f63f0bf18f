/*
 * Renders one type projection as text. A star projection becomes "*", and an invariant projection
 * is just the rendered type. Any other variance is prefixed with its string form and a space,
 * ahead of the rendered type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionRenderer(val renderer: DescriptorRendererImpl) : Function1<TypeProjection, String> {
  override fun invoke(typeProjection: TypeProjection): String {
    if (typeProjection.isStarProjection) {
      return "*"
    }
    val type = typeProjection.type
    val rendered = renderer.renderType(type)
    return if (typeProjection.projectionKind == Variance.INVARIANT) {
      rendered
    } else {
      typeProjection.projectionKind.toString() + " " + rendered
    }
  }
}
