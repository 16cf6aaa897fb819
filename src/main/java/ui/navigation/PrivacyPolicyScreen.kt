/*
 * Shows the privacy policy page in an Android WebView, hosted through AndroidView and filling the
 * available space.
 */
package ui.navigation

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The privacy policy page (route SettingsTabRoutes.PrivacyPolicy): a WebView built by
 * NavLabelSelector's indexes 22 (factory) and 23 (update), moved here.
 */
@Composable
fun PrivacyPolicyScreen() {
    // The factory builds the WebView once and loads the page. Its default WebViewClient keeps
    // followed links inside the view. The update block loads the same address again each time
    // Compose runs it.
    AndroidView(
        factory = { p1 ->
                val context = p1 as Context
                val webView = WebView(context)
                webView.webViewClient = WebViewClient()
                webView.loadUrl("https://policy.example/home")
                webView
        },
        modifier = Modifier.fillMaxSize(),
        update = { p1 ->
                val webView = p1 as WebView
                webView.loadUrl("https://policy.example/home")
        }
    )
}
