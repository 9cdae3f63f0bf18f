/*
 * Holds one shared state's version, status and optional data map; toString labels it SharedState.
 */
package unnamed

import com.adobe.marketing.mobile.SharedStateStatus

data class SharedStateData(
    val version: Int,
    val status: SharedStateStatus,
    val data: Map<String, Any?>?
) {
    override fun toString(): String = "SharedState(version=$version, status=$status, data=$data)"
}
