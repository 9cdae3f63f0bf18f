// Stand-in for the Airship SDK's checkbox controller info: called members only.
package com.urbanairship.android.layout.info

class CheckboxControllerInfo(val identifier: String, val minSelection: Int, val maxSelection: Int)
