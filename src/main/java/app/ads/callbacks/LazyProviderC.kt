package app.ads.callbacks

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.bean.FaceSwapData
import app.bean.StickerBean
import app.cutout.BaseFragment
import app.cutout.FaceDetectPresenter
import app.cutout.ImageCutoutFragment
import app.cutout.PreviewFragment
import app.cutout.TemplateListFragment
import app.datastore.PhotoItem
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.tasks.CompletionTask

class LazyProviderC(val arg: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (arg as CompletionTask).invoke()
                Unit
            }
            1 -> {
                val ctx = arg as Context
                try {
                    Typeface.createFromAsset(ctx.assets, "Montserrat-Medium-7.otf")
                } catch (e: Exception) {
                    null
                }
            }
            5 -> {
                val groupName = (arg as FaceSwapData).groupName
                val fragment: Fragment = TemplateListFragment()
                val bundle = Bundle()
                bundle.putString(AppUtils.decodeText("", ""), groupName)
                bundle.putString(AppUtils.decodeText("", ""), "")
                fragment.arguments = bundle
                fragment
            }
            6 -> {
                val value = AppUtils.decodeText("", "")
                val index = ImagePasteActivity.stickers.indexOf(arg as StickerBean)
                val fragment: Fragment = PreviewFragment()
                val bundle = Bundle()
                bundle.putString(AppUtils.decodeText("", ""), value)
                bundle.putInt(AppUtils.decodeText("", ""), index)
                fragment.arguments = bundle
                fragment
            }
            7 -> (arg as BaseFragment<*, *>).createBinding()
            8 -> {
                (arg as FaceDetectPresenter).select(0)
                Unit
            }
            else -> {
                val arguments = (arg as ImageCutoutFragment).arguments
                arguments?.getParcelable<PhotoItem>(AppUtils.decodeText("", "")) ?: PhotoItem()
            }
        }
    }
}
