@file:JvmMultifileClass
@file:JvmName("ExpenseComposables")

package app.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.solbebex.expensetracker.R
import app.theme2.IconSizes

// Moved from ExpenseComposables.kt (not built yet) so FloatComposableWrapper builds; the arrow
// animation's content (ExpenseAnimationLambda kind 0 draws this icon) came with it.
val arrowAnimationContent = composableLambdaInstance(780915969, false, ExpenseAnimationLambda(0))

@Composable
fun drawArrowIcon(rotation: Float) {

    Icon(painterResource(R.drawable.arrow_down_to_dotted_line), null, modifier = Modifier.size(IconSizes.FlatIcon.size).rotate(rotation), tint = MaterialTheme.colorScheme.primary)
}
