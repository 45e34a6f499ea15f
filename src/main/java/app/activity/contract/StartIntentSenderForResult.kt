/*
 * Lets an IntentSender be launched through the activity result API. The request travels as an
 * extra on an intent with a fixed action, and the returned code and data come back unchanged in an
 * ActivityResult.
 */
package app.activity.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Packs an [IntentSenderRequest] into an intent for launching and wraps the returned
 * code and data in an [ActivityResult].
 */
class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        return Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
            .putExtra(
                ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST,
                input
            )
    }

    /**
     * resultCode is not checked, so a cancelled launch still yields an ActivityResult. Callers
     * must inspect its code themselves.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
