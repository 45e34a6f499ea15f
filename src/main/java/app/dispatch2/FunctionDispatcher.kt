package app.dispatch2

import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.MixedActionRunner
import app.bean.FaceSwapModelBean
import app.bean.StickerBean
import app.bean.StickerData
import app.bean.TemplateModelBean
import app.cutout.PreviewFragment
import app.cutout.ColorListFragment as TemplateHost
import app.cutout.TemplateListFragment
import app.cutout.ImageItemAdapter
import app.bean.FaceSwapModelData
import app.bean.StickerGroupData
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentStickerPreviewBinding
import app.database3.SwitchFunction
import app.datastore.StoragePaths
import app.listeners.SettingErrorHandler
import app.listeners.TemplateFragmentFactory
import app.observe.ResultCallbacks
import app.tabs.TemplateTabStrategy
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity

class FunctionDispatcher(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (kind) {
            2 -> {
                val t = target as ImagePasteActivity
                val d = arg as Pair<*, *>
                if (CloudResourceManager.instance == null) {
                    synchronized(CloudResourceManager::class.java) {
                        if (CloudResourceManager.instance == null) {
                            CloudResourceManager.instance = CloudResourceManager()
                        }
                    }
                }
                val cacheRoot = CloudResourceManager.instance!!.getCacheRoot(t)
                val root = StoragePaths.joinPath(cacheRoot, "")
                t.addImageLayer(
                    "$root${(d.second as StickerData).stickerLocalPath}",
                    (d.first as Number).toInt() - 1
                )
            }
            3 -> {
                val t = target as SettingActivity
                val d = arg as ResultCallbacks<Any?>
                d.onEmpty = MixedActionRunner(t, 4)
                d.onLoading = SwitchFunction(t, 7)
                d.onSuccess = SettingResultCallback(t, 1)
                d.onError = SettingErrorHandler(t)
            }
            4 -> {
                val t = target as TemplateListActivity
                val d = arg as TemplateModelBean?
                if (d != null) {
                    t.hideDialogLoading()
                    t.model = d
                    t.pagerAdapter.value.tabs.clear()
                    for (style in d.templateModelStyleList) {
                        val adapter = t.pagerAdapter.value
                        val index = d.templateModelStyleList.indexOf(style)
                        adapter.addTab(
                            TemplateHost::class.java,
                            app.util2.AppUtils.decodeText("", "") + index,
                            TemplateFragmentFactory(d, style, t)
                        )
                        if (style.titleMap[app.util2.AppUtils.decodeText("", "")] == t.selectedTitle) {
                            t.selectedIndex = d.templateModelStyleList.indexOf(style)
                        }
                    }
                    if (t.tabMediator == null) {
                        val mediator = TabLayoutMediator(
                            t.vb.tabTemplate,
                            t.vb.vpTemplate,
                            TemplateTabStrategy(
                                t,
                                d
                            )
                        )
                        t.tabMediator = mediator
                        mediator.attach()
                    }
                }
                t.vb.vpTemplate.setCurrentItem(t.selectedIndex, false)
            }
            5 -> {
                val t = target as TemplateListFragment
                val d = arg as FaceSwapModelBean?
                if (d != null) {
                    for (model in d.faceSwapDataList) {
                        if (model.groupName == t.argument) {
                            t.adapter.setItems(model.faceSwapModelList)
                            break
                        }
                    }
                }
            }
            else -> {
                val t = target as PreviewFragment
                val d = arg as List<StickerBean>
                val url = StoragePaths.resolveUrl(d[t.startPosition].stickerGroupData.path)
                Glide.with(t.appContext).load(url)
                    .listener(PreviewFragment.DrawableLoadListener(t))
                    .into(t.binding.secondImage)
                t.binding.titleText.text =
                    if (LanguageUtils.getCurrentLocale(t.requireContext()).language == app.util2.AppUtils.decodeText("", "")) {
                        if (LanguageUtils.getCurrentLocale(t.requireContext()).country == app.util2.AppUtils.decodeText("", "")) {
                            d[t.startPosition].stickerGroupData.titles[app.util2.AppUtils.decodeText("", "")]
                        } else {
                            d[t.startPosition].stickerGroupData.titles[app.util2.AppUtils.decodeText("", "")]
                        }
                    } else {
                        d[t.startPosition].stickerGroupData.titles[LanguageUtils.getCurrentLocale(
                            t.requireContext()
                        ).language]
                    }
            }
        }
        return Unit
    }
}

/** The face-swap models list, the sticker group's preview and names, and the preview's views under the names used here. */
private fun ImageItemAdapter.setItems(list: List<FaceSwapModelData>) = replaceItems(list)
private val StickerGroupData.path get() = stickerGroupPreviewImg
private val StickerGroupData.titles get() = stickerGroupName
private val FragmentStickerPreviewBinding.secondImage get() = ivStickerPreview
private val FragmentStickerPreviewBinding.titleText get() = tvStickerGroupName
