package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
import app.cutout.OverlayListener

/** Shows the common dialog of layoutRes through the view model, with the overlay animations of watchAdCallback. */
fun showCommonDialog(
    viewModel: BaseViewModel,
    activity: AppCompatActivity,
    layoutRes: Int,
    tipContent: Int,
    adUnitIndex: Int,
    mustWatchAd: Boolean,
    watchAdCallback: OverlayListener?
) {
    viewModel.showCommonDialog(activity, layoutRes, tipContent = tipContent, adUnitIndex = adUnitIndex, watchAdCallback = watchAdCallback, mustWatchAd = mustWatchAd)
}
