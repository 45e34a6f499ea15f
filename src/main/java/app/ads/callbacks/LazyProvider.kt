package app.ads.callbacks

import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.os.Bundle
import actions.Action
import api.ApiService
import com.inmobi.media.E0_2
import com.inmobi.media.z5_2
import config.ConfigEntry
import config.ConfigParser
import app.cutout.PhotoListFragment
import helpers.StringHelper
import network.ApiClientHolder
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import app.datastore.SettingsStore
import text.Strings
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Creates the value selected by [id] each time it is invoked. */
class LazyProvider(val id: Int) : Action<Any?> {

    override operator fun invoke(): Any? = when (id) {
        0 -> AtomicBoolean(false)
        1 -> {
            var client: ApiService? = null
            synchronized(ApiClientHolder::class.java) {
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = ApiClientHolder()
                }
            }
            val holder = ApiClientHolder.instance
            if (holder != null) {
                client = holder.retrofit!!.create(ApiService::class.java)
            }
            client
        }
        2 -> {
            // Hidden SQLiteDatabase method; null when it cannot be reached
            var m: java.lang.reflect.Method? = null
            m = try {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
            } catch (e: Throwable) {
                null
            }
            m
        }
        3 -> E0_2.b()
        4 -> z5_2.D()
        5 -> {
            val f = PhotoListFragment()
            f.arguments = Bundle().apply {
                putString(Strings.decode("", ""), "")
                putString(Strings.decode("", ""), "")
            }
            f
        }
        6 -> SettingsStore.getInt(SettingsStore.Keys.flagKey, 1) == 1
        7 -> StringHelper.concat(MyApp.appContext.externalCacheDir?.absolutePath ?: "", File.separator, "CutPaste")
        8 -> ConfigEntry.ConfigValue<Any>(Strings.decode("", ""))
        9 -> ConfigParser.parse(Strings.decode("", ""))
        10 -> ConfigParser.parse(Strings.decode("", ""))
        11 -> ConfigEntry.ConfigValue<Any>(Strings.decode("", ""))
        12 -> ConfigEntry.ConfigValue<Any>(Strings.decode("", ""))
        13 -> RectF()
        else -> RectF()
    }
}
