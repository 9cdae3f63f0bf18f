package com.callarix.ui_homescreen.ui.compose_screens

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_homescreen.R

// A labelled text field with a character counter, a clear action and a speech button.
@Composable
fun ExpandableEditText(
    value: String,
    onValueChange: (String) -> Unit,
    label : String,
    placeholder: String,
    currentCount: Int,
    maxLength: Int,
    isCleareMultilinr: Boolean = true,
    isEmpty: Boolean = true,
    isTrue: Boolean = false,
    translatorHelper: TranslatorHelper?=null,
    onClickForAnalytics: (String) -> Unit,
    onCharCountChange: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled:Boolean?=null,
    btnLabel:String?=null


) {
    // Keyed on value, so any change from the caller, including a clear, recomputes visibility from
    // the new text rather than keeping the stale flag.
    var isButtonVisible by remember (value){ mutableStateOf(value.isNotEmpty()) }
    // Remembered without keys, so one engine is created per composition of this field rather than
    // per recomposition.
    val mTextTospeech= remember { TextToSpeech(ContextProvider.provideContext(),null) }
    // Only ever set to true below, so once the speaker is tapped the icon stays highlighted for
    // the life of this composition.
    var isFirstHighlighted= remember { mutableStateOf(false) }
    // Reports the current character count on every composition
    onCharCountChange(currentCount, maxLength)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
         // Resolved here because stringResource is composable and cannot be called inside the
         // non-composable semantics lambda.
         var header_semantic= stringResource(R.string.language ,label)
        var char_count_semantic= stringResource(R.string.char_count,currentCount,maxLength)
        Row (Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = label,
                modifier = Modifier.semantics{
                    contentDescription =header_semantic
                },
                color = Color(0xFF525252),
                fontSize = 21.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))

            )

            // The counter is shown only when isEmpty is true, e.g. "12/250" for 12 of 250
            // characters.
            if(isEmpty){
                Text(text = "${currentCount}/${maxLength}",
                    color = Color(0xFF525252),
                    fontSize = 12.sp,
                    modifier = Modifier.semantics {
                        contentDescription = char_count_semantic

                    }
                )
            }
        }


        Spacer(modifier = Modifier.height(4.dp))
        var modifier= Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        // isEnabled is nullable and only an explicit false makes the field read-only; null behaves
        // like true.
        if(isEnabled==false){
            val focusRequester = FocusRequester()


            // Consumes every pointer event so the read-only field cannot be interacted with
            val disableClicks = remember {
                // Loops until the pointerInput block is cancelled, consuming every change so taps
                // and drags never reach the read-only field underneath.
                PointerInputEventHandler {
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
            }
            modifier=modifier.focusRequester(focusRequester)
                .pointerInput(Unit, disableClicks)
                .focusable(false)
        }
        BasicTextField(
            value = value,
            onValueChange = { inputText ->
                    onValueChange(inputText.take(maxLength))
                    isButtonVisible = inputText.isNotEmpty()
            },
            modifier =modifier,
            enabled = true,
            readOnly = isEnabled==false,
            maxLines = Int.MAX_VALUE,
            cursorBrush = if(isEnabled==false) SolidColor(Color.Transparent) else SolidColor(Color.Black),
            textStyle = TextStyle(color = Color(0xFF525252), fontSize = 16.sp),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn first in the Box so the real text field sits on top
                    // of it, and it disappears once any text exists.
                    if (value.isEmpty()) {
                        Text(text = placeholder, color = Color.Gray, fontSize = 16.sp)
                    }
                    innerTextField()
                }
            }

        )

        // "Clear" button and voice icon
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Clear sends an empty value straight to the caller; the keyed remember above then
            // hides this button on the next composition.
            if (isCleareMultilinr && isButtonVisible) {
                TextButton(
                    onClick = {
                        onClickForAnalytics.invoke("Clear button")
                        onValueChange.invoke("")
                    }
                ) {
                    Text(
                        text = "Clear",
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    )
                }
            }

            // The speaker appears only when there is text; tapping it interrupts any speech
            // already queued (QUEUE_FLUSH) and reads the current value.
            if(isTrue && value.isNotEmpty()){
                // Voice icon

                IconButton(onClick = {
                    onClickForAnalytics(btnLabel ?: "")
                    isFirstHighlighted.value = true
                    mTextTospeech.speak(value, TextToSpeech.QUEUE_FLUSH, null, null)
                }) {
                    Icon(
                        modifier = Modifier.size(40.dp),
                        imageVector = if(isFirstHighlighted.value){
                            ImageVector.vectorResource(id = R.drawable.p_volume_up_highlighted)
                        }
                        else{
                            ImageVector.vectorResource(id = R.drawable.p_volume_up)
                        }, contentDescription = "Voice Input")
                }
            }

        }
    }
}
