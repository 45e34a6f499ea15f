package app.dispatch2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.callbacks.GenerateResultAction
import app.ads.callbacks.startActivityWithTransition
import app.ads2.AdUtils
import app.bean.AnalyticsEvent
import app.bean.TextStyle
import app.cutout.slidePanelMain
import app.cutout.FaceSwapListFragment
import app.cutout.ImageChooseFragment
import app.cutout.PhotoListFragment
import app.cutout.PickerFragment
import app.analytics.EventLogger
import app.navigation.FragmentNavigator
import app.observe.ResultCallbacks
import app.observe.ResultState
import app.viewmodel.SaveImageResult
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseResultCallback
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity

class ObserverDispatcher(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        var defaultName: String? = null
        var defaultIndex: Int = 0
        when (kind) {
            2 -> {
                val t = target as GenerateActivity
                val d = arg as SaveImageResult
                t.saveResult = d
                if (!d.result) {
                    t.hideDialogLoading()
                } else {
                    val appContext = MyApp.context
                    MyApp.getInstance()
                    val value: String
                    if (t.faceModelData == null || !t.faceModelData!!.isBelongToHotGroup) {
                        val localVip = t.faceModelData?.isVip ?: false
                        if (t.faceModelData != null && localVip) {
                            val d2 = t.faceModelData
                            value = "${app.util2.AppUtils.decodeText("", "")}${d2!!.groupName}${d2.sortIndex + 1}"
                        } else {
                            val title = if (t.faceModelData != null) t.faceModelData!!.groupName else defaultName
                            val sort = if (t.faceModelData != null) t.faceModelData!!.sortIndex else defaultIndex
                            value = "$title${sort + 1}"
                        }
                    } else {
                        val vip = t.faceModelData!!.isVip
                        value = if (vip) {
                            app.util2.AppUtils.decodeText("", "") + t.faceModelData!!.hotIndex
                        } else {
                            app.util2.AppUtils.decodeText("", "") + t.faceModelData!!.hotIndex
                        }
                    }
                    EventLogger.log(
                        AnalyticsEvent.SaveFeature_style,
                        value
                    )
                    MyApp.getInstance()
                    EventLogger.log(
                        AnalyticsEvent.SaveFeature_style,
                        t.faceModelData?.groupName ?: ""
                    )
                    AdUtils.clickSave(
                        t,
                        GenerateResultAction(
                            2, t, d
                        )
                    )
                }
            }
            3 -> {
                val t = target as ImagePasteActivity
                val d = arg as String
                if (d != ImagePasteActivity.TAB_ADD_IMAGE) {
                    if (d != ImagePasteActivity.TAB_BACKGROUND) {
                        return Unit
                    }
                    EventLogger.log(AnalyticsEvent.PasteClick, app.util2.AppUtils.decodeText("", ""))
                    t.lastTab = d
                    val bundle = Bundle()
                    bundle.putString(app.util2.AppUtils.decodeText("", ""), d)
                    val fragment: Fragment? = FragmentNavigator.showFragment(
                        t,
                        ImageChooseFragment::class.java,
                        bundle,
                        R.id.image_choose_container
                    )
                    if (fragment is ImageChooseFragment) {
                        fragment.listener = ImageChooseListener(t)
                        fragment.resultCallback = ImageChooseResultCallback(t)
                    }
                    t.chooseFragment = fragment as ImageChooseFragment?
                    ImagePasteActivity.colorApplyValue =
                            t.vb.pasteImgView.colorApplyValue
                    ImagePasteActivity.gradientApplyIndex =
                            t.vb.pasteImgView.gradientApplyIndex
                    ImagePasteActivity.strawApplyValue =
                            t.vb.pasteImgView.strawApplyValue
                    t.vb.slidePanelMain.visibility = View.VISIBLE
                } else {
                    EventLogger.log(AnalyticsEvent.PasteClick, app.util2.AppUtils.decodeText("", ""))
                    val launcher = t.imageChooseLauncher
                    val g: Intent = Intent(
                        t,
                        ImageChooseActivity::class.java
                    )
                    g.putExtra(app.util2.AppUtils.decodeText("", ""), ImagePasteActivity.TAB_ADD_IMAGE)
                    launcher.launch(g)
                }
            }
            4 -> {
                val t = target as MainActivity
                val d = arg as String
                if (d != app.util2.AppUtils.decodeText("", "")) {
                    val g: Intent = Intent(
                        t,
                        ImageChooseActivity::class.java
                    )
                    g.putExtra(app.util2.AppUtils.decodeText("", ""), 0)
                    g.putExtra(app.util2.AppUtils.decodeText("", ""), d)
                    if (d == app.util2.AppUtils.decodeText("", "")) {
                        val supportFragmentManager = t.supportFragmentManager
                        val itemId = t.pagerAdapter.value.getItemId(0)
                        val fragment: Fragment? =
                                supportFragmentManager.findFragmentByTag(
                                    app.util2.AppUtils.decodeText("", "") + itemId
                                )
                        if (fragment != null && fragment is PhotoListFragment) {
                            val h = fragment.selectedItem
                            if (h != null) {
                                g.putExtra(app.util2.AppUtils.decodeText("", ""), h)
                            }
                        }
                    }
                    t.startActivityWithTransition(g)
                } else {
                    val supportFragmentManager = t.supportFragmentManager
                    val itemId = t.pagerAdapter.value.getItemId(1)
                    val fragment: Fragment? =
                            supportFragmentManager.findFragmentByTag(
                                app.util2.AppUtils.decodeText("", "") + itemId
                            )
                    if (fragment != null && fragment is FaceSwapListFragment) {
                        fragment.openTemplate()
                    }
                }
            }
            5 -> {
                val collection = target as AbstractCollection<*>
                val element = arg
                return if (element === collection) "(this Collection)" else element.toString()
            }
            6 -> {
                val t = target as PickerFragment
                val d = arg as TextStyle
                t.selectedState = d
            }
            else -> {
                val state = arg as ResultState<*>
                val callbacks = ResultCallbacks<Any?>()
                (target as Function1<ResultCallbacks<Any?>, Unit>).invoke(callbacks)
                // Dispatches by the position of the state's status constant
                when (state.status.ordinal) {
                    0 -> callbacks.onLoading.invoke()
                    1 -> {
                        try {
                            val data = state.data
                            if (data != null) {
                                callbacks.onSuccess.invoke(data, state.tag)
                            }
                        } catch (e: Exception) {
                            callbacks.onError.invoke(e, state.tag)
                        } finally {
                            callbacks.onComplete.invoke(state.tag)
                        }
                    }
                    2 -> {
                        val error = state.error
                        if (error != null) {
                            callbacks.onError.invoke(error, state.tag)
                            callbacks.onComplete.invoke(state.tag)
                        }
                    }
                    3 -> callbacks.onComplete.invoke(state.tag)
                    4 -> {
                        callbacks.onEmpty.invoke()
                        callbacks.onComplete.invoke(state.tag)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
