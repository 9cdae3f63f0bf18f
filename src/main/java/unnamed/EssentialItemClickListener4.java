/*
 * Click handler for an essentials list item. Between Callback.onClick_enter and onClick_exit, it
 * first reports an analytics event carrying the item, the localized essentials_add string and the
 * "Experiences" label. It then asks the adapter's click listener to handle the item.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_widget.R;
import com.callarix.ui_homescreen.model.EssentialData;
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter;

public final class EssentialItemClickListener4 implements View.OnClickListener {
    public final EssentialAdapter adapter;
    public final EssentialData data;
    public final EssentialAdapter.EssentialItemViewHolder holder;

    public EssentialItemClickListener4(EssentialAdapter essentialAdapter, EssentialData essentialData, EssentialAdapter.EssentialItemViewHolder essentialItemViewHolder) {
        this.adapter = essentialAdapter;
        this.data = essentialData;
        this.holder = essentialItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int stable = EssentialAdapter.EssentialItemViewHolder.stable;
        Callback.onClick_enter(view);
        try {
            EssentialAdapter.EssentialClickListener essentialClickListener = this.adapter.essentialClickListener;
            // The string is resolved from the item view's context, so it follows that view's
            // current locale and configuration.
            if (essentialClickListener != null) {
                essentialClickListener.sendExperienceAnalyticsEvent(this.data, null, this.holder.binding.getRoot().getContext().getString(R.string.essentials_add), "Experiences");
            }
            // The listener is read again rather than reused, and each call is skipped on its own
            // when the listener is null.
            EssentialAdapter.EssentialClickListener clickListener = this.adapter.essentialClickListener;
            if (clickListener != null) {
                clickListener.onEssentialClick(this.data);
            }
        } finally {
            // finally pairs the exit callback with the enter one even if a listener throws.
            Callback.onClick_exit();
        }
    }
}
