package app.analytics

import G8.t_2
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.setViewGone
import app.ads2.NativeAdProvider
import app.binding.FragmentBinding
import app.cutout.FaceDetectPresenter
import app.cutout.GalleryFragment
import app.cutout.ImageChooseFragment
import app.cutout.OnlineImageFragment
import app.util.SerializerUtils
import com.inmobi.media.Nc
import com.inmobi.media.Ql
import com.inmobi.media.db
import com.inmobi.media.l1_2
import com.inmobi.media.lj
import com.inmobi.media.we
import com.inmobi.media.y2_2
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView
import subscription.ProManager

class DispatchThunk0(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = receiver as Context
                val resolved = IdResolver().resolve(context, AnalyticsManager.idKey) ?: ""
                AnalyticsManager.appName = resolved
                AnalyticsManager.getEditor(context).putString(t_2.f("", ""), resolved).apply()
                if (SerializerUtils.isSupportedFormat(AnalyticsManager.appName)) {
                    AnalyticsManager.mDiskIOProvider.report(3, AnalyticsManager.appName, 1)
                    AnalyticsManager.appState = 3
                    AnalyticsManager.getEditor(context).putInt(t_2.f("", ""), 3).apply()
                }
                DeviceParams.updateIds(AnalyticsManager.userId, AnalyticsManager.appName)
                Unit
            }
            1 -> CloudResourceManager.DownloadHandler(receiver as CloudResourceManager, Looper.getMainLooper())
            2 -> (receiver as AICutView).let { view ->
                with(view.rectF) {
                    ValueAnimator.ofFloat(left, right, left)
                }
            }
            3 -> Nc.c(receiver as Nc)
            4 -> Ql.b(receiver as Ql)
            5 -> db.a(receiver as db)
            6 -> l1_2.d(receiver as l1_2)
            7 -> lj.d(receiver as lj)
            8 -> we.h(receiver as we)
            9 -> y2_2.a(receiver as y2_2)
            10 -> GenerateActivity.GenerateCallback(receiver as GenerateActivity)
            11 -> {
                val activity = receiver as SaveResultActivity
                // Lazily creates the shared instance
                if (ProManager.instance == null) {
                    synchronized(ProManager::class.java) {
                        if (ProManager.instance == null) {
                            ProManager.instance = ProManager(activity)
                        }
                    }
                }
                ProManager.instance!!
            }
            12 -> {
                NativeAdProvider.init((receiver as d.i_2).applicationContext)
                Unit
            }
            13 -> {
                val activity = receiver as i.d_2
                val manager = activity.applicationContext.getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                (metrics.widthPixels - activity.resources.getDimension(2131165733)) / 3
            }
            14 -> (receiver as FaceDetectPresenter).appContext().getSystemService(t_2.f("", "")) as ConnectivityManager
            15 -> {
                val source = receiver as ImageChooseFragment
                val page = source.initialPage
                val sourceTag = source.sourceTag
                val fromEditor = source.fromEditor
                val item = source.initialItem
                val itemSource = source.initialSource
                GalleryFragment().apply {
                    arguments = Bundle().apply {
                        putInt(t_2.f("", ""), page)
                        putString(t_2.f("", ""), sourceTag)
                        putBoolean(t_2.f("", ""), fromEditor)
                        putParcelable(t_2.f("", ""), item)
                        putSerializable(t_2.f("", ""), itemSource)
                    }
                }
            }
            else -> {
                val fragment = receiver as OnlineImageFragment
                setViewGone((fragment.binding as FragmentBinding).llLoading, true)
                fragment.setPlaceholderState(0)
                Unit
            }
        }
    }
}
