package app.ads.callbacks

import android.text.TextUtils
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import java.util.Locale

object TextCapitalizer {

    @JvmStatic
    fun capitalize(v: FontTextView?) {
        if(v == null) {
            return
        }
        if(v.text == null) {
            return
        }
        var value = v.text?.toString()

        if(TextUtils.isEmpty(value)) {
            return
        }
        requireNotNull(value)
        try {
            val isSingleWord = !value.contains(" ", false)
            if(isSingleWord) {
                value = value.substring(0, 1).uppercase(Locale.ROOT) + value.substring(1).lowercase(Locale.ROOT)
            }else {
                val sb = StringBuilder()
                val startArr = value.split(" ").toTypedArray()
                var tmp: String
                for ((pos, word) in startArr.withIndex()) {
                    tmp = word
                    if(tmp.isEmpty().not()) sb.append(tmp.substring(0, 1).uppercase(Locale.ROOT) + tmp.substring(1).
                    lowercase(Locale.ROOT))
                    if(pos != startArr.size - 1) {
                        sb.append(" ")
                    }
                }
                value = sb.toString()
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
        v.setText(value)
    }
}
