package app.registry

import android.text.SpannableString
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.OnlineImageFragment
import app.datastore.StoragePaths
import app.util2.AppUtils
import app.util3.Logger2
import app.viewmodel.ImageCutoutVM as CutoutViewModel
import com.bumptech.glide.Glide
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val target = this.target
        when (kind) {
            6 -> {
                val activity = target as ImagePasteActivity
                val owner = activity.vb as EditorScreenBinding
                val offset = (owner.imagePasteOpt.top - owner.toolbarBinding.root.bottom).toFloat()
                val heightPx = (activity.getResources().getDimension(R.dimen.pasteoption_height) + offset).toInt()
                val layoutParams = owner.pasteImageView.getLayoutParams()
                layoutParams.height = heightPx
                owner.pasteImageView.setLayoutParams(layoutParams)
                owner.pasteImageView.setViewHeight(heightPx)
                owner.pasteImageView.setViewWidth(owner.pasteImageView.getWidth())
                Logger2.debug(activity.TAG, AppUtils.decodeText("", "") + owner.pasteImageView.getWidth())
                val vm = activity.vm as CutoutViewModel
                vm.launchCutout(activity.photoItem!!, pasteImageView = owner.pasteImageView, tag = AppUtils.decodeText("", ""))
                val template = activity.templateItem
                if (template != null) {
                    val width = owner.pasteImageView.getWidth()
                    val ratio = template.width / template.height
                    // Fit the image inside the available area while keeping its aspect ratio.
                    val size = if (ratio > width.toFloat() / heightPx.toFloat()) Pair(width, (width.toFloat() / ratio).toInt())
                    else Pair((heightPx.toFloat() * ratio).toInt(), heightPx)
                    val layoutParams2 = owner.imageEnd.getLayoutParams()
                    layoutParams2.width = size.first
                    layoutParams2.height = size.second
                    owner.imageEnd.setLayoutParams(layoutParams2)
                    val requestManager = Glide.with(activity)
                    val imageUrl = StoragePaths.resolveUrl(activity.imageKey.value as String)
                    requestManager.load(imageUrl).into(owner.imageEnd)
                }
            }
            else -> {
                val fragment = target as OnlineImageFragment
                fragment.binding.tvLink.append(fragment.linkText.value as SpannableString)
            }
        }
    }
}

/** The paste screen's views under the names this runnable reads: the canvas, the tools, the title bar and the template picture. */
private val EditorScreenBinding.pasteImageView get() = pasteImgView
private val EditorScreenBinding.imagePasteOpt get() = imgPasteOpt
private val EditorScreenBinding.toolbarBinding get() = editTitle
private val EditorScreenBinding.imageEnd get() = ivTemplate
