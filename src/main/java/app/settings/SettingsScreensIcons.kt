// Java callers (ContentLambda2) call this as SettingsScreensKt.lambda2, the class of
// SettingsScreensKt.kt.
@file:JvmMultifileClass
@file:JvmName("SettingsScreensKt")

package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon of the button that opens the currency search (NavActionLambda 4). */
// A multifile class holds no @JvmField, so Java reads it as getLambda2().
val lambda2: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
