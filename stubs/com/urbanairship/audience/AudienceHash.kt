// Stand-in for the Airship SDK's audience hash: called members only.
package com.urbanairship.audience

import com.urbanairship.json.JsonValue

class AudienceHash(val b: Property) {
    class Property(val jsonValue: JsonValue)
}
