/*
 * Wraps a reflective setter method as a two-argument function that calls it on a Wire message
 * builder with the new value.
 */
package unnamed

import com.squareup.wire.Message
import java.lang.reflect.Method

class BuilderFieldSetter(
  private val setter: Method,
) : Function2<@ParameterName("builder") Message.Builder<*, *>, @ParameterName("newValue") Any?, Unit> {
  override fun invoke(builder: Message.Builder<*, *>, newValue: Any?) {
    setter.invoke(/* obj= */ builder, newValue)
  }
}
