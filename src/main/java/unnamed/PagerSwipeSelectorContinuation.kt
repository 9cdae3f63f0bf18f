/*
 * Suspends on the pager model's wireSwipeSelector and returns its result.
 */
package unnamed

import com.urbanairship.android.layout.model.PagerModel

suspend fun pagerSwipeSelector(pager: PagerModel): Any? = pager.wireSwipeSelector()
