/*
 * Plain holder for a tag, link text and redirect URL.
 */
package com.callarix.block_common_models

/**
 * Each field defaults to an empty string.
 */
data class SubLinks(val tag:String="", val link_text:String="", val redirect_url:String="")
