/*
 * Bundle keys shared by ImageDisplayModal's factory and its onCreate.
 */
package com.callarix.ui_homescreen.ui.fragment

const val ARG_IMAGE_PATH = "image_path"
const val ARG_COLOR = "color"
