/*
 * Lays out the body of the landing screen's Scaffold from the coroutine scope, navigation
 * controller and saved illustration id that LandingScreen passes in. LandingScreen calls an
 * instance with the Scaffold's content padding through its invoke operator. The scope and
 * controller are used only when the button composed by showGetStartedButton is clicked.
 */
package app.ui.nav

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expenses.showExpensesSection
import app.expenses.showGetStartedButton
import app.profile.LottieAnimationView
import app.ui.landing.navigateNext
import kotlinx.coroutines.CoroutineScope

// Scaffold content: an illustration on top, scrollable content in the middle, buttons at the bottom.
class PaddedContentLambda(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val imageId: Int,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The Scaffold's contentPadding is applied first, and then 16 dp on the sides and at the
        // bottom are added inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                LottieAnimationView(rawRes = imageId, size = 260.dp)
            }
            // weight(1f) gives this section the height left over after the illustration and the
            // button. That bounded height lets verticalScroll scroll the section while the button
            // stays at the bottom.
            showExpensesSection(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
            showGetStartedButton(
                modifier = Modifier,
                onClick = { navigateNext(scope, navController) },
            )
        }
    }
}
