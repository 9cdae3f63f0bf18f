/*
 * Two permission kinds callers can branch on: camera and gallery.
 */
package com.callarix.ui_homescreen.ui.compose_screens

enum class PermissionType {
    CAMERA,GALLERY
}
