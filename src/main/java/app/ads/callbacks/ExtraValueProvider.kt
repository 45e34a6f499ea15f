package app.ads.callbacks

import android.graphics.BitmapFactory
import com.inmobi.media.l1_2
import com.inmobi.media.lj
import com.inmobi.media.we
import app.util2.AppUtils
import app.adapter.TabFragmentAdapter
import app.cutout.FaceDetectPresenter
import functions.Action
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView
import app.editor.TextItem
import app.dispatch2.ParsingSupplier

class ExtraValueProvider(@JvmField val target: Any, @JvmField val kind: Int) : Action {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as ParsingSupplier).invoke(); Unit }
            1 -> l1_2.e(target as l1_2)
            2 -> lj.e(target as lj)
            3 -> we.b(target as we)
            4 -> (target as ImagePasteActivity).intent.getStringExtra(AppUtils.decodeText("", "")).orEmpty()
            5 -> SaveResultActivity.ResultHandler(target as SaveResultActivity)
            6 -> TabFragmentAdapter((target as TemplateListActivity).supportFragmentManager, (target as TemplateListActivity).lifecycle)
            7 -> (target as PasteImageView).context.resources.getDimension(R.dimen._50sdp)
            8 -> FaceDetectPresenter.Listener(target as FaceDetectPresenter)
            else -> { val resources = (target as TextItem).context.resources; try{ BitmapFactory.decodeResource(resources, R.drawable.text_select_bg)}catch (e:Throwable){e.printStackTrace(); null}}
        }
    }
}
