package app.database3

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import app.cutout.ImageCutoutFragment
import app.cutout.OverlayPanelFragment
import app.datastore.PhotoItem
import app.util2.AppUtils
import com.inmobi.media.Ql
import com.inmobi.media.Xn
import com.inmobi.media.la
import com.inmobi.media.lj
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity

class SwitchFunction(val fieldOrIndex: Any, val switchIndex: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> {
                var helper = fieldOrIndex as FrameworkOpenHelper
                val name = helper.name
                val callback = helper.callback
                val context = helper.context
                var open: SQLiteOpenHelper
                if (name == null || !helper.noBackupFiles) {
                    open = FrameworkOpenHelper.OpenHelper(context, name, FrameworkOpenHelper.DefaultCallback(), callback)
                } else {
                    val noBackupFilesDir = context.getNoBackupFilesDir()
                    open = FrameworkOpenHelper.OpenHelper(
                        context,
                        File(noBackupFilesDir, name).absolutePath,
                        FrameworkOpenHelper.DefaultCallback(),
                        callback
                    )
                }
                open.setWriteAheadLoggingEnabled(helper.writeAheadLogging)
                return open
            }

            1 -> Ql.h(fieldOrIndex as Ql)
            2 -> Xn.a(fieldOrIndex as Xn)
            3 -> la.d(fieldOrIndex as la)
            4 -> lj.o(fieldOrIndex as lj)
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
                ImageCutoutFragment.NetworkStateCallback(fieldOrIndex as ImageCutoutFragment)
            }
        }
    }
}
