/*
 * When the user earns a reward, runs the manager's rewardCallback if one is set; the RewardItem's
 * type and amount are not read.
 */
package ads

import android.content.Context
import app.ads2.ExitAdProvider
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    val context: Context,
    val manager: ExitAdProvider
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(it: RewardItem) {
        manager.getLogTag() + " onRewarded"
        manager.rewardCallback?.run()

    }
}
