package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.databinding.TextEditViewLayoutBinding

/**
 * The text panel of the paste editor: a Fonts tab and a Styles tab over the pages of vpStyles.
 * Tapping a tab turns to its page; turning the page marks its tab. The pages themselves are
 * given to vpStyles by the editor.
 */
class TextEditView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: TextEditViewLayoutBinding =
        TextEditViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.llFonts.setOnClickListener { binding.vpStyles.currentItem = TAB_FONTS }
        binding.tvFonts.setOnClickListener { binding.vpStyles.currentItem = TAB_FONTS }
        binding.llStyles.setOnClickListener { binding.vpStyles.currentItem = TAB_STYLES }
        binding.tvStyles.setOnClickListener { binding.vpStyles.currentItem = TAB_STYLES }
        binding.vpStyles.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                markTab(position)
            }
        })
        markTab(TAB_FONTS)
    }

    private fun markTab(position: Int) {
        val fonts = position == TAB_FONTS
        binding.viewIndicFonts.visibility = if (fonts) VISIBLE else INVISIBLE
        binding.viewIndicStyles.visibility = if (fonts) INVISIBLE else VISIBLE
        binding.tvFonts.setTextColor(context.getColor(if (fonts) R.color.colorTint else R.color.toolbar_text_normal))
        binding.tvStyles.setTextColor(context.getColor(if (fonts) R.color.toolbar_text_normal else R.color.colorTint))
    }

    companion object {
        const val TAB_FONTS = 0
        const val TAB_STYLES = 1
    }
}
