/*
 * Produces one of several unrelated values chosen by kind: an analytics Hilt entry point, the
 * result of removing an Airship channel attribute, a fixed message or the JsonNull descriptor. Any
 * other kind throws.
 */
package unnamed

import android.content.Context

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.urbanairship.Airship

import dagger.hilt.android.EntryPointAccessors


import kotlinx.serialization.json.JsonNull

class SingletonSupplier (private val kind: Int) : Function0<Any> {
        override fun invoke(): Any {
            return when(kind) {

                0 -> {
                    // Throws a NullPointerException if no context has been provided yet.
                    val appContext: Context = ContextProvider.provideContext()!!
                    val hiltEntryPoint =
                        EntryPointAccessors.fromApplication(appContext, FirebaseAnalyticEntryPoint::class.java)
                    return hiltEntryPoint
                }

                // Branch 1 repeats its side effect on every call and returns Unit.
                1 -> { Airship.getChannel().editAttributes()
                    .removeAttribute("myjet2_account_id").apply()
                    Unit
                }

                2-> {"Failed to create messages from payload."}

                3 -> { JsonNull.serializer().descriptor}

                else -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }
        }

}
