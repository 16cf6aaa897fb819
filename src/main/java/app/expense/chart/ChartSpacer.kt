package app.expense.chart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.prefs.UserOptions

/**
 * Lazy item before each Home chart section: a gap of height dp. The settings are not read, and
 * the body always runs (the change flags describe the item scope).
 */
class ChartSpacer(val options: UserOptions, val height: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        runComposable(composer, 0) {
            Spacer(Modifier.height(height.dp))
        }
    }
}
