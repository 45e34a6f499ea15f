package app.listeners

import android.content.Intent
import ads.NativeAdTabListener
import app.ads.callbacks.LazyProviderC
import app.bean.FaceSwapModelBean
import app.bean.FaceSwapModelData
import app.bean.TemplateItemBean
import app.bean.StickerBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityFaceSwapBinding as TabPagerBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityTemplateListBinding as TabPagerBinding2
import app.util3.Logger2
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import app.cutout.ColorListFragment
import app.cutout.FaceDetectPresenter as FaceDetectFragment
import app.cutout.StickerStoreFragment
import app.cutout.TemplateListFragment
import app.bean.ItemTyped
import app.bean.StickerGroupData
import app.bean.TemplateModel
import app.cutout.StickerStoreAdapter

class MultiActivityCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val faceSwapModel = p1 as FaceSwapModelBean?
                val activity = target as FaceSwapActivity

                if (faceSwapModel != null) {
                    val binding = activity.vb as TabPagerBinding

                    activity.hideDialogLoading()
                    activity.faceSwapModel = faceSwapModel

                    val tabAdapter = activity.pagerAdapter.value

                    tabAdapter.tabs.clear()
                    val groupies = faceSwapModel.faceSwapDataList

                    for (faceSwapData in groupies) {
                        val countCompress = app.util2.AppUtils.decodeText("", "") + groupies.indexOf(faceSwapData)

                        tabAdapter.addTab(   TemplateListFragment::class.java,countCompress , LazyProviderC(faceSwapData, 5))
                        if (faceSwapData.groupName == activity.selectedGroupName.value) {
                            activity.selectedTabIndex = groupies.indexOf(faceSwapData)
                        }
                    }

                    if (activity.tabLayoutMediator == null) {
                        val tabLayout = binding.tabFaceSwap
                        val viewPager = binding.vpFaceSwap

                        val nativeTabListener = NativeAdTabListener(activity, faceSwapModel)

                        val tabLayoutMediatorNew = TabLayoutMediator(
                            tabLayout, viewPager, nativeTabListener
                        )
                        activity.tabLayoutMediator = tabLayoutMediatorNew
                        tabLayoutMediatorNew.attach()
                    }
                }
                (activity.vb as TabPagerBinding).vpFaceSwap.setCurrentItem(activity.selectedTabIndex, false)
            }

            1 -> {
                val noUse = p1 as Int?
                val activity = target as SettingActivity
                val intent = Intent(activity, activity.javaClass)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
                activity.finish()
            }

            2 -> {
                val templateItem = p1 as TemplateItemBean?
                if (templateItem != null) {
                    val activity = target as TemplateListActivity
                    val intent = Intent(
                        activity, ImagePasteActivity::class.java
                    )
                    intent.putExtra(
                        app.util2.AppUtils.decodeText("", ""),
                        templateItem
                    )
                    intent.putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
                    val needGuide = activity.sourceName.value
                    intent.putExtra(app.util2.AppUtils.decodeText("", ""), needGuide)
                    val fragmentManager = activity.supportFragmentManager
                    val index =
                        (activity.vb as TabPagerBinding2).vpTemplate.currentItem;
                    val itemId = activity.pagerAdapter.value.getItemId(index)
                    val fragment = fragmentManager.findFragmentByTag(app.util2.AppUtils.decodeText("", "") + itemId)
                    if (fragment != null && fragment is ColorListFragment) {
                        val fTemp = fragment
                        intent.putExtra(app.util2.AppUtils.decodeText("", ""), fTemp.selectedBean?.name ?: "")
                        intent.putExtra(app.util2.AppUtils.decodeText("", ""), fTemp.selectedBean?.id ?: "")
                    }

                    activity.startActivity(intent)
                }
            }

            3 -> {
                val error = p1 as String?
                val faceFragment = target as FaceDetectFragment
                if (!error.isNullOrEmpty()) {
                    if (error == "net_error") faceFragment.showError(0)
                    else if (error == "no_face") faceFragment.showError(3)
                    else {
                        Logger2.log(faceFragment.logTag(), app.util2.AppUtils.decodeText("", "") + error)
                        faceFragment.lastError = error; if (error.length > 0) {
                            val vmData = faceFragment.modelData
                            if (vmData != null) {
                                val faceInfo = faceFragment.faceInfo
                                if (faceInfo != null) {
                                    faceFragment.lastDetectTime = System.currentTimeMillis()
                                    val vm = faceFragment.generateVM()
                                    val url = vmData.groupName
                                    val id = vmData.styleId
                                    val rectStr = FaceDetectFragment.formatArray(faceInfo.box)
                                    val scoreSuffix = if (faceInfo.score.isNotEmpty()) app.util2.AppUtils.decodeText("", "") + faceInfo.score[0] else ""
                                    vm.generateImage(id, error, url, rectStr + scoreSuffix, FaceDetectFragment.formatArray(faceInfo.landmarks))
                                }
                            } else {
                                Logger2.log(faceFragment.logTag(), app.util2.AppUtils.decodeText("", ""))
                                faceFragment.showError(1)
                            }
                        }
                    }
                } else {
                    Logger2.log(faceFragment.logTag(), app.util2.AppUtils.decodeText("", ""))
                    faceFragment.showError(1)
                }
            }


            else -> {
                val data = p1 as List<*>
                val myfragment = target as StickerStoreFragment
                if (myfragment.type == StickerStoreFragment.ARG_LABEL) {
                    myfragment.adapter?.submitItems(data[myfragment.position - 1].let { it as StickerBean }.stickerGroupData.stickers)
                } else if (myfragment.type == StickerStoreFragment.TYPE_GRID_THREE) {
                    myfragment.adapter?.submitItems(data)
                }
                myfragment.adapter?.notifyDataSetChanged()
            }

        }
        return Unit
    }
}

/** The template's and the sticker group's fields under the names used here; a sticker list of any element type. */
private val TemplateModel.name get() = styleName
private val TemplateModel.id get() = packageID
private val StickerGroupData.stickers get() = stickerDataList
private fun StickerStoreAdapter.submitItems(data: List<*>) = submitItems(data.filterIsInstance<ItemTyped>())
private val FaceSwapModelData.styleId get() = index
