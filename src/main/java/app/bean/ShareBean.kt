/*
 * Pairs drawable and string resource ids with a share type string for one share option.
 */
package app.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ShareBean(
    @DrawableRes val shareIconRes: Int,
    @StringRes val shareNameRes: Int,
    val shareType: String
)
