/*
 * Runs one of several deferred actions chosen by an integer code, casting target and argument to
 * the types that case expects. The cases are: completing a camera control future, showing a survey
 * intercept or a fallback survey page, retrying a web view that is still alive, or broadcasting a
 * playback rate to player listeners. Callers must pair each code with matching objects, or run
 * throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.callarix.block_youtube_player.PlayerConstants;
import com.callarix.block_youtube_player.YouTubePlayerBridge;
import com.callarix.block_youtube_player.listeners.YouTubePlayerListener;
import com.callarix.ui_homescreen.ui.fragment.FeedbackPageFragment;
import com.qualtrics.digital.Qualtrics;
import com.qualtrics.digital.TargetingResult;
import com.urbanairship.android.layout.view.WebViewView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// Lambda implementation class
public final class DeferredActionRunner2
        implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DeferredActionRunner2(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any code other than 0, 1 and 2 falls into the default branch, so an unknown code is
        // handled as the playback-rate case.
        switch (this.taskType) {
            // Code 0 passes the stored completer to the camera control.
            case 0: {
                ((Camera2CameraControl)this.target).a((CallbackToFutureAdapter.Completer)this.argument);
                break;
            }
            case 1: {
                TargetingResult targetingResult = (TargetingResult)this.target;
                FeedbackPageFragment.SurveyInitCallback contextActivity = (FeedbackPageFragment.SurveyInitCallback)this.argument;
                String surveyUrl;
                // The intercept is shown only when the result is non-null, passed targeting and
                // carries a non-empty survey URL. Otherwise the fallback branch runs.
                if (targetingResult != null && targetingResult.passed() && (surveyUrl = targetingResult.getSurveyUrl()) != null && surveyUrl.length() != 0) {
                    Qualtrics.instance().displayIntercept(contextActivity.activity, "INTERCEPT_ID_PLACEHOLDER");
                    targetingResult.recordImpression();
                    targetingResult.recordClick();
                } else {
                    // The fallback resets the view counter and timer, then opens a survey page
                    // whose query carries the booking reference and device type properties. Each
                    // value is URL-encoded and replaced by an empty string when missing.
                    Log.w("QualtricsInit", "Intercept evaluation failed. Reason: survey may have been taken already or contact frequency blocked.");
                    Qualtrics.instance().resetViewCounter();
                    Qualtrics.instance().resetTimer();
                    String bookingReference = Qualtrics.instance().properties.getString("BookingReference");
                    String encodedBookingReference = Uri.encode(bookingReference == null ? "" : bookingReference);
                    String deviceType = Qualtrics.instance().properties.getString("DeviceType");
                    String targetUrl = StringConcat.concat("https://surveys.example/jfe/form/SURVEY_ID_PLACEHOLDER?Q_CHL=si_appsdk&BookingReference=",
                            encodedBookingReference, "&DeviceType=", Uri.encode(deviceType != null ? deviceType : ""));
                    Qualtrics.instance().displayTarget(contextActivity.activity, targetUrl, false);
                }
                // The loader is hidden on both branches once the targeting result has been
                // handled.
                FeedbackPageFragment.Companion.setShowLoader(false);
                break;
            }
            case 2: {
                Reference reference = (WeakReference)this.target;
                WebViewView.ClientListener listener = (WebViewView.ClientListener)this.argument;
                WebViewView.ClientListener.Companion companion = WebViewView.ClientListener.Companion;
                // The web view is held weakly. If it has already been collected, the retry is
                // skipped without any notice.
                WebView view = (WebView) reference.get();
                if (view != null) {
                    listener.onRetry(view);
                }
                break;
            }
            default: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge)this.target;
                PlayerConstants.PlaybackRate rate = (PlayerConstants.PlaybackRate)this.argument;
                // Every registered listener receives the same player instance and rate, in the
                // order the listener collection iterates.
                for (YouTubePlayerListener listener : bridge.playerOwner.getListeners()) {
                    listener.onPlaybackRateChange(bridge.playerOwner.getInstance(), rate);
                }
            }
        }
    }
}
