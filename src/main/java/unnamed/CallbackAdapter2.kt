/*
 * One adapter implements three unrelated callbacks over a single owner, casting it to the type
 * each callback needs, so a callback whose cast does not match the owner's real type throws
 * ClassCastException.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse

import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment

import org.junit.jupiter.api.TestReporter
import org.junit.jupiter.api.extension.ExtensionContext

class CallbackAdapter2(private val owner: Any) : ActivityResultCallback<Map<String, Boolean>>, DoubleFunction, TestReporter {
	override fun invoke(d: Double): Double {
		// The value and the owner's five transfer parameters go straight to rcpResponse.
		return rcpResponse(d, (owner as TransferParameters).a, owner.b, owner.c, owner.d, owner.gamma)
	}

	override fun onActivityResult(result: Map<String, Boolean>) {
		val fragment = owner as PdfViewerFragment
		var allGranted = true
		// Every permission must be granted; an empty result map leaves allGranted true, so the
		// download still starts.
		for ((_, value) in result) {
			allGranted = allGranted && value
		}
		if (allGranted) {
			fragment.downloadPdf()
		}
	}

	override fun publishEntry(map: Map<String, String>) {
		(owner as ExtensionContext).publishReportEntry(map)
	}
}
