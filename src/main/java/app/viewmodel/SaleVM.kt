/*
 * Holds the sale page's log tag and the LiveData that readMainPageConfigCoroutine fills with the
 * parsed main-page configuration.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bean.SaleMainPageConfig

class SaleVM(app: Application) : BaseViewModel(app) {
    /**
     * 日志标签
     */
    val tag: String = "SaleVM"
    /**
     * 主界面配置结果
     */
    val configLiveData: MutableLiveData<SaleMainPageConfig> = MutableLiveData<SaleMainPageConfig>()
}
