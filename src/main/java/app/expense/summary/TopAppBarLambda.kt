/*
 * Draws a navigation icon button for a top app bar row from a Function3 that holds the
 * NavHostController it navigates with. Both variant branches run the same body. Each branch
 * recomposes only when its changed flags show new arguments or the composer is not skipping;
 * otherwise it skips to the end of the group.
 */
package app.expense.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.runComposable

class TopAppBarLambda(
    navController: NavHostController,
    variant: Int
) : Function3<RowScope, Composer, Int, Unit> {

    val variant: Int = variant
    val navController: NavHostController = navController

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    runComposable(composer, 0) { NavigationIconButton(navController) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    runComposable(composer, 0) { NavigationIconButton(navController) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
