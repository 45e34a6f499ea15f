package app.concurrent

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isVisible
import androidx.room.InvalidationTracker
import app.ads.callbacks.SwitchSupplier
import app.ads.callbacks.setViewGone
import app.adapter.TemplateSectionAdapter
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.FaceSwapData
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.navigation.Checks
import app.cutout.ImageCutoutFragment
import app.cutout.OverlayPanelFragment
import app.cutout.PhotoListFragment
import app.cutout.controls
import app.cutout.editView
import app.cutout.imageOpt
import app.cutout.innerBinding
import app.cutout.panel
import app.datastore.SettingsStore
import app.editor.ItemHolder
import app.viewmodel.ImageCutoutVM
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ImageEditTitleBinding

/** Runs one of several deferred actions, chosen by [i], against [target]. */
class ActionInvoker(val target:Any, val i:Int): () -> Any? {
    override fun invoke(): Any? {
        return when(i){
            0->{
                target as InvalidationTracker
                Unit
            }

            1->{
                target as SwitchSupplier
                target()
                Unit
            }

            2->{
                target as SwitchSupplier
                target()
                Unit
            }

            7->{
                target as ImagePasteActivity
                target.getIntent().getStringExtra(app.util2.AppUtils.decodeText("", "")) ?: ""
            }

            8->{
                target as VipIntroduceActivity
                target.getIntent().getBooleanExtra(app.util2.AppUtils.decodeText("", ""), false)
            }

            9->{
                target as OverlayPanelFragment
                target.contentView.findViewById<View?>(target.rootId)
            }

            10->{
                target as ImageCutoutFragment
                if ((target.binding as EditorMainBinding).panel.isVisible) {
                    (target.viewModel as ImageCutoutVM).downloadFailed.value = false
                    EventLogger.log(AnalyticsEvent.AIPro, app.util2.AppUtils.decodeText("", ""))
                    if (SettingsStore.getInt(SettingsStore.Keys.newUserKey(), 1) == 1) {
                        EventLogger.log(AnalyticsEvent.NewUser, app.util2.AppUtils.decodeText("", ""))
                    }
                } else if ((target.binding as EditorMainBinding).controls.isVisible) {
                    (target.binding as EditorMainBinding).controls.callOnClick()
                }else{
                    val popup = target.optPopup
                    if (popup != null && popup.isShowing) {
                        val animator = target.popupBinding.root.tag as? ValueAnimator
                        animator?.cancel()
                        target.optPopup?.dismiss()
                    }else{
                        if (target.savePending) {
                            target.savePending = false
                            Checks.handleBack(target.host)
                        }else{
                            if (target.selectedOpt?.optType == 5) {
                                val mainBinding = target.binding as EditorMainBinding
                                mainBinding.imageOpt.resetOpt()
                                target.selectedOpt = mainBinding.imageOpt.getCurrentOptBean()
                                val selectedType = target.selectedOpt?.optType ?: -1
                                setViewGone(mainBinding.innerBinding.lottieView, target.selectedOpt == null || selectedType == 6)
                                mainBinding.editView.setOptType(selectedType, false)
                                mainBinding.imageOpt.refreshOpts()
                                setViewGone(mainBinding.innerBinding.mainPanel, true)
                                setViewGone(mainBinding.innerBinding.subPanel, false)
                                if (ItemHolder.getInstance().hasSelection()) {
                                    mainBinding.innerBinding.stateIcon.setImageResource(2131231143)
                                } else {
                                    mainBinding.innerBinding.stateIcon.setImageResource(2131231114)
                                }
                                target.setSaveIconVisibility(target.saveVisible)
                                mainBinding.editView.invalidate()
                            } else {
                                val viewModel = target.viewModel as ImageCutoutVM
                                val fragmentManager = target.childFragmentManager
                                val host = target.host
                                val fromPaste = target.activity is ImagePasteActivity
                                // Read for its side effect only; the value is not passed on.
                                target.lazyCutoutVm.value
                                viewModel.showCutoutDialog(fragmentManager, host, fromPaste)
                            }
                        }
                    }
                }
                true
            }

            else->{
                val pAdapter = TemplateSectionAdapter((target as PhotoListFragment).host)
                pAdapter.replaceItems(List(3) { FaceSwapData(null) })
                pAdapter
            }
        }
    }
}

/** The title bar's views under the names the cut-out back action uses. */
private val ImageEditTitleBinding.lottieView get() = ivHelpJump
private val ImageEditTitleBinding.mainPanel get() = tvTitle
private val ImageEditTitleBinding.subPanel get() = llDo
private val ImageEditTitleBinding.stateIcon get() = ivClose
