package com.callarix.holidays.ui_myjet2_account

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.callarix.custom_elements.tokens.ColorTokens

// The dialog buttons MyJet2ComposeUtils calls, written from its calls: a dark blue filled button, a
// white outlined one and a borderless one whose text takes the given colour resource.

@Composable
fun Jet2ButtonDarkBlue(title: String, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(backgroundColor = ColorTokens.blueDark, contentColor = ColorTokens.white)) {
        Text(text = title)
    }
}

@Composable
fun Jet2ButtonWhite(title: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorTokens.blueDark)) {
        Text(text = title)
    }
}

@Composable
fun Jet2ButtonTransparent(title: String, modifier: Modifier = Modifier, onClick: () -> Unit, textColor: Int) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = title, color = colorResource(id = textColor))
    }
}
