/*
 * Backs a fragment pager with a growing list of tab entries, each holding a fragment class, a name
 * and an optional block that fills the new fragment's argument Bundle. addTab appends an entry and
 * notifies the pager. getItem then creates the fragment by reflection through its no-argument
 * constructor.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    val entries = ArrayList<TabEntry<out Fragment>>()

    override fun getCount(): Int {
        return entries.size
    }

    /** A new instance of the tab's class, with the arguments its entry fills in. */
    override fun getItem(position: Int): Fragment {
        val entry = entries[position]
        // A null fragmentClass throws here, and a null page leaves the arguments Bundle empty.
        return entry.fragmentClass!!.newInstance().apply { arguments = Bundle().apply { entry.page?.invoke(this) } }
    }

    fun <T:Fragment> addTab(fragmentClass: Class<T>?, tagName: String?, fragmentArguments: (Bundle.() -> Unit)?) {
        entries.add(TabEntry(fragmentClass, tagName, fragmentArguments))
        notifyDataSetChanged()
    }

    class TabEntry<T : Fragment>(val fragmentClass: Class<T>?, name: String?, page: (Bundle.() -> Unit)?) {
        val page: (Bundle.() -> Unit)? = page
    }
}
