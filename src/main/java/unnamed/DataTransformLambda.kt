/*
 * Runs a suspending transform on the current value of one Data snapshot and returns the result.
 */
package unnamed

import androidx.datastore.core.Data

class DataTransformLambda(
    private val transform: suspend (Any) -> Any,
    private val data: Data<Any>
) {
    suspend operator fun invoke(): Any {
        return transform(data.value)
    }
}
