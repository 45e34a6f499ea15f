package app.listeners

import app.datastore.SettingsStore
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

suspend fun SettingActivity.fetchSettings() {
    delay(1000)
    SettingsStore.updateExpiry(true)
    SettingsStore.setValue(SettingsStore.Keys.lastFetchTime, System.currentTimeMillis())
    loadingDialog?.dismissAllowingStateLoss()
}
