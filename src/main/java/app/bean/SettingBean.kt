/*
 * Models one row of the settings screen and builds the full row list in display order. settingType
 * tells the rows apart, and iconId defaults to -1 when no icon is given. The builder checks
 * SettingsStore.initDefaults() three times to decide whether the optional rows appear. It reads
 * titles from the activity's string resources and ends with a row that carries the package version
 * name.
 */
package app.bean

import app.ads.callbacks.LanguageUtils
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

data class SettingBean(
    val settingType: Int,
    val iconId: Int = -1,
    val settingTitle: String = "",
    val settingDes: String = "",
    val isShowSwitch: Boolean = false
) {

    object SettingListBuilder {
        @JvmStatic
        fun buildList(activity: SettingActivity): ArrayList<SettingBean> {
            val list = arrayListOf<SettingBean>()
            // When initDefaults() returns false, a blank type 0 row opens the list. The call is
            // made again before each optional row, so the rows agree only if its result stays the
            // same during one build.
            if (!SettingsStore.initDefaults()) {
                list.add(SettingBean(0, 0, "", "", false))
            }
            // Type 9 is reused with no icon for the app name, about and others titles.
            list.add(SettingBean(
                9,
                0,
                activity.getString(R.string.app_name),
                ""
            ))
            list.add(SettingBean(
                1,
                R.drawable.language_icon,
                activity.getString(R.string.language),
                LanguageUtils.getCurrentLanguageName()
            ))
            if (!SettingsStore.initDefaults()) {
                // This is the only row built with isShowSwitch set to true.
                list.add(SettingBean(16, R.drawable.invite_icon, activity.getString(R.string.invite_friends), "", true))
            }
            list.add(SettingBean(9, 0, activity.getString(R.string.about), "", false))

            list.add(SettingBean(6, R.drawable.privacy_icon, activity.getString(R.string.privacy), "", false))
            list.add(SettingBean(2, R.drawable.more_app_icon, activity.getString(R.string.more_apps), "", false))
            list.add(SettingBean(3, R.drawable.rate_us_icon, activity.getString(R.string.rate_us), "", false))
            if (!SettingsStore.initDefaults()) {
                list.add(SettingBean(17, R.drawable.facebook_icon, activity.getString(R.string.facebook), "", false))
            }

            list.add(SettingBean(9, 0, activity.getString(R.string.others), "", false))
            list.add(SettingBean(4, R.drawable.user_center_icon_share, activity.getString(R.string.share), "", false))
            list.add(SettingBean(5, R.drawable.user_center_icon_feedback, activity.getString(R.string.feedback), "", false))

            var versionText = ""
            try {
                // A null versionName becomes an empty string. If the lookup throws, the error is
                // printed and versionText stays empty, so the version row is still added.
                versionText = activity.packageManager.getPackageInfo(activity.packageName, 0)?.versionName ?: ""
                if (versionText.isNullOrEmpty()) {
                    versionText = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This type 7 row keeps the default icon of -1 and an empty title, and carries only
            // the version text in settingDes.
            list.add(SettingBean(7, settingDes = versionText, isShowSwitch = false))
            return list
        }
    }
}
