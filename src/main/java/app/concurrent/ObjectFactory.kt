package app.concurrent

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.room.InvalidationTracker
import app.adapter.PhotoChooseAdapter
import app.cutout.GalleryFragment
import app.cutout.OnlineImageFragment
import app.cutout.OverlayPanelFragment
import app.cutout.ViewVisibilityUpdater
import app.cutout.anim.ThumbnailAdapter
import app.editor.BitmapSticker
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseHeadView

/** Creates one of several lazily built objects, chosen by [i], for [target]. */
class ObjectFactory(val target:Any,val i:Int): () -> Any? {
    override fun invoke(): Any? {
        return when(i){
            0->{
                target as InvalidationTracker
                Unit
            }
            1->{
                target as ChooseHeadView
                ThumbnailAdapter(target.context)
            }
            4->{
                target as ImagePasteActivity
                target.getSystemService(app.util2.AppUtils.decodeText("", "")) as InputMethodManager
            }

            5->{
                target as VipIntroduceActivity
                SpannableString(target.getString(R.string.txt_prefer_digital_product))
            }

            6->{
                target as OverlayPanelFragment
                target.contentView.findViewById<View?>(target.marginRight)

            }
            7->{
                target as GalleryFragment
                PhotoChooseAdapter(GalleryFragment.HideLoadingTask(target), target.host, ViewVisibilityUpdater(target))
            }

            8->{
                target as OnlineImageFragment
                OnlineImageFragment.ConnectivityCallback(target)
            }

            else->{
                target as BitmapSticker
                val resources: Resources = target.context.resources
                try {
                    BitmapFactory.decodeResource(resources, R.drawable.ic_edit_flip)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }

            }
        }
    }
}
