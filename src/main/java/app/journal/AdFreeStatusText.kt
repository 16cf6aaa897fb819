package app.journal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.billing.BillingViewModel

/**
 * The ad-free sheet's text, as ComposeLambda kind 15 draws it: what watching an ad gives and, while
 * ad-free time is left, [displayText] ("Ad-Free (N Minutes)"). Kind 15 shows that line only while
 * the billing view model's showStatus holds true, which stands nowhere, so here it shows whenever
 * there is time left; [viewModel] is that view model.
 */
fun AdFreeStatusText(viewModel: BillingViewModel, displayText: String?): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "Watch an ad to access the app ad-free for 1 hour", style = MaterialTheme.typography.bodyLarge)
        if (displayText != null) {
            Text(text = displayText, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        }
    }
}
