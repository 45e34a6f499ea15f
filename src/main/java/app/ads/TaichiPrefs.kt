package app.ads

import android.content.Context
import android.content.SharedPreferences

object TaichiPrefs {

    var cachedProFlag: Boolean? = null
    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null
    var proEnabled by ::cachedProFlag
    var preferences by ::prefs

    fun getPrefs(context: Context): SharedPreferences = prefs ?: context.getSharedPreferences("sp_tai_chi", Context.MODE_PRIVATE).also { prefs = it }
}
