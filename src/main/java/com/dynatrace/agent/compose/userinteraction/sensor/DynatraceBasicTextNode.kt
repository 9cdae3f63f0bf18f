/*
 * Bare Modifier.Node whose only state is the text it was created with.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

internal class DynatraceBasicTextNode(val text: String) : Modifier.Node()
