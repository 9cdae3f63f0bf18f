package unnamed

import android.content.DialogInterface

/** The date picker's cancel button. */
fun interface DatePickerCancelListener : DialogInterface.OnClickListener
