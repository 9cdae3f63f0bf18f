// Stand-in for the Airship SDK's layout states: the two that this app's lambdas build, called members only.
package com.urbanairship.android.layout.environment

sealed class State {
    class Layout(val identifier: String, val data: Any?, mask: Int, marker: Any?) : State()
    class Checkbox(val identifier: String, val minSelection: Int, val maxSelection: Int) : State()
}
