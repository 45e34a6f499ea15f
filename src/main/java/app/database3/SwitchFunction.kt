package app.database3

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import app.cutout.ImageCutoutFragment
import app.cutout.OverlayPanelFragment
import app.datastore.PhotoItem
import app.util2.AppUtils
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity

class SwitchFunction(val fieldOrIndex: Any, val switchIndex: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (switchIndex) {
            5 -> {
                GenerateActivity.ActivityCallback(fieldOrIndex as GenerateActivity)
            }

            6 -> {
                var actItem: PhotoItem? =
                    (fieldOrIndex as ImageCutoutActivity).getIntent().getParcelableExtra(
                        AppUtils.decodeText(
                            "",
                            "",
                        )
                    )
                actItem ?: PhotoItem()
            }

            7 -> {
                val settingActivity = (fieldOrIndex as SettingActivity)
                settingActivity.binding?.toolbarLayout?.setVisibility(View.GONE)
                settingActivity.binding?.lottieView?.setVisibility(View.GONE)
                settingActivity.binding?.bottomLayout?.setVisibility(View.VISIBLE)
                Unit
            }

            8 -> {
                var fromField: String? = (fieldOrIndex as VipDisCountActivity).getIntent().getStringExtra(VipDisCountActivity.EXTRA_FROM)
                fromField ?: ""
            }

            9 -> (fieldOrIndex as OverlayPanelFragment).getLayoutInflater()
                .inflate((fieldOrIndex as OverlayPanelFragment).marginLeft, null)

            else -> {
                app.cutout.CutoutNetworkCallback(fieldOrIndex as ImageCutoutFragment)
            }
        }
    }
}
