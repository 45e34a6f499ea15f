package app.dispatch2

import android.view.View
import app.ads2.AdUtils
import app.base.BaseActivity
import app.bean.FaceSwapModelBean
import app.bean.SaveImageBean
import app.tracking.AnalyticsTracker as DataBus
import app.cutout.FaceSwapListFragment
import app.cutout.ImageCutoutFragment
import app.adapter.TemplateSectionAdapter
import app.datastore.SettingsStore
import app.report.EventReporter
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util2.SaveResultAction
import app.util3.Logger2
import org.json.JSONObject
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity

class ActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val path = value as String
            val activity = target as GenerateActivity
            activity.resultPath = path
            activity.imagePath = path
            activity.getVb().ivResult.setOriginBitmapUrl(activity.imagePath)
            Unit
        }
        3 -> {
            value as Int?
            (target as MainActivity).recreate()
            Unit
        }
        4 -> {
            val result = value as SaveImageBean
            val fragment = target as ImageCutoutFragment
            when {
                result.result -> when (fragment.requireHostActivity()) {
                    is ImageCutoutActivity -> {
                        Logger2.log("FbAnalyticsUtils", "CoreEvent/Cut_Save_Success")
                        val context = AppUtils.getAppContext()
                        if (context.resources.getInteger(2131361796) != 1) {
                            EventReporter.report(context, "Cut_Save_Success")
                        }
                        if (fragment.hasPendingChange) {
                            Logger2.log(fragment.getLogTag(), AppUtils.decodeText("", ""))
                            (fragment.requireHostActivity() as BaseActivity).hideDialogLoading()
                            SettingsStore.setValue(
                                SettingsStore.Keys.saveCount(),
                                SettingsStore.getInt(SettingsStore.Keys.saveCount()) + 1
                            )
                            fragment.openSaveResult(result)
                        } else {
                            Logger2.log(fragment.getLogTag(), AppUtils.decodeText("", ""))
                            AdUtils.showAd(fragment.requireHostActivity(), SaveResultAction(1, fragment, result))
                        }
                        fragment.hasPendingChange = false
                    }
                    is ImagePasteActivity -> {
                        (fragment.requireHostActivity() as BaseActivity).hideDialogLoading()
                        (fragment.requireHostActivity() as ImagePasteActivity).onPasteSaved()
                    }
                    else -> (fragment.requireHostActivity() as BaseActivity).hideDialogLoading()
                }
                else -> {
                    (fragment.requireHostActivity() as BaseActivity).hideDialogLoading()
                    ToastUtils.show(fragment.getString(2131821070))
                }
            }
            Unit
        }
        else -> {
            val fragment = target as FaceSwapListFragment
            val model = value as FaceSwapModelBean?
            if (model != null) {
                fragment.currentModel = model
                // lazily create the shared bus instance
                if (DataBus.instance == null) {
                    synchronized(DataBus::class.java) {
                        if (DataBus.instance == null) {
                            DataBus.instance = DataBus()
                        }
                    }
                }
                val bus = DataBus.instance!!
                bus.getChannel("face_swap_data", true).post(fragment.currentModel)
                fragment.sectionAdapter.setData(model.items)
            }
            Unit
        }
    }
}

/** The template fragment's section list and its data under the names this handler uses. */
private val FaceSwapListFragment.sectionAdapter get() = adapter
private fun TemplateSectionAdapter.setData(list: List<Any>) = replaceItems(list)
