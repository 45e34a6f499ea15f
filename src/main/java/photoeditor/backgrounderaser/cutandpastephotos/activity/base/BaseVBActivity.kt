package photoeditor.backgrounderaser.cutandpastephotos.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.viewmodel.agreePermission
import java.lang.reflect.ParameterizedType

/**
 * A screen whose content is the binding VB and whose view model is VM, both taken from the type
 * arguments that the subclass gives: VB through its static inflate(LayoutInflater), VM through
 * the activity's ViewModelProvider. onCreate sets vb.root as the content view.
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity() {
    @get:JvmName("vbValue")
    val vb: VB by lazy {
        @Suppress("UNCHECKED_CAST")
        typeArgument(0).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    fun getVb(): VB = vb

    @get:JvmName("vmValue")
    val vm: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[typeArgument(1) as Class<VM>]
    }

    fun getVm(): VM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
    }

    /** Photo access asked for by an entry or a pick (BaseViewModel.startFunction, code 2): allowed, the one noted in storeSuffix goes on. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2 && grantResults.any { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) (vm as? app.viewmodel.BaseViewModel)?.agreePermission(app.datastore.StoragePaths.storeSuffix)
        // refused for good (the system asks no more): the no-permission dialog leads to the app's settings page
        else if (requestCode == 2 && grantResults.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) (vm as? app.viewmodel.BaseViewModel)?.showPermissionDeniedDialog(this, 0)
    }

    /** The index-th type argument given where the subclass chain extends BaseVBActivity. */
    private fun typeArgument(index: Int): Class<*> {
        var type: Class<*> = javaClass
        while (type.superclass != BaseVBActivity::class.java) {
            type = type.superclass
        }
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
    }
}
