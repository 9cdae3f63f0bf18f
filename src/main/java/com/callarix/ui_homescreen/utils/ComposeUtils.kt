/*
 * Shared Compose pieces and text helpers for the home screen: a coloured top bar, two animated
 * three-dot loaders, circular counter badges, a hex colour parser, a blocking bitmap loader, and
 * label builders for checklist task reminders and completion. Each loader makes one infinite scale
 * animation per dot through an animate…WithDelay function and passes that State's value to a dot
 * composable, which applies it as a scale. Reminder labels join getLeadingText, a date part and a
 * time part. The leading and date parts are measured against System.currentTimeMillis at call
 * time, so the same task yields different text after midnight or once its reminder passes. Day
 * differences come from calculateDateDifferenceInDays, which counts calendar days, not elapsed
 * time.
 */
package com.callarix.ui_homescreen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.theme.HolidayType
import com.callarix.theme.R
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Holds no state of its own; each function works only from its arguments, composition locals,
 * resources and the clock.
 */
object ComposeUtils {

    /**
     * The circle has base size dp20 and is drawn at that size multiplied by size. Scale changes
     * only drawing, not layout, so neighbouring dots keep their positions while one pulses.
     */
    @Composable
    fun Dot(
        size: Float
    ) {
        Spacer(
            modifier = Modifier
                .size(dp20)
                .scale(size)
                .background(color = white, shape = CircleShape))
    }

    /**
     * A null type falls back to the Beach app bar colour. The back icon is added only when
     * showBack is true, and its tap target is the icon plus its 12.dp side paddings.
     */
    @Composable
    fun Jet2TopBar(title: String,showBack: Boolean,type: HolidayType?,onBackButtonClick:() -> Unit) {
        Row(modifier = Modifier
                .height(67.dp)
                .fillMaxWidth()
                .background(colorResource(id = type?.paymentAppBarColor ?: HolidayType.Beach.paymentAppBarColor)), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            if(showBack){
                Icon(painter = painterResource(id = com.callarix.ui_homescreen.R.drawable.ic_back), contentDescription = stringResource(id = com.callarix.ui_homescreen.R.string.back), tint = colorResource(id = com.callarix.block_widget.R.color.white), modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .clickable {
                            onBackButtonClick()
                        })
            }
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 36.dp),
                style = TextStyle(
                    color = colorResource(id = com.callarix.block_widget.R.color.white),
                    fontSize = ComposeDimen.sp_19,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    @Composable
    fun Jet2PulseIndicator(
         isLoading: Boolean
    ) {

        // When isLoading is false nothing is composed, so the overlay and its transitions leave
        // composition and start again from their first frame the next time loading begins.
        if (isLoading) {
            // The empty clickable on the full-screen grey box consumes taps, so content underneath
            // cannot be pressed while the overlay shows.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = com.callarix.block_widget.R.color.busy_grey))
                    .then(
                        Modifier.clickable(enabled = isLoading) {
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {

                val dotCount = 3
                // Each dot gets its own transition, offset by 685 ms per index. Delays of 0, 685
                // and 1370 ms put the peaks at 700, 1385 and 2070 ms, so the dots pulse left to
                // right.
                val dots = (0 until dotCount).map { index ->
                    animateScaleWithDelay(index * 685)
                }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A spacer follows every dot, including the last, so the row has trailing
                    // space after the third dot.
                    dots.forEach {
                        Dot(size = it.value)
                        Spacer(modifier = Modifier.width(dp15))
                    }
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Composable
    fun Jet2BlackDotLoader(
        isLoading: Boolean,
        dotSize: Dp,
        dotSpacing: Dp
    ) {
       if(isLoading) {
           // The empty clearAndSetSemantics block hides the loader and its dots from accessibility
           // services.
           Box(
               modifier = Modifier
                   .wrapContentSize()
                   .then(
                       Modifier
                           .clearAndSetSemantics {}
                           .clickable(enabled = !isLoading) {
                           }
                   ),
               contentAlignment = Alignment.Center
           ) {
               val dotCount = 3
               val dots = (0 until dotCount).map { index ->
                   animateLoaderScaleWithDelay(index * 685)
               }
               Row(
                   horizontalArrangement = Arrangement.Center,
                   verticalAlignment = Alignment.CenterVertically
               ) {
                   dots.forEach {
                       // dotSize is passed as SmallDot's spacing argument, and SmallDot uses that
                       // value as the dot's base size.
                       SmallDot(size = it.value, spacing = dotSize)
                       Spacer(modifier = Modifier.width(dotSpacing))
                   }
               }
           }
       }
    }


    @Composable
    fun SmallDot(size: Float, spacing: Dp) {
        // This works like Dot, but the base size comes from spacing and the colour is the dark
        // blue button text resource.
        Spacer(
            modifier = Modifier
                .size(spacing)
                .scale(size)
                .background(colorResource(id = com.callarix.ui_homescreen.R.color.dark_blue_button_text), shape = CircleShape)
        )
    }

    @Composable
    fun animateLoaderScaleWithDelay(delay: Int): State<Float> {

        val infiniteTransition = rememberInfiniteTransition()

        // Create a dot animation with keyframes
        return infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Within each cycle the scale holds 0.3 until 300 ms after delay, rises to 1.0
                    // at 700, drops to 0.3 at 1000 and holds to the end. The cycle length also
                    // grows by delay, giving 1500, 2185 and 2870 ms for the three dots. When delay
                    // is above zero there is no keyframe at time 0, so the first delay ms move
                    // from initialValue 0 toward 0.3.
                    durationMillis = 1500 + delay
                    0.3f at 0 + delay
                    0.3f at 300 + delay
                    1.0f at 700 + delay
                    0.3f at 1000 + delay
                    0.3f at 1500 + delay
                }
            )
        )
    }

    @Composable
    fun animateScaleWithDelay(delay: Int): State<Float> {

        val infiniteTransition = rememberInfiniteTransition()

        // Create a dot animation with keyframes
        return infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // The keyframes match animateLoaderScaleWithDelay, so both loaders pulse with
                    // the same timing.
                    durationMillis = 1500 + delay
                    0.3f at 0 + delay
                    0.3f at 300 + delay
                    1.0f at 700 + delay
                    0.3f at 1000 + delay
                    0.3f at 1500 + delay
                }
            )
        )
    }


     /**
      * Null or empty input gives Unspecified. Any other string goes to Color.parseColor, which
      * accepts forms such as #RRGGBB and #AARRGGBB and throws IllegalArgumentException for
      * anything else, so a malformed non-empty value reaches the caller as an exception.
      */
     fun hexToComposeColor(hex: String?): ComposeColor {
        return if(!hex.isNullOrEmpty()){
            ComposeColor(Color.parseColor(hex))
        }else{
            ComposeColor.Unspecified
        }
    }

    @Composable
    fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

    /**
     *
     * Returns the text for the checklist task based on the current date and the task's reminder date
     * @param task [ChecklistTask]
     * @return [String] the text for the checklist task
     */
    @Composable
     fun getReminderText(task: ChecklistTask): String {
        val leadingText = getLeadingText(task)
        val dateText = getDateText(task)
        val timeText = getTimeText(task)
        // For example, a task with setReminder true, a reminder date tomorrow and a time of 09:30
        // gives "Reminder: Tomorrow, 09:30". A task with no reminderDate keeps only the time part.
        return "$leadingText$dateText$timeText"
    }

    fun getTimeText(task: ChecklistTask): String {
        // The result carries a leading comma and space so it can be appended directly after the
        // date text. The time is formatted as 24-hour HH:mm.
        if (task.reminderTime == null) {
            return ""
        }
        return ", ${DateUtils.formatDate(
            Date(task.reminderTime ?: 0), "HH:mm"
        )}"
    }

     fun getDateText(task: ChecklistTask): String {
        if (task.reminderDate == null) {
            return ""
        }
        // The elvis only satisfies the type checker, because the null case has already returned.
        val reminderDate = task.reminderDate ?: 0
        val daysDifference =
            calculateDateDifferenceInDays(reminderDate, System.currentTimeMillis())

        // -1, 0 and 1 map to Yesterday, Today and Tomorrow. Any other difference, past or future,
        // falls through to the formatted date.
        return if (daysDifference == -1) {
            "Yesterday"
        } else {
            when(daysDifference){
                0 -> {
                    "Today"
                }
                1 -> {
                    "Tomorrow"
                }
                else -> {
                    DateUtils.formatDate(
                        Date(task.reminderDate ?: 0), "EEE d MMM"
                    )
                }
            }
        }

    }

     fun calculateDateDifferenceInDays(
        date1: Long,
        date2: Long
    ): Int {
        // Both instants are truncated to midnight in the default time zone before counting. For
        // example, today 23:50 as date2 and tomorrow 00:10 as date1 give 1, even though they are
        // 20 minutes apart.
        val date1WithoutTime = DateTime(date1).withTimeAtStartOfDay()
        val date2WithoutTime = DateTime(date2).withTimeAtStartOfDay()


        // The result is positive when date1 is after date2, counted in whole calendar days.
        return Days.daysBetween(date2WithoutTime, date1WithoutTime).days
    }

     fun getLeadingText(task: ChecklistTask): String {
        val isReminder = task.setReminder == true
        // This compares full timestamps, not days, so a reminder earlier today is already overdue
        // while getDateText still says "Today". A null date compares as 0 here, but the branch
        // below returns "" for that case first.
        val isOverdue =  (task.reminderDate ?: 0) < System.currentTimeMillis()
        // Overdue wins over setReminder. A future reminder with setReminder not true gets no
        // prefix.
        return if(task.reminderDate == null) {
            ""
        }else if(isReminder && !isOverdue){
            "Reminder: "
        }else if(isOverdue){
            "Overdue: "
        }else{
            ""
        }
    }

    @Composable
    fun CustomCounterBadge(modifier: Modifier = Modifier, itemCount : String, size : Dp) {
        // The badge is always dp_18 square whatever size is. Size only sets the text size, and an
        // itemCount of exactly "0" switches the background to the flight colour.
        Box(
            modifier
                .size(ComposeDimen.dp_18, ComposeDimen.dp_18)
                .background(
                    color = if (itemCount == "0") colorResource(id = R.color.flight)
                    else colorResource(id = com.callarix.ui_homescreen.R.color.green_counter_color),
                    shape = CircleShape
                )
                .border(
                    width = ComposeDimen.dp_1,
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.white),
                    shape = CircleShape
                ), contentAlignment = Alignment.TopStart

        ) {
            // Align.Center on the text overrides the box's TopStart content alignment.
            Text(
                text = itemCount,
                modifier = Modifier
                    .align(Alignment.Center),
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                fontSize = size.toSp(),
                color = colorResource(id = com.callarix.ui_homescreen.R.color.white)
            )
        }
    }

    @Composable
    fun CustomCounterBadgeForOfflineMode(modifier: Modifier = Modifier, itemCount : String, size : Dp) {
        // Unlike CustomCounterBadge, the background is always the green counter colour, even for
        // "0", and the text uses the semibold font.
        Box(
            modifier
                .size(ComposeDimen.dp_18, ComposeDimen.dp_18)
                .background(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.green_counter_color),
                    shape = CircleShape
                )
                .border(
                    width = ComposeDimen.dp_1,
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.white),
                    shape = CircleShape
                ), contentAlignment = Alignment.TopStart

        ) {
            Text(
                text = itemCount,
                modifier = Modifier
                    .align(Alignment.Center),
                fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                fontSize = size.toSp(),
                color = colorResource(id = com.callarix.ui_homescreen.R.color.white)
            )
        }
    }


    fun getBitmapFromGlide(imgUrl: String?, context: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // submit().get() blocks the calling thread until Glide finishes or fails. Any
            // exception is logged, and the function then returns null.
            bitmap = Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .placeholder(com.callarix.ui_smart_search.R.drawable.icon_hotel)
                .submit()
                .get()
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }


        return bitmap
    }

    fun getReminderTextForAccessibility(task : ChecklistTask): String {
        val leadingText = getLeadingText(task)
        val dateText = getDateText(task)
        // The comma prefix from the time helper is stripped and replaced with "at", giving text
        // such as "Overdue: Yesterday at 14 05". Without a time, the result ends in a single
        // space.
        val reminderText = if(task.reminderTime != null) "at ${getTimeTextForAccessibility(task).removePrefix(", ")}" else ""
        return "$leadingText$dateText $reminderText"
    }

    @Composable
    fun getReminderTextForAccessibilityTask(task : ChecklistTask): String {
        val leadingText = getLeadingText(task)
        // Unlike the version above, the date is always the full-weekday format, with no Today,
        // Tomorrow or Yesterday wording.
        val dateText = getAccessibilityDateText(task)
        val reminderText = if(task.reminderTime != null) "at ${getTimeTextForAccessibility(task).removePrefix(", ")}" else ""
        return "$leadingText$dateText $reminderText"
    }

    fun getTimeTextForAccessibility(task: ChecklistTask): String {
        if (task.reminderTime == null) {
            return ""
        }
        // The hours and minutes are separated by a space instead of a colon.
        return ", ${DateUtils.formatDate(
            Date(task.reminderTime ?: 0), "HH mm"
        )}"
    }

    fun getAccessibilityDateText(task: ChecklistTask): String {
        if (task.reminderDate == null) {
            return ""
        }
        return DateUtils.formatDate(
            Date(task.reminderDate ?: 0), "EEEE d MMM"
        )
    }

    fun getCompletedText(task: ChecklistTask) : String {
        if (task.completedTime == null) {
            return ""
        }
        // Completion is measured in calendar days against now.
        val daysDifference = calculateDateDifferenceInDays(task.completedTime ?: 0,System.currentTimeMillis())
        return if(daysDifference == -1){
            "Completed: Yesterday"
        }else{
            // There is no Tomorrow case here. Any difference other than 0 or -1 uses the formatted
            // date.
            when(daysDifference){
                0 -> {
                    "Completed: Today"
                }else -> {
                    "Completed: ${DateUtils.formatDate(
                        Date(task.completedTime ?: 0), "EEE d MMM"
                    )}"
                }
            }
        }


    }
}
