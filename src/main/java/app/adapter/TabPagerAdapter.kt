package app.adapter

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * Tabs stay in insertion order; getCount is the number of entries added so far.
     */
    val entries = ArrayList<TabEntry<out Fragment>>()

    override fun getCount(): Int {
        return entries.size
    }

    fun <T:Fragment> addTab(fragmentClass: Class<T>?, name: String?, page: (() -> T)?) {
        entries.add(TabEntry(fragmentClass, name, page))
        // Notifies the pager so the added tab shows without rebuilding the adapter.
        notifyDataSetChanged()
    }

    class TabEntry<T : Fragment>(fragmentClass: Class<T>?, name: String?, page: (() -> T)?) {
        val page: (() -> T)? = page
    }
}
