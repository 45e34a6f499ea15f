package app.listeners

import android.os.Bundle
import app.bean.FaceSwapData
import app.bean.FaceSwapModelBean
import app.cutout.FaceSwapFragment
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class GroupFragmentFactory(
    private val group: FaceSwapData,
    private val activity: GenerateActivity,
    private val it: FaceSwapModelBean
) : () -> Any {

    override fun invoke(): Any {
        return FaceSwapFragment().apply {
            arguments = Bundle().apply {
                putString(
                    AppUtils.decodeText("", ""),
                    group.groupName
                )
                putSerializable(
                    AppUtils.decodeText("", ""),
                    this@GroupFragmentFactory.activity.faceSwapParams
                )
                putInt(
                    AppUtils.decodeText("", ""),
                    it.faceSwapDataList.indexOf(group)
                )
            }
        }
    }

}
