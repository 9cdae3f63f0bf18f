/*
 * Packs four unrelated lambda bodies into one Function0 and picks the body by the arity fixed at
 * construction. data must have the type that branch casts it to, or invoke throws
 * ClassCastException. Only branch 1 returns a value; the others return Unit.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.messagecenter.UserCredentials

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

class ActionRunner(private val data: Any?, private val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = when (arity) {
        0 -> {
            val journey = (data as Ref.ObjectRef<*>).element as String
            // An empty journey is stored as NA, so this attribute is never written as an empty
            // string.
            Airship.channel.editAttributes()
                .setAttribute("dorvotia_journey", journey.ifEmpty { "NA" })
                .apply()
            Unit
        }
        1 -> "InboxJobHandler - Created Rich Push user: " + (data as UserCredentials).username
        2 -> {
            (data as () -> Unit)()
            Unit
        }
        else -> {
            (data as AtomicReference<Disposable?>).getAndSet(Disposable.disposed())?.dispose()
            Unit
        }
    }
}
