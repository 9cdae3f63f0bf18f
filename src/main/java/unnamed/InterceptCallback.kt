package unnamed

import com.callarix.ui_homescreen.ui.fragment.FeedbackPageFragment
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult

/**
 * The feedback survey's intercept result (written from its one call, as the home panels' survey callbacks do):
 * a passed intercept is shown; the loader is cleared either way.
 */
class InterceptCallback(private val initCallback: FeedbackPageFragment.SurveyInitCallback) : IQualtricsCallback {
    override fun run(result: TargetingResult) {
        if (result.passed()) {
            Qualtrics.instance().displayIntercept(initCallback.activity, "YOUR_INTERCEPT_ID")
        }
        FeedbackPageFragment.isShowLoader = false
    }
}
