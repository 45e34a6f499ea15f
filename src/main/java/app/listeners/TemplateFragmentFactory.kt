package app.listeners

import android.os.Bundle
import app.bean.TemplateModelBean
import app.bean.TemplateModelStyle
import app.cutout.ColorListFragment
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity

class TemplateFragmentFactory (private val g: TemplateModelBean,
                         private val item: TemplateModelStyle, private val activity: TemplateListActivity) :
    () -> ColorListFragment {
    override fun invoke(): ColorListFragment {
        val index =
            g.templateModelStyleList.indexOf(item)
        val fragment = ColorListFragment()
        val bundle = Bundle()
        bundle.putInt(AppUtils.decodeText("", ""), index)
        bundle.putString(
            AppUtils.decodeText("", ""),
            item.titleMap[AppUtils.decodeText("", "")] ?: ""
        )
        bundle.putString(
            AppUtils.decodeText("", ""),
            activity.replaceImgPath.value as String
        )
        fragment.arguments = bundle
        return fragment
    }
}
