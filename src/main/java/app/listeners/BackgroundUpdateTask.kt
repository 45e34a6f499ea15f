package app.listeners

import androidx.fragment.app.Fragment
import app.ads.callbacks.setViewGone
import app.bean.StickerBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.bean.StickerGroupData
import app.datastore.SettingsStore
import app.tasks2.Json
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util3.Logger2
import kotlinx.coroutines.launch
import app.cutout.PreviewFragment
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.lifecycle.LifecycleScopeHelper

// Mode 0 takes a (success, group key) pair; any other mode takes a background action name.
class BackgroundUpdateTask(


    private val activity: ImagePasteActivity,


    private val mode: Int


) : Function1<Any?, Unit> {


    override fun invoke(o: Any?): Unit {


        when (mode) {


            0 -> {


                val pair = o as Pair<*, *>


                val companion = ImagePasteActivity.Companion


                val booleanValue = pair.first as Boolean


                val key = pair.second


                if (booleanValue) {


                    val list = ImagePasteActivity.stickerBeans


                    var found: Any? = null


                    val iterator = list.iterator()


                    while (iterator.hasNext()) {


                        val item = iterator.next()


                        val bean = item as StickerBean


                        Logger2.log(activity.getTAG(), Json.startBuilder(bean.stickerGroupData.groupKey).append(AppUtils.decodeText("", "")).append(key).toString())


                        if (bean.stickerGroupData.groupKey == key) {


                            found = item


                            break


                        }


                    }


                    val indexOf = list.indexOf(found)


                    if ((activity.getVb() as EditorScreenBinding).viewPager.currentItem == 0) {


                        setViewGone((activity.getVb() as EditorScreenBinding).lottieView, true)


                        (activity.getVb() as EditorScreenBinding).titleText.setText(activity.getString(2131820574))


                        setViewGone((activity.getVb() as EditorScreenBinding).overlayImage, if (ImagePasteActivity.stickerBeans.get(indexOf).stickerGroupData.needsPro) SettingsStore.initDefaults() else true)


                        setViewGone((activity.getVb() as EditorScreenBinding).relativeBottom, true)


                        Checks.check(activity)


                        (activity.getVb() as EditorScreenBinding).viewPager.setCurrentItem(activity.currentIndex + 1)


                    }


                    val adapter = activity.getPagerAdapter()


                    if (adapter.tabs.size > 0) {


                        val i = indexOf + 1


                        adapter.replaceTab(i, AppUtils.decodeText("", "") + i, IndexedSupplier(indexOf))


                    }


                    ImagePasteActivity.stickerBeans.get(indexOf).stickerGroupData.isReady = true


                    run {


                        val binding = activity.getVb() as EditorScreenBinding


                        if (indexOf == binding.viewPager.getCurrentItem() - 1) {


                            setViewGone(binding.relativeBottom, true)


                        } else if (binding.viewPager.getCurrentItem() == 0) {


                            setViewGone(binding.relativeBottom, true)


                        } else {


                            if (ImagePasteActivity.stickerBeans.get(binding.viewPager.getCurrentItem() - 1).stickerGroupData.isReady) {


                                if (!ImagePasteActivity.stickerBeans.get(binding.viewPager.getCurrentItem() - 1).stickerGroupData.isReady || !ImagePasteActivity.stickerBeans.get(binding.viewPager.getCurrentItem() - 1).stickerGroupData.needsPro) {


                                    setViewGone(binding.relativeBottom, true)


                                    return@run


                                }


                                if (SettingsStore.initDefaults()) {


                                    setViewGone(binding.relativeBottom, true)


                                    return@run


                                }


                            }


                            binding.titleText.setText(activity.getString(2131820574))


                            setViewGone(binding.overlayImage, if (ImagePasteActivity.stickerBeans.get(binding.viewPager.getCurrentItem() - 1).stickerGroupData.needsPro) SettingsStore.initDefaults() else true)


                            setViewGone(binding.lottieView, true)


                            setViewGone(binding.relativeBottom, false)


                        }


                    }


                } else {


                    val list = ImagePasteActivity.stickerBeans


                    var found: Any? = null


                    val iterator = list.iterator()


                    while (iterator.hasNext()) {


                        val item = iterator.next()


                        if ((item as StickerBean).stickerGroupData.groupKey == key) {


                            found = item


                            break


                        }


                    }


                    val indexOf = list.indexOf(found)


                    activity.updateBean(indexOf, key as String)


                    setViewGone((activity.getVb() as EditorScreenBinding).lottieView, true)


                    (activity.getVb() as EditorScreenBinding).titleText.setText(activity.getString(2131820574))


                    setViewGone((activity.getVb() as EditorScreenBinding).overlayImage, if (ImagePasteActivity.stickerBeans.get(indexOf).stickerGroupData.needsPro) SettingsStore.initDefaults() else true)


                    val currentItem = (activity.getVb() as EditorScreenBinding).viewPager.currentItem


                    if (currentItem == indexOf + 1) {


                        setViewGone((activity.getVb() as EditorScreenBinding).relativeBottom, false)


                    } else if (currentItem == 0) {


                        setViewGone((activity.getVb() as EditorScreenBinding).relativeBottom, true)


                        val fragment: Fragment? = activity.getSupportFragmentManager().findFragmentById(R.id.fl_bg_container)


                        if (fragment != null) {


                            if (fragment is PreviewFragment && (fragment as PreviewFragment).startPosition == indexOf) {


                                setViewGone((activity.getVb() as EditorScreenBinding).relativeBottom, false)


                            }


                        }


                    } else {


                        setViewGone((activity.getVb() as EditorScreenBinding).relativeBottom, true)


                    }


                }


            }


            else -> {


                val s = o as String?


                val companion = ImagePasteActivity.Companion


                if (s != null) {


                    when (s.hashCode()) {


                        3237136 -> {


                            if (s == AppUtils.decodeText("", "")) {


                                val bgBitmap = (activity.getVb() as EditorScreenBinding).pasteImageView.getBgBitmap()


                                if (bgBitmap == null || bgBitmap.isRecycled() || bgBitmap.getWidth() <= 0 || bgBitmap.getHeight() <= 0) {


                                    ToastUtils.show(activity.getString(2131821019))


                                    activity.finish()


                                    return


                                }


                                LifecycleScopeHelper.scopeOf(activity).launch { ImagePasteInitJob(activity).run() }


                            }


                        }


                        1023536691 -> {


                            if (s == AppUtils.decodeText("", "")) {


                                activity.bgMediaFileInfo = (activity.getVb() as EditorScreenBinding).pasteImageView.getBgMediaFileInfo()


                            }


                        }


                        1161201049 -> {


                            if (s == AppUtils.decodeText("", "")) {


                                activity.bgMediaFileInfo = (activity.getVb() as EditorScreenBinding).pasteImageView.getBgMediaFileInfo()


                            }


                        }


                        1455259444 -> {


                            if (s == AppUtils.decodeText("", "")) {


                                LifecycleScopeHelper.scopeOf(activity).launch { ImagePasteRestoreJob(activity).run() }


                            }


                        }


                    }


                }


            }


        }


        return Unit


    }


}

/** The paste screen's views under the names this task reads: the sticker pager, its buy bar and the loading animation. */
private val EditorScreenBinding.pasteImageView get() = pasteImgView
private val EditorScreenBinding.viewPager get() = vpSticker
private val EditorScreenBinding.relativeBottom get() = rlStickerBtn
private val EditorScreenBinding.titleText get() = tvStickerBtn
private val EditorScreenBinding.overlayImage get() = ivPro
private val EditorScreenBinding.lottieView get() = loadingAnim

/** A sticker pack's folder, whether it is for pro users and whether it is downloaded. */
private val StickerGroupData.groupKey get() = dirName
private val StickerGroupData.needsPro get() = isPro
private var StickerGroupData.isReady: Boolean
    get() = isDownLoad
    set(value) {
        isDownLoad = value
    }
