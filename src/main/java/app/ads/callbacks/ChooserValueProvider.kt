package app.ads.callbacks

import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncListDiffer
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.databinding.GuidePopViewBinding as ImageTextBinding
import app.cutout.ImageCutoutFragment
import app.cutout.GalleryFragment
import app.cutout.StickerStoreFragment
import app.bean.StickerBean
import app.tracking.AnalyticsTracker
import ui.adapters.ListAdapterBase
import ui.adapters.ViewListListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.base.BaseActivity

class ChooserValueProvider(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as ResetFlagOrShowAction).invoke(); Unit }
            2 -> (target as ImageChooseActivity).intent.getStringExtra(AppUtils.decodeText("", "")).orEmpty()
            3 -> (target as ImagePasteActivity).intent.getStringExtra(AppUtils.decodeText("", "")).orEmpty()
            4 ->  StickerStoreFragment.factory.newInstance(ImagePasteActivity.stickerBeans.indexOf(target as StickerBean) + 1, AppUtils.decodeText("", ""))
            5 -> { @Suppress("UNCHECKED_CAST") val adapter = target as ListAdapterBase<Any>; AsyncListDiffer(adapter, ListAdapterBase.ListItemDiffCallback<Any>()).also{listDiffer -> listDiffer.addListListener(ViewListListener(adapter))} }
            6 -> {
                val fragment = target as GalleryFragment
                // the tracker is created lazily on first use
                if (!(fragment.activity is BaseActivity)) { if (AnalyticsTracker.instance == null) { synchronized(AnalyticsTracker::class.java) { if (AnalyticsTracker.instance == null) { AnalyticsTracker.instance = AnalyticsTracker() } } }; AnalyticsTracker.instance!!.track(AppUtils.decodeText("", "")); false }
                else{ if ((fragment.activity as BaseActivity).loadingDialog?.isAdded == true && fragment.pendingData === null){ fragment.hideLoadingDialog(); if (AnalyticsTracker.instance == null) { synchronized(AnalyticsTracker::class.java) { if (AnalyticsTracker.instance == null) { AnalyticsTracker.instance = AnalyticsTracker() } } }; AnalyticsTracker.instance!!.track(AppUtils.decodeText("", "")); fragment.activity?.finish(); true }else{if ((fragment.activity as BaseActivity).loadingDialog?.isAdded == true) { fragment.hideLoadingDialog(); fragment.pendingData = null; true } else { fragment.pendingData = null; if (AnalyticsTracker.instance == null) { synchronized(AnalyticsTracker::class.java) { if (AnalyticsTracker.instance == null) { AnalyticsTracker.instance = AnalyticsTracker() } } }; AnalyticsTracker.instance!!.track(AppUtils.decodeText("", "")); false }}}
            }
            else -> ImageTextBinding.inflate(LayoutInflater.from((target as ImageCutoutFragment).appContext))
        }
    }
}
