/*
 * Hosts the message center in its own layout and sends the user straight on to the inbox message
 * destination once the view exists. onCreateView creates the view binding. onViewCreated then
 * wires the back image, navigates, and ties the toolbar to the nav controller, while
 * showMessageExternally is the one method that navigates.
 */
package com.callarix.holidays.airship.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentInboxBinding
import com.urbanairship.messagecenter.MessageCenterFragment

class InboxFragment : MessageCenterFragment() {
    private var binding: FragmentInboxBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgBack?.setOnClickListener {
            // Goes through the activity's back dispatcher, so any registered back callbacks run
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Opens the inbox message screen straight away
        showMessageExternally(requireContext(), "")

        binding?.toolbar?.let {
            // The toolbar then follows the current destination's title and up icon, and its up
            // button navigates up.
            val navController = view.findNavController()
            NavigationUI.setupWithNavController(it, navController)
        }
    }

    public override fun showMessageExternally(context: Context, messageId: String) {
        // Returns without navigating when the fragment has no view, because the nav controller is
        // looked up from that view.
        val view = view ?: return
        val messageBundle = bundleOf("messageReporting" to messageId)
        view.findNavController().navigate(R.id.inboxMessageFragment, messageBundle)
    }
}
