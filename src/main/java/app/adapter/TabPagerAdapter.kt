package app.adapter

import androidx.fragment.app.D_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(fm: FragmentManager) :
    D_2(fm) {
    /**
     * Tabs stay in insertion order; getCount is the number of entries added so far.
     */
    val entries = ArrayList<TabEntry<out Fragment>>()

    override fun getCount(): Int {
        return entries.size
    }

    fun <T:Fragment> addTab(fragmentClass: Class<T>?, name: String?, page: q8.a_2<T>?) {
        entries.add(TabEntry(fragmentClass, name, page))
        // Notifies the pager so the added tab shows without rebuilding the adapter.
        notifyDataSetChanged()
    }

    class TabEntry<T : Fragment>(fragmentClass: Class<T>?, name: String?, page: q8.a_2<T>?) {
        val page: q8.a_2<T>? = page
    }
}
