/*
 * Bundles the settings a request carries: context, bitmap config and size resolver, scale, alpha
 * and format allowances, HTTP headers, tags, parameters, and separate cache policies for memory,
 * disk and network.
 */
package app.request

import size.SizeResolver
import android.content.Context
import android.graphics.Bitmap
import okhttp3.Headers

data class RequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val sizeResolver: SizeResolver,
    val scale: Int,
    val premultipliedAlpha: Boolean,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val headers: Headers,
    val tags: Tags,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
)
