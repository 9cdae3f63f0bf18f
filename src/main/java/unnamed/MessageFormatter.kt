package unnamed

import android.util.Log
import com.github.barteksc.pdfviewer.listener.OnRenderListener

/** Render listener of the PDF view: logs the page count once the document is first drawn. */
class MessageFormatter : OnRenderListener {
    override fun onInitiallyRendered(nbPages: Int) {
        Log.d("DocumentBinding", "Rendered $nbPages pages")
    }
}
