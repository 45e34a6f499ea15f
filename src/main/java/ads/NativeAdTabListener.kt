package ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.bean.FaceSwapModelBean
import app.datastore.SettingsStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import compat.ContextColors
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class NativeAdTabListener(
    val host: Any,
    val dataSource: Any
) : NativeAd.OnNativeAdLoadedListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Builds the custom view for the tab at the given position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = host as FaceSwapActivity
        val textView1 = activity.getLayoutInflater().inflate(2131492958, null)
        val textView = textView1.findViewById<FontTextView>(2131297520)
        val newTextView = textView1.findViewById<FontTextView>(2131297470)
        val bean = dataSource as FaceSwapModelBean
        newTextView.setViewGone(
            bean.faceSwapDataList.get(position).groupName
                != app.util2.AppUtils.decodeText("", "")
        )
        if (LanguageUtils.getCurrentLocale(activity).language
                == app.util2.AppUtils.decodeText("", "")
        ) {
            if (LanguageUtils.getCurrentLocale(activity).country
                    == app.util2.AppUtils.decodeText("", "")
            ) {
                textView.text = bean.faceSwapDataList.get(position).styleNames
                    .get(app.util2.AppUtils.decodeText("", ""))
            } else {
                textView.text = bean.faceSwapDataList.get(position).styleNames
                    .get(app.util2.AppUtils.decodeText("", ""))
            }
        } else {
            textView.text = bean.faceSwapDataList.get(position).styleNames
                .get(LanguageUtils.getCurrentLocale(activity).language)
        }
        textView.setTextColor(ContextColors.getColor(activity, 2131099733))
        textView.setTypefaceName(app.util2.AppUtils.decodeText("", ""))
        var enabled = true
        val findViewById = textView1.findViewById<View>(2131296702)
        if (bean.faceSwapDataList.get(position).isNew) {
            val s = bean.faceSwapDataList.get(position).groupName
            if (!SettingsStore.getBoolean(booleanPreferencesKey(s), false)) {
                enabled = false
            }
        }
        findViewById.setViewInvisible(enabled)
        tab.customView = textView1
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adBase = dataSource as NativeAdBase
        adBase.isLoading = false
        adBase.nativeAd = nativeAd
        adBase.callback?.onAdLoaded(host as Context)
        nativeAd.setOnPaidEventListener(
            NativePaidEventListener(
                adBase,
                host as Context,
                nativeAd
            )
        )
    }
}
