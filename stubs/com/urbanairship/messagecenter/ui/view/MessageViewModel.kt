// Stand-in for the Airship SDK's message view model: the companion that this app's lambdas name.
package com.urbanairship.messagecenter.ui.view

class MessageViewModel {
    companion object
}
