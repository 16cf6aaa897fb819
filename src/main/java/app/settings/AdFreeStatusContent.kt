package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The ad-free sheet's button: "Watch Ad" runs [showAd], enabled only while a rewarded ad is loaded
 * ([isAdLoadedBtn]); the sheet stays open to show the time it gave. [activity], [context] and
 * [onClose] are passed by the sheet, and the button needs none of them.
 */
fun AdFreeStatusContent(
    activity: Activity,
    context: Context,
    isAdLoadedBtn: MutableState<Boolean>,
    showAd: () -> Unit,
    onClose: () -> Unit
): @Composable () -> Unit = {
    Button(onClick = showAd, enabled = isAdLoadedBtn.value, modifier = Modifier.fillMaxWidth()) {
        Text(text = "Watch Ad")
    }
}
