/*
 * Draws the content of a video sheet as one scrollable column. The column holds a header row with
 * the localized title and a close button, a thin divider, then a padded white box holding the
 * YouTube player. The class only keeps the callbacks and the video id, and invoke is the
 * composable that uses them. Clicks on the close button go to onClose, and the player's ready and
 * error events go to onReady and onError unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.`ComposableSingletons$VideoBottomSheetFragmentKt`
import com.callarix.ui_homescreen.ui.fragment.YouTubePlayerCompose

class VideoSheetContentLambda(
    private val onClose: () -> Unit,
    private val videoId: String,
    private val onReady: () -> Unit,
    private val onError: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Resolved during composition from resources, so the title follows the current
        // configuration's locale.
        val videoText = stringResource(R.string.video_text)
        // verticalScroll comes before padding, so the 20dp bottom gap scrolls with the content
        // instead of staying fixed below it.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 13.dp,
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the button leaves, which pushes the
                // button to the row's end.
                Text(
                    text = videoText,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF1F2937),
                    style = MaterialTheme.typography.titleLarge,
                )
                IconButton(
                    onClick = onClose,
                    content = `ComposableSingletons$VideoBottomSheetFragmentKt`.`lambda$1248116883`,
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Color(0xFFE5E7EB),
            )
            // Padding comes before roundedClip and background, so the white fill sits inside the
            // 16dp inset rather than reaching the sheet edges.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp,
                        ).roundedClip(20.dp)
                        .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // 1.7777778 is 16/9, so the player's height is its width times 9/16. For example,
                // a 360dp-wide box minus 32dp of padding leaves 328dp of width, which gives a
                // height of about 184.5dp.
                YouTubePlayerCompose(
                    videoId = videoId,
                    onReady = onReady,
                    onError = onError,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7777778f)
                            .roundedClip(20.dp),
                )
            }
        }
    }
}
