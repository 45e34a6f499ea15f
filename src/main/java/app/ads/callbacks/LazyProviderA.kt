package app.ads.callbacks

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import api.UploadApi
import app.cutout.BackgroundPickerFragment
import app.datastore.StoragePaths
import app.util2.AppUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import com.inmobi.media.Ba
import com.inmobi.media.Je
import com.inmobi.media.Nc
import com.inmobi.media.R9
import com.inmobi.media.gi
import com.inmobi.media.q6_2
import com.inmobi.media.y3_2
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import firebase.FirebaseAppHolder
import network.ApiClientHolder
import storageutil.UrlParser
import stringutil.StringConcat
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class LazyProviderA(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val url = StringConcat.join("", StoragePaths.uploadFaceUrl1)
                val firebaseApp = FirebaseAppHolder.getInstance()
                Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
                Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
                Preconditions.checkArgument(url != null, "Null is not a valid value for the Firebase Storage URL.")
                if (!url.lowercase(Locale.getDefault()).startsWith("")) {
                    throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
                }
                try {
                    FirebaseStorage.a(firebaseApp, UrlParser.parse(url))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("FirebaseStorage", "Unable to parse url:" + url, e)
                    throw IllegalArgumentException("The storage Uri could not be parsed.")
                }
            }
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
                    holder.retrofit!!.create(UploadApi::class.java)
                } else {
                    null
                }
            }
            3 -> return Ba.a()
            4 -> return Je.d()
            5 -> return Nc.a()
            6 -> return R9.b()
            7 -> return gi.y()
            8 -> return q6_2.e()
            9 -> return y3_2.b()
            10 -> KeyboardState()
            11 -> Unit
            12 -> Unit
            13 -> Preferences.Key<Any>(AppUtils.decodeText("", ""))
            14 -> booleanPreferencesKey(AppUtils.decodeText("", ""))
            15 -> booleanPreferencesKey(AppUtils.decodeText("", ""))
            16 -> booleanPreferencesKey(AppUtils.decodeText("", ""))
            17 -> Preferences.Key<Any>(AppUtils.decodeText("", ""))
            18 -> {
                val fragment: Fragment = BackgroundPickerFragment()
                val bundle = Bundle()
                bundle.putString(AppUtils.decodeText("", ""), "")
                bundle.putString(AppUtils.decodeText("", ""), "")
                fragment.arguments = bundle
                fragment
            }
            else -> Unit
        }
    }
}
