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


import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class ProviderSupplier(val target: Any, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            8 -> {
                val activity = target as GenerateActivity
                return activity.GenerateAdapter()
            }
            9 -> {
                val activity = target as MainActivity
                return TabFragmentAdapter(activity.getSupportFragmentManager(), activity.lifecycle)
            }
            10 -> {
                val activity = target as SaveResultActivity
                return activity.getIntent().getIntExtra(SaveResultActivity.EXTRA_TYPE, -1)
            }
            11 -> {
                return VipIntroduceActivity.IntroAdapter(target as VipIntroduceActivity)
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
                return galleryFragment.LifecycleWatcher()
            }
            15 -> {
                return ThumbnailAdapter((target as OnlineImageFragment).hostActivity)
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
