/*
 * Declares an empty main function, limited to API 26 and above.
 */
package com.callarix.custom_elements.generator.color

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
fun main() {
}
