package app.ads.callbacks

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import app.config.AdConfigHelper
import app.ads2.RewardAdProvider
import app.adapter.TabFragmentAdapter
import photoeditor.backgrounderaser.cutandpastephotos.databinding.GuidePopViewBinding as ImageTextBinding
import app.cutout.BackgroundPickerFragment2
import app.cutout.BorderedThumbAdapter
import app.cutout.ImageChooseFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView
import app.editor.BitmapSticker

class AppValueProvider(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as ImagePasteResultAction).invoke(); Unit }
            1 -> { (target as ImagePasteResultAction).invoke(); Unit }
            9 -> AdConfigHelper.getInt(target as BackActivity, "ad_my_config", "OpenAdLoadTime", 3000).toLong()
            10 -> ImageTextBinding.inflate(LayoutInflater.from(target as GenerateActivity))
            11 -> TabFragmentAdapter((target as ImagePasteActivity).supportFragmentManager, (target as ImagePasteActivity).lifecycle)
            12 -> (target as SaveResultActivity).intent.getStringExtra(SaveResultActivity.EXTRA_PATH).orEmpty()
            13 -> { RewardAdProvider.instance.loadAd(target as android.app.Activity); Unit }
            15 -> BorderedThumbAdapter((target as BackgroundPickerFragment2).appContext).apply { selectedPosition = -1 }
            else -> { val resources = (target as BitmapSticker).context.resources; try{ BitmapFactory.decodeResource(resources, R.drawable.base_sticker_icon) }catch (e:Throwable){ e.printStackTrace(); null }}
        }
    }
}
