package app.cutout

import android.view.View
import app.bean.AnalyticsEvent
import app.analytics.EventLogger
import app.base.BaseActivity
import app.datastore.PhotoItem
import app.binding.ImageChooseBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as ImagePasteBinding
import app.navigation.Checks
import app.datastore.ChooserState
import app.datastore.StoragePaths
import app.ads.callbacks.ConfigUtils
import app.util2.AppUtils
import app.util3.Logger2
import app.util3.PermissionUtils
import app.lifecycle.LifecycleScopeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import ui.adapters.ItemEventListener

class PanelClickListener(val host: GalleryFragment) : ItemEventListener<PhotoItem?> {

    override fun onItemEvent(v: View, eventName: Int, `data`: PhotoItem?, extra: String) {
        super.onItemEvent(v, eventName, `data`, extra)
    }

    override fun onItemClick(v: View, position: Int, `data`: PhotoItem?) {
        val item = `data`
        val fragment = host
        if (item != null) {
            when (item.height) {
                9 -> {
                    EventLogger.logEvent(AnalyticsEvent.Target34_Photo_Allow, AppUtils.decodeText("", ""))
                    if (fragment.getHostActivity() is BaseActivity) {
                        StoragePaths.storeSuffix = ""
                        PermissionUtils.requestStoragePermission(fragment.getHostActivity())
                    }
                }
                10 -> {
                    EventLogger.logEvent(AnalyticsEvent.Target34_Photo_Allow, AppUtils.decodeText("", ""))
                    ConfigUtils.requestPhotoAccess()
                }
                else -> {
                    if (item.path == AppUtils.decodeText("", "")) {
                        if (fragment.entryPoint == AppUtils.decodeText("", "") || fragment.entryPoint == AppUtils.decodeText("", "")) {
                            fragment.getContext()
                            EventLogger.logClickEvent(AnalyticsEvent.ChoosePageClick, AppUtils.decodeText("", ""))
                        }
                        ChooserState.externalPickerOpened = true
                        try {
                            if (fragment.getHostActivity() is ImageChooseActivity) {
                                (fragment.getHostActivity() as ImageChooseActivity).pickImageLauncher?.launch(AppUtils.decodeText("", ""))
                            } else {
                                fragment.activityLauncher?.launch(AppUtils.decodeText("", ""))
                            }
                            return
                        } catch (e2: Exception) {
                            Logger2.logError(fragment.screenTag, AppUtils.decodeText("", ""))
                            return
                        }
                    }
                    val itemType = item.height
                    if (itemType == 7) {
                        try {
                            val chooseFragment = fragment.getHostActivity().supportFragmentManager.findFragmentById(R.id.image_choose_container)
                            if (chooseFragment is ImageChooseFragment) {
                                val pasteCallback = chooseFragment.pasteCallback
                                if (pasteCallback != null) {
                                    val bottomPanel = (pasteCallback.activity.getVb() as ImagePasteBinding).bottomPanel
                                    if (bottomPanel.isExpanded) {
                                        bottomPanel.collapse()
                                    }
                                }
                                LifecycleScopeHelper.scopeOf(chooseFragment).launch(Dispatchers.IO) {
                                    chooseFragment.onBackgroundPanelOpened()
                                }
                            }
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                        Checks.showFragment(fragment.getHostActivity(), BackgroundPickerFragment2::class.java, null, R.id.facePlaceHolder1, true, false)
                        if (fragment.getHostActivity() is ImageChooseActivity) {
                            EventLogger.logEvent(AnalyticsEvent.Addbg_PV, AppUtils.decodeText("", ""))
                        }
                    } else {
                        if (itemType == 14) {
                            try {
                                val chooseFragment = fragment.getHostActivity().supportFragmentManager.findFragmentById(R.id.image_choose_container)
                                if (chooseFragment is ImageChooseFragment) {
                                    (chooseFragment.getBinding() as ImageChooseBinding).actionButton.performClick()
                                }
                            } catch (e4: Exception) {
                                e4.printStackTrace()
                            }
                            return
                        }
                        if ((fragment.entryPoint == AppUtils.decodeText("", "") || fragment.entryPoint == AppUtils.decodeText("", "")) && item.height == 2) {
                            var event = ""
                            if (item.path.contains(AppUtils.decodeText("", ""), false)) {
                                event = AppUtils.decodeText("", "")
                            } else if (item.path.contains(AppUtils.decodeText("", ""), false)) {
                                event = AppUtils.decodeText("", "")
                            } else if (item.path.contains(AppUtils.decodeText("", ""), false)) {
                                event = AppUtils.decodeText("", "")
                            }
                            fragment.getContext()
                            EventLogger.logClickEvent(AnalyticsEvent.ChoosePageClick, event)
                        }
                        if (fragment.entryPoint == AppUtils.decodeText("", "")) {
                            val dataHeight = item.height
                            if (dataHeight == 0) {
                                EventLogger.logEvent(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
                            } else if (dataHeight == 2) {
                                EventLogger.logEvent(AnalyticsEvent.SelectPageClick, AppUtils.decodeText("", ""))
                            }
                        }
                        fragment.onItemSelected(item)
                    }
                }
            }
        }
    }
}
