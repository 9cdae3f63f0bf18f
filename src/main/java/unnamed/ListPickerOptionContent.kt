/*
 * Draws one list picker option as a row: an optional rounded thumbnail loaded asynchronously, a
 * fixed gap, then a column with a bold title and an optional grey subtitle.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.amazon.connect.chat.sdk.model.ListPickerElement

@Composable
fun ColumnScope.ListPickerOptionContent(
    listPickerElement: ListPickerElement
) {

    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically,
         horizontalArrangement = Arrangement.Start) {
        // Image
        listPickerElement.imageData?.let {

            // Only drawn when imageData is non-null; Coil loads that data with a crossfade, crops
            // it to fill a 40dp square and clips it to 10dp corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .crossfade(true)
                    .build(),
                contentDescription = "Content Description",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .size(40.dp)
            )
        }
        // The spacer sits outside the image branch, so without an image the title still starts
        // 16dp in: 8dp row padding plus this 8dp gap.
        Spacer(Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
            // Title and subtitle share the bodySmall style; only weight and colour set them apart.
            Text(
                text = listPickerElement.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall
            )
            // A null subtitle adds no second line, leaving the column with the title alone.
            listPickerElement.subtitle?.let {
                Text(
                    text = it, color = Color.Gray, style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
