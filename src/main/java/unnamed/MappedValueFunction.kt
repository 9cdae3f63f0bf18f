package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * Kind 0 passes the url and the stored string to a callback;
 * any other kind maps the value and posts the result to a MediatorLiveData.
 */
class MappedValueFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val value: Any?,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        // Here the argument must be a String, while the stored this.value may be null.
        0 -> (target as (String, String?) -> Unit).invoke(value as String, this.value as String?)
        else -> (target as MediatorLiveData<Any?>).setValue((this.value as Function1<Any?, Any?>).invoke(value))
    }
}
