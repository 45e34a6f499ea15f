package app.dispatch2

import app.ads.callbacks.LayerValueProvider
import app.tracking.AnalyticsTracker
import app.cutout.GalleryFragment
import app.cutout.OnlineImageFragment
import app.cutout.PhotoListFragment
import app.cutout.SearchResultParser
import app.handlers.OnlineErrorHandler
import app.observe.ResultCallbacks
import app.analytics.DispatchThunk2
import repository.PickerRepository
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class FunctionRouter(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (kind) {
            2 -> {
                val t = target as ImageChooseActivity
                val d = arg as String
                t.finish()
                if (AnalyticsTracker.instance == null) {
                    synchronized(
                        AnalyticsTracker::class.java
                    ) {
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                    }
                }
                AnalyticsTracker.instance!!.track(app.util2.AppUtils.decodeText("", ""))
            }
            3 -> {
                (target as ImagePasteActivity).vb.vpSticker.setCurrentItem((arg as Int) + 1)
            }
            4 -> {
                val t = target as GalleryFragment
                val d = arg as Boolean
                val folders = PickerRepository.getInstance().folders
                t.processPhotoList(folders)
            }
            5 -> {
                val t = target as PhotoListFragment
                val d = arg as Boolean
                t.adapter.value.notifyItemChanged(t.adapter.value.items.size - 1)
            }
            else -> {
                val t = target as OnlineImageFragment
                val d = arg as ResultCallbacks<Any?>
                d.onLoading = DispatchThunk2(
                    t,
                    12
                )
                d.onEmpty = LayerValueProvider(t, 11)
                d.onSuccess = SearchResultParser(t)
                d.onError = OnlineErrorHandler(t, 1)
            }
        }
        return Unit
    }
}
