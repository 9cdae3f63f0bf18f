/*
 * Holds one composable lambda, built once from MyJet2ComposeContent().
 */
package com.callarix.holidays.ui_myjet2_account

import androidx.compose.runtime.Composable

import unnamed.MyJet2ComposeContent

val composableLambda: @Composable () -> Unit = MyJet2ComposeContent()
