package app.cutout

import app.base.BaseActivity
import app.viewmodel.DownloadFileResult
import app.bean.SearchTypeBean
import app.toast.ToastUtils
import photoeditor.backgrounderaser.cutandpastephotos.R

class ResultHandler(val owner: OnlineImageFragment, val index: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                value as SearchTypeBean
                val fragment = owner
                fragment.getLocaleAdapter().setItems(value.typeNameList)
                val h = fragment.suggestionAdapter
                h.value.setItems(value.dataList)
                h.value.labels = value.typeNameList
                h.value.notifyDataSetChanged()
                fragment.getLocaleAdapter().notifyDataSetChanged()
                return Unit
            }

            else -> {
                value as DownloadFileResult
                val fragment = owner
                // the download handed again to the tab's new view on its return was answered already
                if (value === fragment.handledDownload) return Unit
                fragment.handledDownload = value
                val activity = fragment.activity
                if (activity != null && activity is BaseActivity) {
                    activity.hideDialogLoading()
                }
                if (value.result) {
                    fragment.deliverImage(value.tag)
                } else {
                    ToastUtils.show(fragment.getString(R.string.save_failed))
                }
                return Unit
            }
        }
    }
}
