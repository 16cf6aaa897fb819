// TintedIcon and createJson, moved out of the AppUtils companion (app/coroutines/AppUtils.kt, not
// built), so they build before the rest of that file; they share its Java class AppUtils.
// VisibilityIconContent (Java) calls TintedIcon as AppUtils.SizedIcon(icon, 20, tint, composer, 48, 0);
// its Dp and Color parameters would mangle its name, so JvmName sets the name javac calls.
@file:JvmMultifileClass
@file:JvmName("AppUtils")

package app.coroutines

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Composable
@JvmName("SizedIcon")
public fun TintedIcon(
  iconRes: Int,
  size: Dp = 22.dp,
  tint: Color = MaterialTheme.colorScheme.primary
) {
  Icon(
    painter = painterResource(iconRes),
    contentDescription = null,
    modifier = Modifier.size(size),
    tint = tint
  )
}

public fun createJson(builderAction: JsonBuilder.() -> Unit): Json {
  return Json(from = Json.Default, builderAction = builderAction)
}
