package com.callarix.holidays.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.R
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.databinding.FragmentInboxMessageListBinding
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.FunctionAdapter
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class InboxMessageListFragment : Hilt_InboxMessageListFragment() {

    private var _binding: FragmentInboxMessageListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: InboxMessageListViewModel by activityViewModels()
    private var currentFilter: String? = "all"
    /**
     * Created with the fragment. The bound method references call back into this fragment
     * instance, so the adapter must not outlive it.
     */
    private val adapter = InboxMessageListAdapter(this::onOfferClick, this::onTermsConditionClick)

    /**
     * Link inside the empty-inbox text. Where it leads depends on the filter that was last
     * selected.
     */
    inner class InboxLinkSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Sticky posts stay on the bus, so a subscriber that registers after this click still
            // receives the event.
            if (Utils.isMyJet2Disable() == true) {
                if (currentFilter == "trip") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenYourBooking)
                } else if (currentFilter == "flights") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB(false, true, false))
                } else {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB())
                }
            } else {
                // A plain post, so it reaches only subscribers registered at this moment.
                EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
            }
        }

        // Sets the link colour and underline on every draw, replacing the default link styling.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.inbox_hyper_link_color)
            ds.isUnderlineText = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            inboxMessageRV.adapter = adapter
            // Adds the navigation-bar inset to the list's bottom padding when the view attaches,
            // so the last item is not hidden behind the bar.
            view.addOnAttachStateChangeListener(BottomPaddingAttachListener(view, inboxMessageRV))
            val inboxLinkSpan = InboxLinkSpan(view.context)
            SpanUtils.setSpannable(
                tvEmptyInstruction1,
                "",
                "",
                "",
                "",
                inboxLinkSpan,
                getString(R.string.empty_space),
                Typeface.BOLD
            )
            SpanUtils.setSpannable(
                tvEmptyInstruction2,
                "",
                "",
                "",
                "",
                inboxLinkSpan,
                getString(R.string.empty_space),
                Typeface.BOLD
            )

            inboxFilterBar.btnAll.setOnClickListener {
                onFilterClick("all")
            }
            inboxFilterBar.btnFlights.setOnClickListener {
                onFilterClick("flights")
            }
            inboxFilterBar.btnTrip.setOnClickListener {
                onFilterClick("trip")
            }
        }
        // The same observer instance is removed in onDestroyView.
        viewModel.getFetchStateLiveData().observe(viewLifecycleOwner, fetchStateObserver)

        // Resets the filter every time the view is recreated. Any previously chosen filter is
        // dropped.
        currentFilter =  "all"
    }

    override fun onDestroyView() {
        viewModel.getFetchStateLiveData().removeObserver(fetchStateObserver)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows the refresh spinner only while the state equals FetchState.Refresh. Every other state
     * hides it.
     */
    private val fetchStateObserver: FunctionObserver = FunctionObserver {
        binding.swipeRefresh.isRefreshing = it == FetchState.Refresh
    }

    private fun onFilterClick(newFilter: String) {
        currentFilter = newFilter
    }

    private fun onOfferClick(model: OfferDataModel) {
        EventBus.getDefault().postSticky(model)
    }

    private fun onTermsConditionClick(cardTitle: String, termsConditionUri: String) {
        val bundle = Bundle().apply {
            putString("card_title", cardTitle)
            putString("terms_and_condition_uri", termsConditionUri)
        }
        findNavController().navigate(R.id.action_inboxFragment_to_locationSelectionFragment, bundle)
    }

    /**
     * Detaches itself on the first attach, so the inset is added only once. Without that, each
     * re-attach would add the inset to the padding again.
     */
    private class BottomPaddingAttachListener(private val view: View, private val recyclerView: RecyclerView) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            this.view.removeOnAttachStateChangeListener(this)
            val windowInsetsCompat = ViewCompat.getRootWindowInsets(view)
            val insets = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Before attach, or when there is no bottom navigation inset, the padding is left
            // unchanged.
            if (insets != null && insets.bottom > 0) {
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom + insets.bottom
                )
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }

    /**
     * Two wrappers around the same function are equal and share a hash code, so they match each
     * other in equality-based lookups.
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }
}
