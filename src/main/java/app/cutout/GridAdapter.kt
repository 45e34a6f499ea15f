package app.cutout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.callbacks.setViewGone
import app.bean.TextFontsBean
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import com.bumptech.glide.Glide
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FontItemBinding
import ui.adapters.BaseListAdapter

/**
 * The font grid of the text panel: each font's preview, a pro badge for users who are not pro,
 * a download mark until the font is on the device, progress while it downloads, and the chosen
 * font marked.
 */
class GridAdapter(context: Context) : BaseListAdapter<TextFontsBean, FontItemBinding>(context) {

    var selectedPosition = -1

    /** The same position under the name the click handler uses. */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    override fun createBinding(parent: ViewGroup): FontItemBinding =
        FontItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(binding: FontItemBinding, item: TextFontsBean, position: Int) {
        if (item.fontPreviewImgRes != -1) {
            binding.ivFontImg.setImageResource(item.fontPreviewImgRes)
        } else {
            Glide.with(context).load(StoragePaths.resolveUrl(item.fontPreviewImgUrl)).into(binding.ivFontImg)
        }
        binding.ivFontPro.setViewGone(!item.isPro || SettingsStore.isProUser())
        val downloading = !item.isDownLoad && item.downloadState == 1
        binding.ivFontDownload.setViewGone(item.isDownLoad || downloading)
        binding.progressDownload.setViewGone(!downloading)
        binding.root.isSelected = position == selectedPosition
    }
}
