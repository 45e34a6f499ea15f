package app.ads.callbacks

import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import androidx.recyclerview.widget.AsyncListDiffer
import app.util2.AppUtils
import app.base.BaseActivity2
import app.cutout.anim.BottomSlideListener
import app.cutout.anim.LayerListAdapter
import app.cutout.BackgroundPickerFragment
import app.cutout.LanguageTabAdapter
import app.cutout.OnlineImageFragment
import app.binding.FragmentBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView
import ui.adapters.BaseListAdapter
import ui.adapters.CurrentListListener
import app.editor.TextItem

class LayerValueProvider(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as ResetFlagAction).invoke(); Unit }
            1 -> BottomSlideListener(target as BottomSlideView)
            2 -> LayerListAdapter((target as LayerCustomView).context)
            7 -> (target as MainActivity).getSystemService(AppUtils.decodeText("", "")) as ConnectivityManager
            8 -> BaseActivity2.createLazyValue(target as BaseActivity2)
            9 -> { @Suppress("UNCHECKED_CAST") val adapter=target as BaseListAdapter<Any, *>; (AsyncListDiffer(adapter, BaseListAdapter.ItemDiffCallback<Any>())).also { listDiffer->listDiffer.addListListener(CurrentListListener(adapter))} }
            10 -> LanguageTabAdapter((target as BackgroundPickerFragment).getHostActivity()).apply { setData(List(4) { linkedMapOf() }) }
            11 -> {
                val fragment = target as OnlineImageFragment
                (fragment.getBinding() as FragmentBinding).llLoading.setViewGone(true)
                (fragment.getBinding() as FragmentBinding).recyclerPic.setViewGone(true)
                fragment.loadData(0)
                Unit
            }
            else -> { val resources = (target as TextItem).context.resources; try{ BitmapFactory.decodeResource(resources, R.drawable.base_sticker_icon)}catch (e:Throwable){e.printStackTrace(); null}}
        }
    }
}
