package blocks

import androidx.compose.material3.Text
import app.compose.runComposable

/**
 * Composable bodies of SettingsScreensKt's shared lambdas (kinds 13-17), called with a composer and
 * an Int of change flags. Only kind 14, the Settings top bar's title, has a built caller.
 */
class ContentBlocks(val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer, changed) {
        Text("Settings")
    }
}
