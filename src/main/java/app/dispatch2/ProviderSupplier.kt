package app.dispatch2

import app.cutout.BackgroundColorAdapter
import app.cutout.BackgroundPickerFragment2
import app.cutout.GalleryFragment
import app.cutout.OnlineImageFragment
import app.cutout.ThumbnailAdapter
import app.adapter.TabFragmentAdapter
import app.datastore.SettingsStore
import app.editor.BitmapSticker
import app.util2.AppUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.inmobi.media.Gc
import com.inmobi.media.Kc
import com.inmobi.media.Ql
import com.inmobi.media.gi
import com.inmobi.media.hd
import com.inmobi.media.lj
import com.inmobi.media.q_2
import com.inmobi.media.we

import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class ProviderSupplier(val target: Any, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return Gc.a(target as Gc)
            }
            1 -> {
                return Kc.a(target as Kc)
            }
            2 -> {
                return Ql.f(target as Ql)
            }
            3 -> {
                return gi.c(target as gi)
            }
            4 -> {
                return hd.a(target as hd)
            }
            5 -> {
                return lj.s(target as lj)
            }
            6 -> {
                return q_2.a(target as Context)
            }
            7 -> {
                return we.c(target as we)
            }
            8 -> {
                val activity = target as GenerateActivity
                return activity.GenerateAdapter()
            }
            9 -> {
                val activity = target as MainActivity
                return TabFragmentAdapter(activity.getSupportFragmentManager(), activity.getLifecycle())
            }
            10 -> {
                val activity = target as SaveResultActivity
                return activity.getIntent().getIntExtra(SaveResultActivity.EXTRA_TYPE, -1)
            }
            11 -> {
                return VipIntroduceActivity.IntroAdapter(target as VipIntroduceActivity)
            }
            12 -> {
                return C7.a_2.q(target as Array<Any?>)
            }
            13 -> {
                val fragment = target as BackgroundPickerFragment2
                val colorAdapter = BackgroundColorAdapter(fragment.appContext)
                colorAdapter.selectedPosition = -1
                colorAdapter.colorHex = AppUtils.decodeText("", "")
                colorAdapter.color = -1
                colorAdapter.needsRefresh = !SettingsStore.initDefaults()
                return colorAdapter
            }
            14 -> {
                val galleryFragment = target as GalleryFragment
                return galleryFragment.GalleryItemAdapter()
            }
            15 -> {
                return ThumbnailAdapter((target as OnlineImageFragment).getHostActivity())
            }
            else -> {
                var decodedBitmap: Bitmap? = null
                val resources = (target as BitmapSticker).context.resources
                try {
                    decodedBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_cancel)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return decodedBitmap
            }
        }


    }

}
