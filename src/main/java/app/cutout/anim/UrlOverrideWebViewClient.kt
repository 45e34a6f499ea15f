package app.cutout.anim

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient : WebViewClient() {

    // Override to handle URL overrides
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Load the URL in the same WebView
        if (url != null) {
            view?.loadUrl(url)
        }
        return true // Return true to indicate we're handling the URL loading
    }
}
