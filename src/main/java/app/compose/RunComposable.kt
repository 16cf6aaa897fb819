package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with the composer and change flags that a compiled-form lambda receives, so a
 * Kotlin (Any?, Any?) -> Any? lambda can emit source-form composables; a @Composable () -> Unit
 * is a (Composer, Int) -> Unit at run time.
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    return Unit
}
