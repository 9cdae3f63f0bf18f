/*
 * Reuses the base swipe listener unchanged, passing the context and gesture callback straight to
 * it.
 */
package com.callarix.holidays.ui.activity

import android.content.Context
import com.callarix.holidays.utils.OnSwipeTouchListener

class CrossSellSearchExpireSwipeListener(context: Context?, callBack: OnSwipeTouchListener.onGestureCallBack?)
    : OnSwipeTouchListener(context, callBack)
