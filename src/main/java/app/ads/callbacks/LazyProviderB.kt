package app.ads.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import api.PredictService
import app.cutout.OnlineImageFragment
import app.util2.AppUtils
import com.inmobi.media.Bc
import com.inmobi.media.Je
import com.inmobi.media.e_2
import com.inmobi.media.q6_2
import config.ConfigEntry
import config.ConfigParser
import network.ApiClientHolder
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class LazyProviderB(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Collections.synchronizedList(ArrayList<Any>())
            1 -> return AtomicBoolean(false)
            2 -> {
                // Creates the shared API client on first use
                synchronized(ApiClientHolder::class.java) {
                    if (ApiClientHolder.instance == null) {
                        ApiClientHolder.instance = ApiClientHolder()
                    }
                }
                val holder = ApiClientHolder.instance
                if (holder != null) {
                    holder.retrofit!!.create(PredictService::class.java)
                } else {
                    null
                }
            }
            3 -> return Bc.d()
            4 -> return Je.i()
            5 -> return e_2.a()
            6 -> return q6_2.b()
            7 -> Unit
            8 -> ConfigParser.entry(AppUtils.decodeText("", ""))
            9 -> ConfigParser.entry(AppUtils.decodeText("", ""))
            10 -> ConfigParser.entry(AppUtils.decodeText("", ""))
            11 -> ConfigEntry.Key<Any>(AppUtils.decodeText("", ""))
            12 -> ConfigParser.entry(AppUtils.decodeText("", ""))
            else -> {
                val fragment: Fragment = OnlineImageFragment()
                val bundle = Bundle()
                bundle.putString(AppUtils.decodeText("", ""), "")
                bundle.putString(AppUtils.decodeText("", ""), "")
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
