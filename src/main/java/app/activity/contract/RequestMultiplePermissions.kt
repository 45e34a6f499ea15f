/*
 * Adapts a batch runtime-permission request to the activity result API. createIntent packs the
 * permission names into a permission-request intent. getSynchronousResult skips launching when
 * every permission is already held. parseResult pairs the returned names with their grant codes to
 * build a name-to-granted map.
 */
package app.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Requests several runtime permissions at once and reports the grant state of each one.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
    }

    /**
     * Returning null makes the launcher fall through to createIntent and show the system dialog. A
     * non-null result is delivered at once, without launching anything.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            // No permissions being requested, so just return an empty map.
            return SynchronousResult(emptyMap())
        }

        for (permission in input) {
            val isGranted = ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                // At least 1 permission is not granted. We need to show permission request
                // dialog.
                return null
            }
        }

        // This line is reached only when every requested permission is already granted, so each
        // name maps to true. Duplicate names collapse into a single key.
        return SynchronousResult(input.associate { permission -> permission to true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request or missing data gives an empty map rather than reporting the
        // permissions as denied.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS
        ) ?: return emptyMap()
        val grantResults = intent.getIntArrayExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS
        ) ?: return emptyMap()

        val grantStates = grantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }
        // zip stops at the shorter list, so a name with no matching grant code is dropped. For
        // example, 3 names and 2 codes give a 2-entry map. If a name appears twice, the later
        // grant state wins.
        return permissions.toList().zip(grantStates).toMap()
    }
}
