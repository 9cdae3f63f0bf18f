/*
 * Maps progress to an alpha: fully opaque once progress reaches 1, and 0.3 below that.
 */
package unnamed

class ProgressAlphaLambda(private val progress: () -> Float) : () -> Float {
    override fun invoke(): Float = if (progress() >= 1f) 1f else 0.3f
}
