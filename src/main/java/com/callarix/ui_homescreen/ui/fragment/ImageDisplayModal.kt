/*
 * Shows one image in a modal with a coloured header and a close button. newInstance stores the
 * image path and a background resource id in the arguments, and onCreate reads them back.
 * onCreateView inflates the layout with edge-to-edge setup, and onViewCreated binds the views and
 * loads the image with Glide.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.ui_homescreen.R

class ImageDisplayModal : ModalFragment() {

    private var imagePath: String? = null
    /**
     * Resource id used as the header background. It is 0 when the argument is missing, and
     * setBackgroundResource(0) then removes the background.
     */
    private var color: Int = 0
    private var closeButton: ImageView? = null
    private var headerBackground: RelativeLayout? = null
    private var imageViewer: ImageView? = null

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @param param1 String.
         * @param param2 Int.
         * @return A new instance of fragment ImageDisplayModal.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
            ImageDisplayModal().apply {
                // Values go through the arguments Bundle, which the framework keeps across
                // fragment recreation.
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_PATH, param1)
                    putInt(ARG_COLOR, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imagePath = it.getString(ARG_IMAGE_PATH)
            color = it.getInt(ARG_COLOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_displya_modal, container, false)
        // Requires the host to be an AppCompatActivity; otherwise the cast throws.
        EdgeToEdgeUtils.setupEdgeToEdge(requireActivity() as AppCompatActivity, view, 0)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton = view.findViewById(R.id.btClose)
        headerBackground = view.findViewById(R.id.rlModalHeaderBackground)
        imageViewer = view.findViewById(R.id.ivImageViewer)
        closeButton!!.setOnClickListener {
            dismiss()
        }
        headerBackground!!.setBackgroundResource(color)
        // The path is URI-decoded before loading, and both disk and memory caches are bypassed, so
        // each display loads the image again.
        Glide.with(requireContext())
            .load(Uri.decode(imagePath))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageViewer!!)
    }
}
