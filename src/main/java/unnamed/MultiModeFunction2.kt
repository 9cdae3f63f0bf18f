// serializersForParameters and parametrizedSerializerOrNull are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_widget.DotsPulsing
import com.urbanairship.Airship
import com.urbanairship.contacts.EmailRegistrationOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Composable content that shows the pulsing dots indicator in a column padded by 4 dp and aligned
 * to the top-start corner.
 */
internal val loadingDotsContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DotsPulsing()
    }
}

/**
 * Builds a serializer for a generic class from its type arguments. Each type in types is resolved
 * to a serializer from an empty module, and the class's parametrized serializer is looked up with
 * those serializers, giving null when the class has none. The !! turns a null argument-serializer
 * list into an exception.
 */
internal val parametrizedSerializerFactory: (KClass<Any>, List<KType>) -> KSerializer<out Any?>? = { clazz, types ->
    val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
    clazz.parametrizedSerializerOrNull(serializers, TypeListFunction(types, 1))
}

/**
 * Registers the given email address on the Airship contact with the supplied options.
 */
internal val emailRegistration: (String, EmailRegistrationOptions) -> Unit = { address, options ->
    Airship.contact.registerEmail(address, options)
}
