/*
 * Serves a fixed fragment list to a FragmentPagerAdapter: getItem and getCount both read fs, so
 * position n always returns fs[n].
 */
package com.sysavan.patient.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragments: ArrayList<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fs: ArrayList<Fragment> = fragments

    override fun getItem(position: Int): Fragment {
        // An index outside fs throws an IndexOutOfBoundsException.
        return fs.get(position)
    }

    override fun getCount(): Int {
        return fs.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept alive instead of being destroyed
    }
}
