package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class CombinedPairUpdater(
    @JvmField val listResult: Ref.ObjectRef<ArrayList<*>?>,
    @JvmField val pairLiveData: MediatorLiveData<Pair<ArrayList<*>?, Any?>?>,
    @JvmField val otherResult: Ref.ObjectRef<Any?>
) : Function1<Any?, Unit> {
    /**
     * Stores the new list and publishes it paired with the other result, or null when both are null.
     */
    override fun invoke(value: Any?) {
        // The list is stored before publishing. The pair is null only when both sides are null, so
        // either side alone still emits a pair.
        listResult.element = value as ArrayList<*>?
        pairLiveData.setValue(
            if (value == null && otherResult.element == null) null else (value as ArrayList<*>?).to(
                otherResult.element
            )
        )
    }
}
