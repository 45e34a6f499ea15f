package app.ads.callbacks

import android.graphics.Rect
import android.os.Bundle
import app.decode.BitmapDecoderBridge
import app.cutout.ColorFragment
import app.provider.ProvidedInstance
import androidx.datastore.preferences.core.booleanPreferencesKey
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

class ValueProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            MyApp.mainHandler
        }
        1 -> {
            val shape = Rect(0, 0, 0, 0)
            shape
        }
        2 -> {
            val fragment = ColorFragment()
            val args = Bundle()
            args.putString(app.util2.AppUtils.decodeText("", ""), "")
            args.putString(app.util2.AppUtils.decodeText("", ""), "")
            fragment.setArguments(args)
            fragment
        }
        5 -> {
            ProvidedInstance()
        }
        6 -> booleanPreferencesKey(app.util2.AppUtils.decodeText("", ""))
        7 -> {
            booleanPreferencesKey(app.util2.AppUtils.decodeText("", ""))
        }
        else -> {
            val bitmapDecoderBridge = BitmapDecoderBridge

            val result = bitmapDecoderBridge.formatChecked(null, "image_search_key", "", "getCommonRemoteConfigString(...)")
            result
        }
    }
}
