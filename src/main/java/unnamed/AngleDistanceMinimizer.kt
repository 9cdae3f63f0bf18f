/*
 * Gives, for curve parameter t, how far the angle of the curve point lies from a target angle once
 * an offset is taken off, so a minimum search over t can find the parameter nearest the target.
 */
package unnamed

import androidx.graphics.shapes.AngleMeasurer
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.FindMinimumFunction
import androidx.graphics.shapes.angle
import androidx.graphics.shapes.positiveModulo
import androidx.graphics.shapes.twoPi
import androidx.graphics.shapes.x
import androidx.graphics.shapes.y
import kotlin.math.abs

class AngleDistanceMinimizer(
    val curve: Cubic,
    val measurer: AngleMeasurer,
    val offset: Float,
    val target: Float
) : FindMinimumFunction {
    override operator fun invoke(t: Float): Float {
        val point = curve.pointOnCurve(t)
        // Angle of the curve point around the measurer's origin.
        val angle = angle(point.x - measurer.a, point.y - measurer.b)
        // The offset is taken off and the result wrapped into [0, 2π) before comparing: an angle
        // of 0.1 with offset 0.3 gives 2π−0.2.
        return abs(positiveModulo(angle - offset, twoPi) - target)
    }
}
