/*
 * Queues a verification-code POST through enqueueRequest on the view model's codeChannel, sending
 * the JSON body as a string to the v2 verify endpoint under mergeImgUrl1.
 */
package app.viewmodel

import app.datastore.StoragePaths
import app.queue.enqueueRequest
import org.json.JSONObject

suspend fun verifyCodeCoroutine(
    viewModel: SettingVM,
    request: JSONObject
) {
    enqueueRequest(viewModel.codeChannel, viewModel.appContext) {
        // With no API client, the block returns null and no request is made.
        val impl = viewModel.apiClient.value ?: return@enqueueRequest null
        return@enqueueRequest impl.postVerifyCode("${StoragePaths.mergeImgUrl1}/common/code/verify/v2/",request.toString())
    }
}
