/*
 * One function object (Any?, Any?) -> Any? whose id picks its behaviour: reading an
 * AnchoredDraggableState's current value, drawing the MyJet2 logo row, building a nullable
 * kotlinx.serialization serializer for a parametrized class, or registering an SMS number with
 * Airship contacts. Both arguments are cast without checks, so a caller must pass the types its id
 * expects, or the cast throws ClassCastException. The file-level suppression lets this code call
 * kotlinx.serialization members that are not normally visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.urbanairship.Airship
import com.urbanairship.contacts.SmsRegistrationOptions
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Logo row of the MyJet2 bookings request access screen
private val myJet2LogoRow: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(com.callarix.block_widget.R.drawable.ic_myjet2),
            contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.myjet2_logo_image_text),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

class TaggedLambda(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // For id 0, p1 is ignored and only the drag state in p2 is read.
                val drag = p2 as AnchoredDraggableState<*>
                return drag.currentValue
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val content = myJet2LogoRow as (Composer, Int) -> Unit
                // The logo content is run with the composer and changed flags from p1 and p2, and
                // Unit is returned to satisfy the Any? result.
                content(composer, changed)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val clazz = p1 as KClass<Any>
                @Suppress("UNCHECKED_CAST")
                val typeArguments = p2 as List<KType>
                // The !! throws NullPointerException if no serializer list is returned for the
                // type arguments.
                val serializers = EmptySerializersModule().serializersForParameters(typeArguments, true)!!
                val serializer = clazz.parametrizedSerializerOrNull(
                    serializers,
                    TypeArgumentClassifier(typeArguments, 1)
                )
                // nullable makes the serializer also accept null values. The result is null when
                // clazz yields no parametrized serializer.
                return serializer?.nullable
            }
            else -> {
                // Every id other than 0, 1 and 2, negative ones included, falls through to SMS
                // registration.
                val msisdn = p1 as String
                val options = p2 as SmsRegistrationOptions
                Airship.contact.registerSms(msisdn, options)
                return Unit
            }
        }
    }
}
