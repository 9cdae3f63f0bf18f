/*
 * Supplies Compose with overscroll effects built on the platform edge-effect implementation, and
 * each new effect gets the stored context, density, color and content padding. Value equality over
 * those four properties makes two factories built from equal arguments compare equal and hash
 * alike.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class AndroidOverscrollFactory(
    val context: Context,
    val density: Density,
    val color: Color,
    val contentPadding: PaddingValues,
) : OverscrollFactory {

    override fun createOverscrollEffect(): OverscrollEffect {
        return AndroidEdgeEffectOverscrollEffect(context, density, color, contentPadding)
    }

    /**
     * Subclasses never equal this class, because the runtime classes must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndroidOverscrollFactory

        if (context != other.context) return false
        if (density != other.density) return false
        if (color != other.color) return false
        if (contentPadding != other.contentPadding) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, using the usual multiplier of 31, so
     * equal factories always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + contentPadding.hashCode()
        return result
    }
}
