/*
 * Json subclass that passes its configuration and serializers module to Json's constructor and
 * adds nothing.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

class SerializationJson(configuration: JsonConfiguration, module: SerializersModule) :
    Json(configuration, module) {

}
