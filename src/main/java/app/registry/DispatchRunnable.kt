package app.registry

import android.text.SpannableString
import app.binding.EditorScreenBinding
import app.binding.FragmentBinding
import app.cutout.OnlineImageFragment
import app.datastore.StoragePaths
import app.generate.misc.DeferredFlag
import app.util2.AppUtils
import app.util3.Logger2
import app.viewmodel.CutoutViewModel
import com.inmobi.media.gi
import com.inmobi.media.la
import com.inmobi.media.z2_2
import jobs.JobQueue
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val target = this.target
        when (kind) {
            0 -> (target as DeferredAction).perform()
            1 -> (target as DeferredFlag).raised = true
            2 -> (target as JobQueue.Worker).resume()
            3 -> gi.a(target as gi)
            4 -> la.c(target as la)
            5 -> z2_2.a(target as z2_2)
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
                vm.launchCutout(activity.photoItem, targetView = owner.pasteImageView, source = AppUtils.decodeText("", ""))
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
                    val requestManager = com.bumptech.glide.b.b(activity).c(activity)
                    val imageUrl = StoragePaths.resolveUrl(activity.imageKey.value as String)
                    requestManager.n(imageUrl).y(owner.imageEnd)
                }
            }
            7 -> com.mbridge.msdk.config.component.common.file.a_2.l(target as String)
            else -> {
                val fragment = target as OnlineImageFragment
                (fragment.binding as FragmentBinding).linkTextView.append(fragment.linkText.value as SpannableString)
            }
        }
    }
}
