/*
 * Exposes a call to LottieAnimatableImpl.a with a fixed impl and index as a Long-taking function,
 * and returns whatever that call returns.
 */
package unnamed

import com.airbnb.lottie.compose.LottieAnimatableImpl

class LottieFrameLambda(private val impl: LottieAnimatableImpl, private val index: Int) :
     (Long) -> Any? {
    override fun invoke(value: Long): Any? {
       return LottieAnimatableImpl.a(impl, index, value)
    }
}
