/*
 * Runs one of two actions chosen by kind. Kind 0 inserts a flight booking entity on the given
 * SQLite connection through the DAO's insertion adapter. Any other kind registers a view with a
 * window-insets holder inside a disposable effect.
 */
package unnamed

class InsertOrDisposeLambda(
    private val kind: Int,
    private val subject: kotlin.Any,
    private val payload: kotlin.Any,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when (kind) {
        // The subject, payload and argument are cast to fit the kind, so a mismatched pairing
        // fails with ClassCastException before anything runs.
        0 -> { val subject = subject as com.callarix.flow_roomdb.dao.FlightBookingDao_Impl; val entity = payload as com.callarix.flow_roomdb.entity.FlightBookingEntity; val p1 = p1 as androidx.sqlite.SQLiteConnection; subject.__insertionAdapterOfFlightBookingEntity.insert(p1, entity)
      Unit }
        else -> { val subject = subject as androidx.compose.foundation.layout.WindowInsetsHolder; val view = payload as android.view.View; val p1 = p1 as androidx.compose.runtime.DisposableEffectScope; subject.incrementAccessors(view)
      // Registering the decrement with onDispose undoes the increment when the effect leaves
      // composition, which keeps the holder's accessor count balanced.
      p1.onDispose { subject.decrementAccessors(view) } }
    }
}
