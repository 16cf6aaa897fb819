package app.compose

import androidx.compose.runtime.Composer

/**
 * Composer.shouldExecute(parametersChanged, flags) of later Compose runtimes, which 1.7.6 lacks, in
 * the order compiled-form Kotlin here calls it (flags first): the body runs when its parameters
 * changed or the composer is not skipping.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
