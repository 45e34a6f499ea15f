package app.dispatch2

import app.bean.FaceSwapModelBean
import app.bean.FaceSwapModelData
import app.cutout.FaceSwapFragment
import app.cutout.ImageItemAdapter
import app.cutout.FaceSwapListFragment
import app.datastore.PhotoItem
import app.editor.BeautyItem
import app.editor.ItemHolder
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class DispatchCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            2 -> {
                val photo = obj as PhotoItem?
                (target as ImagePasteActivity).run {
                    if (!(this.photoHandled)) {
                        this.photoHandled = true
                        val selectedItem = ItemHolder.getInstance().selectedItem
                        if (selectedItem is BeautyItem) {
                            if (selectedItem.awaitingPhoto) {
                                selectedItem.bindMediaInfo(photo!!)
                                this.refreshPreview()
                            }
                        }
                    }
                    Unit
                }
            }
            3 -> {
                val faceSwapModelBean = obj as FaceSwapModelBean?
                if (faceSwapModelBean != null) {
                    val fragment = target as FaceSwapFragment
                    val group = faceSwapModelBean.faceSwapDataList.firstOrNull { it.groupName == fragment.title }
                    if (group != null) {
                        fragment.adapter.setModels(group.faceSwapModelList)
                        // Re-select the current model when this tab shows its group or holds the downloaded selection
                        if ((fragment.title == fragment.selectedModel?.groupName && fragment.selectedModel?.isDownloaded != true) || (fragment.selectedPositionFlag == 0 && fragment.selectedModel?.isDownloaded == true)) {
                            val model = group.faceSwapModelList.firstOrNull { it.imgUrl == fragment.selectedModel?.imgUrl }
                            if (model != null) {
                                fragment.selectModel(model, group.faceSwapModelList)
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                obj as String
                (target as FaceSwapListFragment).openTemplate()
                Unit
            }
        }
    }
}

/** The face-swap page's list, its tab position and the hot-group flag under the names used here. */
private val FaceSwapFragment.adapter get() = getAdapter()
private val FaceSwapFragment.selectedPositionFlag get() = initialPosition
private val FaceSwapModelData.isDownloaded get() = isBelongToHotGroup
private fun ImageItemAdapter.setModels(list: List<FaceSwapModelData>) = replaceItems(list)
