/*
 * Zero-argument click callback that forwards a captured blog post's URL and title, along with a
 * label and a position index, to a four-argument handler.
 */
package unnamed;

import com.callarix.block_common_models.hpbs.BlogPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class BlogPostClickAction implements Function0 {
    public final Function4 onBlogClick;
    public final BlogPost blogPost;
    public final String label;
    public final int index;

    public BlogPostClickAction(Function4 onBlogClick, BlogPost blogPost, String label, int index) {
        this.onBlogClick = onBlogClick;
        this.blogPost = blogPost;
        this.label = label;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go in the order URL, label, title, boxed index; the handler's result is
        // discarded and Unit is returned.
        this.onBlogClick.invoke(this.blogPost.getBlogUrl(), this.label, this.blogPost.getTitle(), Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
