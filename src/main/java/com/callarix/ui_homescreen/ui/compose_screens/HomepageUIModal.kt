package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The transfers tile when its data could not be fetched: a title over the failure message. */
@Composable
fun TransfersFailureUI(title: String, message: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(message, Modifier.padding(top = 4.dp))
    }
}
