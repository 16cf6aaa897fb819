/*
 * Holds a loaded drawable with the request it answers, its sample size, optional memory and disk
 * cache keys, and two flags.
 */
package app.request

import memory.MemoryCacheKey
import android.graphics.drawable.Drawable

data class DrawableResult(
    override val drawable: Drawable,
    override val request: NavDestinationEntry,
    val sampleSize: Int = 2,
    val memoryKey: MemoryCacheKey? = null,
    val diskKey: String? = null,
    val isSampled: Boolean = false,
    val isPlaceholder: Boolean = false
) : RequestResult()
