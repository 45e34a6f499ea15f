package app.cutout

import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import app.util2.AppUtils
import app.viewmodel.ImageCutoutVM
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeHelper

class CutoutErrorHandler(@JvmField val viewModel: ImageCutoutFragment) : (Throwable, String) -> Unit {
    override fun invoke(p1: Throwable, p2: String) {
        if ((viewModel.binding as EditorMainBinding).editView.mCutoutMode == 7) {
            EventLogger.logEvent(
                AnalyticsEvent.AIProCut_Fail,
                AppUtils.decodeText("", "")
            )
            (viewModel.viewModel as ImageCutoutVM).sendErrorMsg(
                AppUtils.decodeText("", ""),
                (viewModel.viewModel as ImageCutoutVM).lastUrl, AppUtils.decodeText("", ""), p1.message ?: ""
            )
            (viewModel.viewModel as ImageCutoutVM).downloadFailed.value = false
        } else {
            viewModel.aiJob =
                LifecycleScopeHelper.getScope(viewModel).launch {
                    viewModel.clearAI()
                }

        }

    }
}
