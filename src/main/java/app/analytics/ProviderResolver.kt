package app.analytics

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.util2.AppUtils

class ProviderResolver {
    val primaryAuthority = AppUtils.decodeText("", "")
    val secondaryAuthority = AppUtils.decodeText("", "")
    val tertiaryAuthority = AppUtils.decodeText("", "")
    val nameColumn = AppUtils.decodeText("", "")
    val valueColumn = AppUtils.decodeText("", "")
    val dataColumn = AppUtils.decodeText("", "")

    companion object {
        fun isProviderInstalled(context: Context, authority: String): Boolean {
            return try {
                context.packageManager.resolveContentProvider(authority, 0) != null
            } catch (e: Exception) {
                false
            }
        }
    }

    // Reads the name column of the first row from the first installed provider.
    fun queryProviderValue(context: Context, value: String): String? {
        var cursor: Cursor? = null
        return try {
            val uri = when {
                isProviderInstalled(context, primaryAuthority) -> Uri.parse("${AppUtils.decodeText("", "")}$primaryAuthority/$value")
                isProviderInstalled(context, secondaryAuthority) -> Uri.parse("${AppUtils.decodeText("", "")}$secondaryAuthority/$value")
                isProviderInstalled(context, tertiaryAuthority) -> Uri.parse("${AppUtils.decodeText("", "")}$tertiaryAuthority/$value")
                else -> return AppUtils.decodeText("", "")
            }

            cursor = context.contentResolver.query(uri, arrayOf(nameColumn, dataColumn, valueColumn), null, null, null)
            if (cursor?.moveToFirst() == true) {
                val resultValue = cursor.getString(cursor.getColumnIndex(nameColumn))
                if (resultValue.isNullOrEmpty()) AppUtils.decodeText("", "") else resultValue
            } else AppUtils.decodeText("", "")
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        } finally {
            cursor?.close()
        }
    }
}
