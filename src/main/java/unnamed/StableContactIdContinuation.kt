/*
 * Holds the state of a suspended call to the contact's stable verified contact id. On resumption
 * it stores the result and calls that function again with itself.
 */
package unnamed

import com.urbanairship.contacts.Contact
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StableContactIdContinuation(private val contact: Contact, continuation: Continuation<StableContactIdContinuation>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var savedState: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Setting the sign bit of label marks the continuation as resumed when
        // stableVerifiedContactId reads it back.
        this.label = label or Integer.MIN_VALUE
        return contact.stableVerifiedContactId(this)
    }
}
