/*
 * Turns each rollouts state change into RolloutAssignmentImpl entries and writes them to the
 * holder's assignment store. When the store reports a change, it submits a StateRunnable carrying
 * the stored assignments to the holder's dispatcher executor.
 */
package crashlytics

import android.util.Log
import app.dispatch.StateRunnable
import app.event.RolloutAssignment
import app.event.RolloutAssignmentImpl
import app.event.RolloutsHolder
import app.rollouts.RolloutsState
import app.rollouts.RolloutsStateListenerApi

// Simple callback listener that sends Rollouts state changes to Crashlytics
class RolloutsStateListener(
    private val controller: RolloutsHolder,
) : RolloutsStateListenerApi {
    
    override fun onRolloutsStateChanged(state: RolloutsState) {
        val rolloutsState = state
        val rolloutAssignments = mutableListOf<RolloutAssignment>()

        // Transform rollout assignments into Rollouts Assignments supported by Crashlytics
        for (assignment in rolloutsState.rolloutAssignments) {
            // Ensure the parameter value is within Crashlytics length limits
            val parameter = assignment.parameterKey
            // Values longer than 256 characters are cut to their first 256; shorter ones pass
            // unchanged.
            val parameterValue = assignment.parameterValue.take(256)
            val firebaseRolloutAssignment = RolloutAssignmentImpl(
                assignment.rolloutId,
                parameter,
                parameterValue,
                assignment.variantId,
                assignment.templateVersion
            )
            rolloutAssignments.add(firebaseRolloutAssignment)
        }

        val rolloutsStateSubscribersChanged: Boolean
        // The update and the read happen under the store's lock, so another caller locking the
        // same store cannot change it between them.
        synchronized(controller.assignmentStore) {
            rolloutsStateSubscribersChanged =
                controller.assignmentStore.update(rolloutAssignments)
            if (rolloutsStateSubscribersChanged) {
                // Rollouts state changed, so trigger the listener
                val subscribers = controller.assignmentStore.getAssignments()
                // The work runs on the executor, so this method returns without waiting; when
                // update returns false nothing is submitted.
                controller.dispatcher.executor.submit(StateRunnable(9, controller, subscribers))
            }
        }
        // Logging is skipped unless the tag is enabled at DEBUG level.
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(
            TAG,
            "Updated Crashlytics Rollout State",
            null
        )
    }
    
    companion object {
        private const val TAG = "FirebaseCrashlytics"
    }
}
