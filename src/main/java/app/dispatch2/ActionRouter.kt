package app.dispatch2

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.animation.AccelerateInterpolator
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.FaceSwapModelBean
import app.bean.MergeImageBean
import app.bean.TemplateItemBean
import app.bean.TemplateModelBean
import app.cutout.FaceDetectPresenter
import app.cutout.GalleryFragment
import app.cutout.ImageCutoutFragment
import app.cutout.ProgressAnimatorListener
import app.cutout.TemplatePreviewFragment
import app.cutout.innerBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageEditTitleBinding
import app.datastore.SettingsStore
import app.navigation.Checks
import app.util3.Logger2
import app.viewmodel.FaceSwapViewModel
import app.viewmodel.GenerateVM
import app.viewmodel.SaveFaceToLocal
import app.viewmodel.SaveRecentPhoto
import app.viewmodel.TemplateVM
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared callback; kind selects which screen handles the observed value.
class ActionRouter(val target: Any, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?): Unit {
        when (kind) {
            2 -> {
                val o1 = arg as FaceSwapModelBean?
                val fa = target as FaceSwapActivity
                if (fa.faceSwapModel == null) { fa.faceSwapModel = o1; if (o1 != null) (fa.vm as FaceSwapViewModel).modelsLiveData.setValue(o1) }
            }
            3 -> {
                val s = arg as String
                val ga = target as GenerateActivity
                if (ga.shouldSaveFace) { val v1 = ga.vm as GenerateVM; val t1 = ga.currentFacePath; v1.viewModelScope.launch { SaveFaceToLocal(t1, v1).run() } }
                ga.hasResult = true; ga.mergeBitmapUrl = s; ga.vb.ivResult.setMergeBitmapUrl(s); ga.vb.ivResult.showLoading(false)
                val v2 = ga.vm as GenerateVM; val i1 = ga.currentPhoto
                if (i1 != null && ((i1.height == 0) || (i1.height == 5))) {
                    v2.viewModelScope.launch { SaveRecentPhoto(v2, i1).run() }
                }
                Checks.removeFragment(ga, FaceDetectPresenter::class.java)
                if (SettingsStore.getBoolean(SettingsStore.Keys.newUserKey, true) &&
                    (SettingsStore.getInt(SettingsStore.Keys.userTypeKey, 1) == 1)) {
                    SettingsStore.setValue(SettingsStore.Keys.newUserKey, false)
                    // accessed before logging
                    MyApp.context
                    EventLogger.log(AnalyticsEvent.NewUser, app.util2.AppUtils.decodeText("", ""))
                }
                EventLogger.log(AnalyticsEvent.ALLUser, app.util2.AppUtils.decodeText("", ""))
            }
            4 -> {
                val o1 = arg as TemplateModelBean?
                val ta = target as TemplateListActivity
                if (ta.templateModel == null) { ta.templateModel = o1; if (o1 != null) (ta.vm as TemplateVM).templateList.setValue(o1) }
            }
            5 -> {
                val s = arg as String
                val gf = target as GalleryFragment
                gf.hideLoading()
                if ((gf.entryPoint) == (app.util2.AppUtils.decodeText("", ""))) {
                    gf.getActivity()?.apply { val i1 = Intent(); val d1 = gf.selectedModel
                        if (d1 != null) { i1.putExtra(app.util2.AppUtils.decodeText("", ""), d1); i1.putExtra(app.util2.AppUtils.decodeText("", ""), gf.pendingData); i1.putExtra(app.util2.AppUtils.decodeText("", ""), s) }
                        setResult(Activity.RESULT_OK, i1)
                    }
                    gf.getActivity()?.finish()
                } else {
                    gf.getActivity()?.apply { val i1 = Intent(gf.hostActivity(), GenerateActivity::class.java); val d1 = gf.selectedModel
                        if (d1 != null) { i1.putExtra(app.util2.AppUtils.decodeText("", ""), d1); i1.putExtra(app.util2.AppUtils.decodeText("", ""), gf.pendingData); i1.putExtra(app.util2.AppUtils.decodeText("", ""), s); i1.putExtra(app.util2.AppUtils.decodeText("", ""), true) }
                        startActivity(i1)
                    }
                }
                gf.pendingData = null
            }
            6 -> {
                val o1 = arg as MergeImageBean?
                val fd = target as FaceDetectPresenter
                if (o1 == null) {
                    Logger2.log(fd.hostContext(), app.util2.AppUtils.decodeText("", ""))
                    fd.setStatus(1)
                } else {
                    if (o1.status == app.util2.AppUtils.decodeText("", "") && o1.response == app.util2.AppUtils.decodeText("", "")) {
                        val imgs = o1.data.imageUrls
                        if (imgs != null && imgs.isNotEmpty()) { fd.resultUrl = imgs[0]; fd.loadResult(imgs[0]); return Unit }
                    }
                    Logger2.log(fd.hostContext(), app.util2.AppUtils.decodeText("", ""))
                    fd.setStatus(1)
                    if (o1.error == app.util2.AppUtils.decodeText("", "")) {
                        // accessed before logging
                        MyApp.context
                        EventLogger.log(AnalyticsEvent.Create_Fail, app.util2.AppUtils.decodeText("", ""))
                    }
                    val reporter = fd.vm as GenerateVM
                    reporter.reportError(app.util2.AppUtils.decodeText("", ""), fd.taskId, "", app.util2.AppUtils.decodeText("", "") + o1.message + app.util2.AppUtils.decodeText("", "") + o1.error + app.util2.AppUtils.decodeText("", "") + (fd.selectedModel?.toString() ?: app.util2.AppUtils.decodeText("", "")))
                }
            }
            7 -> {
                val o1 = arg as Boolean
                val eb = target as ImageCutoutFragment
                eb.hasPendingChange = o1
                eb.vb.innerBinding.linearLayout.performClick()
            }
            else -> {
                val o1 = arg as TemplateItemBean?
                if (o1 != null) {
                    val tp = target as TemplatePreviewFragment
                    if (tp.vb.progressBar.progress == 100) { tp.resultPackage = o1; if (!tp.paused) {
                            val intent = Intent(tp.hostActivity(), ImagePasteActivity::class.java)
                            intent.putExtra(app.util2.AppUtils.decodeText("", ""), o1)
                            intent.putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
                            intent.putExtra(app.util2.AppUtils.decodeText("", ""), tp.pasteStatus)
                            intent.putExtra(app.util2.AppUtils.decodeText("", ""), tp.packageName)
                            intent.putExtra(app.util2.AppUtils.decodeText("", ""), tp.imageUrl)
                            tp.startActivity(intent)
                        }
                    } else {
                        // finish the progress animation first; the listener continues with the item
                        val animator = ObjectAnimator.ofInt(tp.vb.progressBar, app.util2.AppUtils.decodeText("", ""), *(intArrayOf(100))).setDuration(500L)
                        animator.interpolator = AccelerateInterpolator(); animator.addListener(ProgressAnimatorListener(tp, o1)); animator.start()
                    }
                }
            }
        }
        return Unit
    }
}

/** The template preview's views and state, and the cut-out title bar's save button, under the names used here. */
private val TemplatePreviewFragment.vb get() = binding
private var TemplatePreviewFragment.resultPackage
    get() = templateItem
    set(value) {
        templateItem = value
    }
private val TemplatePreviewFragment.paused get() = isPaused
private val ImageEditTitleBinding.linearLayout get() = ivSave
/** The result view shows the merged image (not the origin) once loaded; errors go to the error report. */
private fun photoeditor.backgrounderaser.cutandpastephotos.widget.GenerateResultView.showLoading(show: Boolean) = setShowOrigin(show)
private fun GenerateVM.reportError(functionName: String?, imageName: String, resultName: String, otherContent: String) =
    sendErrorMsg(functionName, imageName, resultName, otherContent)
