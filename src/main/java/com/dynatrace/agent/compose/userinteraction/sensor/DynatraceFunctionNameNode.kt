/*
 * Plain Modifier.Node that only stores the text passed at construction.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

internal class DynatraceFunctionNameNode(val text: String) : Modifier.Node()
