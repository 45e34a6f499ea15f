package app.ads2

import android.content.Context
import android.view.ViewGroup
import app.concurrent.AdCallback
import ui.AppScope

internal class ViewAttachCallback(
    private val owner: AdMobFallbackProvider,
    private val activity: AppScope,
    private val container: ViewGroup
) : AdCallback() {

    override fun onLoaded(context: Context?) {
        owner.show(activity, container)
    }
}
