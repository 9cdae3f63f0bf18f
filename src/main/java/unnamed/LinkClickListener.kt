/*
 * Ignores which link was clicked and always passes the url fixed at construction to action.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(private val url: String, private val action: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        action.invoke(url)
    }

}
