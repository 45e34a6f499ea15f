package app.cutout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.datastore.SettingsStore
import app.util3.Logger2
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.viewmodel.BaseViewModel
import app.viewmodel.StateLiveData as UiState

abstract class BaseFragment<T : ViewBinding, M : BaseViewModel> : Fragment(), Observer<UiState> {
    val appContext: Context = MyApp.appContext

    @get:JvmName("bindingValue")
    val binding: T by lazy { createBinding() }

    @get:JvmName("viewModelValue")
    val viewModel: M by createViewModelLazy()

    protected abstract fun createViewModelLazy(): Lazy<M>

    lateinit var host: AppCompatActivity

    @get:JvmName("hostActivityValue")
    val hostActivity: AppCompatActivity get() = host

    fun hostActivity(): AppCompatActivity = host

    abstract fun createBinding(): T

    abstract fun getLogTag(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as AppCompatActivity
        Logger2.log(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", "") + getLogTag())
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.stateLiveData.observe(viewLifecycleOwner, this)
        return binding.root
    }

    override fun onChanged(value: UiState) {
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log(getLogTag(), app.util2.AppUtils.decodeText("", ""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel::class.java
        Logger2.log(getLogTag(), app.util2.AppUtils.decodeText("", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.isClickable = true
        super.onViewCreated(view, savedInstanceState)
        Logger2.log(getLogTag(), app.util2.AppUtils.decodeText("", "") + savedInstanceState)
        view.findViewById<View>(R.id.noAds)?.let { target ->
            // keep the view clear of the status bar
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                target.setPadding(target.paddingLeft, top, target.paddingRight, target.paddingBottom)
                insets
            }
            ViewCompat.requestApplyInsets(view)
        }
        SettingsStore.observeChanges(SettingsStore.Keys.getLazyKeyO(), viewLifecycleOwner.lifecycleScope) {
            if (it == true) {
                onShown()
            }
        }
    }

    open fun onShown() {
    }

    fun getBinding(): T = binding

    fun getViewModel(): M = viewModel

    fun getHostActivity(): AppCompatActivity = host

    val vb: T get() = binding

    val vm: M get() = viewModel

    /** The context the fragment is attached to. */
    val mContext: Context get() = requireContext()
}
