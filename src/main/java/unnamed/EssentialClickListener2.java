/*
 * Click listener for one essentials list item. On a tap, it passes the captured binding, item
 * data, adapter and view holder to the view holder's static bind lambda. The work is bracketed by
 * Dynatrace click callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding;
import com.callarix.ui_homescreen.model.EssentialData;
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter;

public final class EssentialClickListener2 implements View.OnClickListener {
    public final EssentialsItemBinding $binding;
    public final EssentialData $essentialData;
    public final EssentialAdapter.EssentialItemViewHolder this$0;
    public final EssentialAdapter this$1;

    /**
     * The adapter comes before the holder here, and the lambda receives them in that order too.
     */
    public EssentialClickListener2(EssentialsItemBinding essentialsItemBinding, EssentialData essentialData, EssentialAdapter essentialAdapter, EssentialAdapter.EssentialItemViewHolder essentialItemViewHolder) {
        this.$binding = essentialsItemBinding;
        this.$essentialData = essentialData;
        this.this$1 = essentialAdapter;
        this.this$0 = essentialItemViewHolder;
    }
    @Override
    public final void onClick(View view) {
        int stable = EssentialAdapter.EssentialItemViewHolder.$stable;
        Callback.onClick_enter(view);
        try {
            EssentialAdapter.EssentialItemViewHolder.bind$lambda$0(this.$binding,
                    this.$essentialData, this.this$1, this.this$0);
        } finally {
            // The finally keeps onClick_exit paired with onClick_enter, even if the bind lambda
            // throws.
            Callback.onClick_exit();
        }
    }
}
