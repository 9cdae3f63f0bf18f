/*
 * Runs one of three actions, chosen by mode. Mode 0 forwards a back press to the captured filter
 * sheet and returns Unit. Mode 1 appends the captured node's current layout result to the given
 * list when one exists, returning false otherwise. Any other mode renders a KTypeProjection as
 * text.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import com.callarix.ui_smart_search.ui.fragment.ISPFilterBottomSheetFragment
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class DispatchLambda(val captured: Any?, val mode: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (mode) {
			0 -> {
				val fragment = captured as ISPFilterBottomSheetFragment
				fragment.handleBackPressed()
				return Unit
			}
			1 -> {
				val node = captured as TextFieldDecoratorModifierNode
				@Suppress("UNCHECKED_CAST")
				val list = p1 as MutableList<Any?>
				val layoutResult = node.b.layoutResult
				return if (layoutResult != null) list.add(layoutResult) else false
			}
			else -> {
				// Renders a type projection, e.g. "*", "in T" or "out T"
				val projection = p1 as KTypeProjection
				// A star projection carries no variance, so it renders as the bare asterisk.
				val variance = projection.variance ?: return "*"
				val typeString = (projection.type as? TypeReference)?.a(true) ?: projection.type.toString()
				return when (variance) {
					KVariance.INVARIANT -> typeString
					KVariance.IN -> "in $typeString"
					KVariance.OUT -> "out $typeString"
				}
			}
		}
	}
}
