// Stand-in for the Airship SDK's message-center inbox job and user: called members only.
package com.urbanairship.messagecenter

class InboxJobHandler {
    companion object
}

class UserCredentials(val username: String)
