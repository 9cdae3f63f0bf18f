// Stand-in for Glide's Compose integration (not served): loads nothing over the network; draws a
// drawable-resource model, else the failure or loading placeholder, else an empty box of the modifier's size.
package com.bumptech.glide.integration.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalGlideComposeApi

class Placeholder(@DrawableRes val resourceId: Int)

fun placeholder(@DrawableRes resourceId: Int): Placeholder = Placeholder(resourceId)

@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    loading: Placeholder? = null,
    failure: Placeholder? = null,
) {
    val res = (model as? Int) ?: failure?.resourceId ?: loading?.resourceId ?: return Box(modifier)
    Image(painterResource(res), contentDescription, modifier, alignment = alignment, contentScale = contentScale)
}
