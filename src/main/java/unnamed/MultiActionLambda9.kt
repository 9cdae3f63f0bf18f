/*
 * Implements one function object whose behaviour depends on actionId: it writes a string into a
 * MutableState, renders an RFCI configuration resource into an RFCIFragment, stores a selection on
 * a SelectionManager, or fills a feature URL field in UrlConfigSetupActivity. The first
 * constructor argument is cast to the receiver each branch needs, so actionId and the receiver's
 * type must agree or the cast throws. The invoked argument is cast per branch in the same way.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.RfciConfiguration
import com.callarix.block_youtube_player.views.YouTubePlayerView
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utility.getQueryMap

class MultiActionLambda9(val studentReferenceWrapper :Any?, val actionId: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    // Any actionId other than 0, 1 or 2, including negatives, takes the last branch.
    when (actionId) {
      0 -> (studentReferenceWrapper as MutableState<String>).value = it as String
      1 -> with(studentReferenceWrapper as RFCIFragment) {
        when (it) {
          is Resource.Loading -> {
            // Loading shows the busy dialog; Failure and Success both dismiss it, and any other
            // value leaves it as it is.
            busyDialog.show()
          }
          is Resource.Failure -> busyDialog.dismiss()
          is Resource.Success<*> -> {
            busyDialog.dismiss()
            val youtubePlayerView = requireActivity().findViewById<YouTubePlayerView>(R.id.youtubeRFCIVideoView)
            // A null response skips the whole run block, so the content and header keep whatever
            // visibility they had.
            var rfciConfig = it.response as RfciConfiguration?
            rfciConfig?.run {
              // The player is shown and set up only for a non-empty URL; a null or empty URL hides
              // it, but the texts below are still filled.
              if(!videoUrl.isNullOrEmpty()){
                this@with.viewBinding?.youtubeRFCIVideoView?.visibility = View.VISIBLE
                setYoutubeUrl(getQueryMap(rfciConfig.videoUrl.toString()))
                initializeYoutubePlayer(youtubePlayerView!!, "rfci",  rfciConfig.modelTitle)
              } else{
                this@with.viewBinding?.youtubeRFCIVideoView?.visibility = View.GONE
              }
            this@with.viewBinding?.run {
              content.visibility = View.VISIBLE
              clHeader.visibility = View.VISIBLE
              txtRFCITitle.text = rfciConfig.title
              // Null descriptions become an empty string before HTML parsing, so those text views
              // are cleared rather than left untouched.
              txtDescription.text = CommonUtility.getFromHtml(rfciConfig.description ?: "")
              txtCheckIn.text = rfciConfig.modelTitle
              txtCheckInDescription.text = CommonUtility.getFromHtml(rfciConfig.modelDescription ?: "")
              txtServicesList.text = CommonUtility.getFromHtml(rfciConfig.videoDescription ?: "")
              txtHowItWorks.text = CommonUtility.getFromHtml(rfciConfig.howWorksDescription ?: "")
            }
            }
          }
          else -> {
          }
        }
      }
      2 -> {
        (studentReferenceWrapper as SelectionManager).selection = it as Selection?
      }
      else ->  with(studentReferenceWrapper as UrlConfigSetupActivity) {
        // A label matching none of the seven cases leaves the URL field unchanged.
        when (it as String) {
          "RSI Feature MainConfig" -> {
            binding.tvFeatureBaseURL.setText("https://rsiapp.tourco.example/client/scapi/extensible/settings?name=feature_config")
          }
          "TestK Feature MainConfig" -> {
            binding.tvFeatureBaseURL.setText("https://testkapp.tourco.example/client/scapi/extensible/settings?name=feature_config")
          }
          "RSI Feature DevConfig" -> {
            binding.tvFeatureBaseURL.setText("https://rsiapp.tourco.example/client/scapi/extensible/settings?name=feature_config_dev")
          }
          "TestK Feature DevConfig" -> {
            binding.tvFeatureBaseURL.setText("https://testkapp.tourco.example/client/scapi/extensible/settings?name=feature_config_dev")
          }
          "RSI Feature QAConfig" -> {
            binding.tvFeatureBaseURL.setText("https://rsiapp.tourco.example/client/scapi/extensible/settings?name=feature_config_qa")
          }
          "TestK Feature QAConfig" -> {
            binding.tvFeatureBaseURL.setText("https://testkapp.tourco.example/client/scapi/extensible/settings?name=feature_config_qa")
          }
          "Preview Feature MainConfig" -> {
            binding.tvFeatureBaseURL.setText("https://previewapp.tourco.example/client/scapi/extensible/settings?name=feature_config")
          }
        }
      }
    }
  }
}
