@file:JvmMultifileClass
@file:JvmName("ExpenseComposables")

package app.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.solbebex.expensetracker.R
import app.theme2.IconSizes

// Moved from ExpenseComposables.kt (not built yet) so FloatComposableWrapper builds.
@Composable
fun drawArrowIcon(rotation: Float) {

    Icon(painterResource(R.drawable.arrow_down_to_dotted_line), null, modifier = Modifier.size(IconSizes.FlatIcon.size).rotate(rotation), tint = MaterialTheme.colorScheme.primary)
}
