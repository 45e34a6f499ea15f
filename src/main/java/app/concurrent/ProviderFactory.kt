package app.concurrent

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.view.View
import app.adapter.CategoryAdapter
import app.adapter.TabFragmentAdapter
import app.adapter.TemplateSectionAdapter
import app.bean.TemplateModel
import app.bean.TemplateModelStyle
import app.cutout.FaceSwapFragment
import app.cutout.FaceSwapListFragment
import app.cutout.GalleryFragment
import app.cutout.ImageItemAdapter
import app.cutout.LanguageTabAdapter
import app.cutout.OnlineImageFragment
import app.cutout.OverlayPanelFragment
import app.cutout.StickerStoreFragment
import app.editor.BitmapSticker
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView

/** Supplies one of several lazily built values, chosen by [i], for [target]. */
class ProviderFactory(val target:Any,val i:Int): () -> Any? {
    override fun invoke(): Any? {
        return when(i){
            6->{
                target as GenerateActivity
                TabFragmentAdapter(target.supportFragmentManager, target.lifecycle)
            }

            7->{
                target as ImagePasteActivity
                val tag = app.util2.AppUtils.decodeText("", "")
                StickerStoreFragment.factory.newInstance(target.currentIndex + 1, tag)
            }

            8->{
                target as SaveResultActivity
                target.intent.getBooleanExtra(SaveResultActivity.EXTRA_FLAG, false)
            }

            9->{
                target as VipIntroduceActivity
                target.intent.getStringExtra(VipIntroduceActivity.EXTRA_KEY) ?: ""
            }

            10->{
                target as PasteImageView
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    isAntiAlias = true
                    color = target.resources.getColor(R.color.theme)
                    style = Paint.Style.FILL
                }
            }

            11->{
                target as OverlayPanelFragment
                target.contentView.findViewById<View?>(target.marginBottom)
            }

            12->{
                target as GalleryFragment
                CategoryAdapter(target.host)
            }

            13->{
                target as FaceSwapFragment
                ImageItemAdapter(target.appContext).apply { selectedPosition=-1 }
            }


            14->{
                target as FaceSwapListFragment
                TemplateSectionAdapter(target.host).apply {
                    replaceItems(ArrayList<TemplateModelStyle>().apply {
                        add(TemplateModelStyle(null).apply { models = ArrayList<TemplateModel>(5).apply { repeat(5) { add(TemplateModel(canvasSize = "4*5")) } } })
                        add(TemplateModelStyle(null).apply { models = ArrayList<TemplateModel>(5).apply { repeat(5) { add(TemplateModel(canvasSize = "1*1")) } } })
                        add(TemplateModelStyle(null).apply { models = ArrayList<TemplateModel>(5).apply { repeat(5) { add(TemplateModel(canvasSize = "16*9")) } } })
                        add(TemplateModelStyle(null).apply { models = ArrayList<TemplateModel>(5).apply { repeat(5) { add(TemplateModel(canvasSize = "9*16")) } } })
                    })
                }
            }

            15->{
                target as OnlineImageFragment
                LanguageTabAdapter(target.host)
            }

            else->{
                val resources: Resources = (target as BitmapSticker).context.resources
                try {
                    BitmapFactory.decodeResource(resources, R.drawable.ic_edit_add)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }
}
