// A Java-callable name for CategoryRow (CategoryRow.kt), whose own JVM name is mangled (a Color
// parameter), which javac cannot call. SurfaceContentLambda.java passes the colour as its long.
@file:JvmName("CategoryRowCalls")

package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.prefs.UserOptions

@Composable
fun CategoryRow(color: Long, category: String, amount: Int, percent: Int, options: UserOptions) {
    CategoryRow(Color(color.toULong()), category, amount, percent, options)
}
