/*
 * ViewPager2 adapter whose pages are described by a mutable list of TabItem, each holding a
 * fragment class, a tag and an optional creator. Item ids are the tag's hashCode, and containsItem
 * and getItemId both rely on that rule. FragmentStateAdapter uses these ids to decide which saved
 * fragments it keeps when tabs are added or replaced. Every change to the list calls
 * notifyDataSetChanged.
 */
package app.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cutout.StickerStoreFragment

@SuppressLint("NotifyDataSetChanged")
class TabFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val tabs = ArrayList<TabItem<*>>()
    /**
     * An id counts as present if any tab's tag hashes to it. This matches getItemId, so fragments
     * for current tabs are kept.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (item in tabs) {
            if (item.tag.hashCode().toLong() == itemId) return true
        }
        return false
    }
    override fun createFragment(pos: Int): Fragment {
        val item = tabs[pos]
        // The class is instantiated through its no-arg constructor before the creator is checked,
        // so the class needs one even when a creator is given. A non-null creator's fragment is
        // the one returned.
        val fragment: Fragment = item.fragmentClass.newInstance()
        @Suppress("UNCHECKED_CAST")
        val creator = item.creator as (() -> Fragment)?
        if (creator != null) return creator()
        return fragment
    }

    override fun getItemCount(): Int = tabs.size
    override fun getItemId(position: Int): Long {
        // Two tabs with equal tags get the same id.
        return if (tabs.size > 0) tabs[position].tag.hashCode().toLong() else 0L
    }
    fun <T : Fragment> addTab(className: Class<T>, tag: String, creator: (() -> T)?) {
        tabs.add(TabItem(className, tag, creator))
        notifyDataSetChanged()
    }
    /** addTab with a creator typed as the app's value providers are: it returns the fragment as Any?. */
    @JvmName("addTabOf")
    @Suppress("UNCHECKED_CAST")
    fun addTab(className: Class<out Fragment>, tag: String, creator: () -> Any?) {
        // The untyped creator is wrapped in a cast. A creator that returns a non-Fragment fails
        // with ClassCastException only when its page is created.
        val typed: (() -> Fragment)? = { creator() as Fragment }
        addTab(className as Class<Fragment>, tag, typed)
    }
    fun <T : Fragment> indexOfTab(className: Class<T>): Int {
        for (i in tabs.indices) {
            // Matching is by exact class, and the first matching index is returned. If nothing
            // matches, the result is -1.
            if (tabs[i].fragmentClass.equals(className)) {
                return i
            }
        }
        return -1
    }
    fun replaceTab(index: Int, tag: String, creator: (() -> StickerStoreFragment)?) {
        // The index gets an item id derived from the new tag, which is how the adapter tells the
        // replaced page from the old one.
        tabs[index] = TabItem(StickerStoreFragment::class.java, tag, creator)
        notifyDataSetChanged()
    }
    class TabItem<T : Fragment>(
        val fragmentClass: Class<T>,
        val tag: String,
        val creator: (() -> T)?
    )
}
