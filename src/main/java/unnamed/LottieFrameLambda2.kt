/*
 * Casts the argument to a number, converts it to a long, and passes it with the stored index to
 * LottieAnimatableImpl.a, returning that call's result.
 */
package unnamed

import com.airbnb.lottie.compose.LottieAnimatableImpl

internal class LottieFrameLambda2(
    private val impl: LottieAnimatableImpl,
    private val index: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return LottieAnimatableImpl.a(impl, index, (p1 as Number).toLong())
    }
}
