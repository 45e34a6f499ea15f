/*
 * Extension on BaseViewModel that waits 200 ms on the IO dispatcher in viewModelScope, then posts
 * the given permission type to messageLiveData.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BaseViewModel.agreePermission(permissionType: String) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            delay(200L)
            messageLiveData.postValue(permissionType)
        }
    }
}
