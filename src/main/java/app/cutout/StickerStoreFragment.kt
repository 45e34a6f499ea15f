package app.cutout

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.listeners.MultiActivityCallback
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.StickerVM
import kotlin.jvm.internal.FunctionAdapter
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentStickerBinding as ViewPagerRecyclerBinding
import photoeditor.backgrounderaser.cutandpastephotos.widget.RecyclerviewAtViewPager2

class StickerStoreFragment : BaseFragment<ViewPagerRecyclerBinding, ExtraFaceSwapVM>() {
    var adapter: StickerStoreAdapter? = null
    var type: String? = ""
    var position = 0

    val viewModel5: ViewModelLazy<StickerVM> = ViewModelLazy(
        StickerVM::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    override fun getLogTag(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    override fun createBinding(): ViewPagerRecyclerBinding {
        val view = layoutInflater.inflate(2131492986, null, false)
        val pager = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297239) as RecyclerviewAtViewPager2?
        if (pager == null) {
            val resourceName = view.resources.getResourceName(2131297239)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ViewPagerRecyclerBinding.bind(view)
    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> {
        // View model scoped to this fragment
        val ownerProducer = { this }
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        return ViewModelLazy(
            ExtraFaceSwapVM::class,
            { owner.value.viewModelStore },
            {
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                hasDefaultFactory?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            {
                val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
                hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = getArguments()
        if (args != null) {
            this.type = args.getString(ARG_TYPE)
            this.position = args.getInt(ARG_POSITION, 0)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val `is_for` =
            this.type == TYPE_GRID_THREE
        val context = appContext
        if (`is_for`) {
            binding.recyclerView.setLayoutManager(
                GridLayoutManager(
                    context,
                    3,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )
        } else {
            binding.recyclerView.setLayoutManager(
                GridLayoutManager(
                    context,
                    4,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )
        }
        val host = hostActivity
        app.util2.AppUtils.decodeText("", "")
        val stickerAdapter = StickerStoreAdapter(host)
        stickerAdapter.listener = ItemClickHandler(this)
        adapter = stickerAdapter
        binding.recyclerView.setAdapter(adapter)
        this.viewModel5.value.stickerList.observe(
            getViewLifecycleOwner(),
            LambdaObserver(MultiActivityCallback(this, 4))
        )
    }

    class LambdaObserver(private val callback: MultiActivityCallback) :
        Observer<Any?>, FunctionAdapter {
        init {
            app.util2.AppUtils.decodeText("", "")
        }

        override fun getFunctionDelegate(): Function<*> {
            return callback
        }

        override fun equals(o: Any?): Boolean {
            return o is Observer<*> && o is FunctionAdapter && callback == o.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }

        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }
    }

    class ArgsFactory {
        fun newInstance(position: Int, type: String?): StickerStoreFragment {
            val fragment = StickerStoreFragment()
            val args = Bundle()
            args.putString(app.util2.AppUtils.decodeText("", ""), type)
            args.putInt(app.util2.AppUtils.decodeText("", ""), position)
            fragment.setArguments(args)
            return fragment
        }
    }

    companion object {
        val ARG_TYPE: String = app.util2.AppUtils.decodeText("", "")
        val ARG_POSITION: String = app.util2.AppUtils.decodeText("", "")
        val TYPE_GRID_THREE: String = app.util2.AppUtils.decodeText("", "")
        val ARG_LABEL: String = app.util2.AppUtils.decodeText("", "")

        val factory = ArgsFactory()
    }
}

private val ViewPagerRecyclerBinding.recyclerView get() = recyclerSticker
