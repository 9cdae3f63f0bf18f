package unnamed

import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState

/**
 * Every copy passes items, value and false positionally, so the fourth property is always reset to
 * false.
 */
class ShortlistedHotelsCopier(@JvmField val value: Int, @JvmField val items: ArrayList<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val state = obj as ShortlistedHotelsUiState
        // the first property keeps its current value, the others are replaced
        return state.copy(state.component1(), uncheckedCast(items), value, false)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
