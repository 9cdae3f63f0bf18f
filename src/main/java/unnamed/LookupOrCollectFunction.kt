package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.findValueForMostSpecificFqname
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

internal class LookupOrCollectFunction(val target: Any, val mode: Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		// Mode 0 looks up the state for the most specific name; other modes add the value to the set.
		when (mode) {
		0 -> {
			// Mode 0 throws ClassCastException unless value is an FqName and target a
			// NullabilityAnnotationStatesImpl.
			val hint = value as FqName
			return hint.findValueForMostSpecificFqname((target as NullabilityAnnotationStatesImpl<*>).a)
		}
		else -> {
			(target as SmartSet<Any>).add(value!!)
			// Unit keeps both modes on the Any? result; a null value throws.
			return Unit
		}
		}
	}
}
