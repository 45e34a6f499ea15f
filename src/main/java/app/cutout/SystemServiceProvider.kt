package app.cutout

import android.net.ConnectivityManager
import android.text.SpannableString
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R

class SystemServiceProvider(val owner: OnlineImageFragment, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val name =
                    AppUtils.decodeText("", "")
                owner.appContext.getSystemService(name) as ConnectivityManager
            }

            else -> {
                SpannableString(owner.getString(R.string.leaving_description))
            }
        }
    }
}
