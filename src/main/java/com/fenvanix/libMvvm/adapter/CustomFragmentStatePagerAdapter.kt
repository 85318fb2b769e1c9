/*
 * A ViewPager adapter that keeps one live fragment per position and saves a page's instance state
 * when the page is destroyed, so a recreated page starts from that state. ViewPager calls
 * startUpdate, then instantiateItem and destroyItem, then finishUpdate. The middle two queue adds
 * and removes on one shared transaction, which finishUpdate commits and runs at once. mSavedState
 * and mFragments are keyed by position; saveState writes them to a Bundle under "s" and "f"
 * prefixed keys, and restoreState rebuilds both maps from that Bundle.
 */
package com.fenvanix.libMvvm.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class CustomFragmentStatePagerAdapter(private val mFragmentManager: FragmentManager) :
    PagerAdapter() {
    /**
     * Created lazily by instantiateItem or destroyItem, and committed and cleared by finishUpdate.
     */
    private var mCurTransaction: FragmentTransaction? = null
    /**
     * An entry can hold null when saveFragmentInstanceState returns nothing for that fragment.
     */
    private val mSavedState: MutableMap<Int, Fragment.SavedState?> = HashMap()
    /**
     * Positions stay in this map as null after destroyItem; saveState and getFragment treat null
     * as having no live fragment.
     */
    private val mFragments: MutableMap<Int, Fragment?> = HashMap()
    /**
     * The page whose menu and user-visible hint are currently on.
     */
    private var mCurrentPrimaryItem: Fragment? = null

    /**
     * Return the Fragment associated with a specified position.
     */
    abstract fun getItem(position: Int): Fragment

    override fun startUpdate(container: ViewGroup) {}
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // destroyItem leaves a null entry behind, so only reuse a live fragment
        val existing = mFragments[position]
        if (existing != null) {
            return existing
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }
        // getItem runs only when the position has no live fragment.
        val fragment = getItem(position)

        //如果position有值，说明数据未清除，则设置fragment的savedState避免奔溃
        //如果没有保存的状态，则不执行setInitialSavedState()
        if (mSavedState.containsKey(position)) {
            val state = mSavedState[position]
            if (state != null) {
                // The saved state is applied before the add is committed, which
                // setInitialSavedState requires.
                fragment.setInitialSavedState(state)
            }
        }
        // New pages start hidden, and setPrimaryItem turns on the current page.
        fragment.setMenuVisibility(false)
        fragment.userVisibleHint = false
        mFragments[position] = fragment
        mCurTransaction!!.add(container.id, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }
        //缓存fragment的状态
        mSavedState[position] = mFragmentManager.saveFragmentInstanceState(fragment)
        // The position is set to null rather than removed, so a later instantiateItem builds a new
        // fragment while the saved state stays available.
        mFragments[position] = null
        mCurTransaction!!.remove(fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        // The identity check makes repeated calls for the same page do nothing, so visibility is
        // toggled only when the page changes.
        if (fragment !== mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem!!.setMenuVisibility(false)
                mCurrentPrimaryItem!!.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (mCurTransaction != null) {
            // commitAllowingStateLoss avoids an exception if the commit happens after the host
            // saved its state. executePendingTransactions makes the adds and removes take effect
            // before this method returns.
            mCurTransaction!!.commitAllowingStateLoss()
            mCurTransaction = null
            mFragmentManager.executePendingTransactions()
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page view matches its object only when it is that fragment's own root view.
        return (obj as Fragment).view === view
    }

    /**
     * Returns null when there is nothing to save. For example, saved states at positions 0 and 2
     * and a live fragment at position 1 produce the keys "s0", "s2" and "f1".
     */
    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        if (mSavedState.isNotEmpty()) {
            state = Bundle()
            //存储fragment的状态
            for (i in mSavedState.keys) {
                state.putParcelable("s$i", mSavedState[i])
            }
        }
        //存储fragment对象
        for (i in mFragments.keys) {
            val f = mFragments[i]
            if (f != null) {
                if (state == null) {
                    state = Bundle()
                }
                val key = "f$i"
                mFragmentManager.putFragment(state, key, f)
            }
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        //恢复的时候，重新实例化存储的fragment对象以及fragment的状态
        if (state != null) {
            val bundle = state as Bundle
            bundle.classLoader = loader
            mSavedState.clear()
            mFragments.clear()
            val keys: Iterable<String> = bundle.keySet()
            //恢复fragment的状态
            for (key in keys) {
                if (key.startsWith("s")) {
                    // The prefix is stripped and the rest is parsed as the position, so "s3"
                    // restores the state for position 3.
                    val index = key.substring(1).toInt()
                    val f = bundle.getParcelable<Fragment.SavedState>(key)
                    mSavedState[index] = f
                }
            }
            //恢复fragment
            val fs: Iterable<String> = bundle.keySet()
            for (field in fs) {
                if (field.startsWith("f")) {
                    val index = field.substring(1).toInt()
                    // The fragment manager supplies the fragment recorded under this key, and null
                    // results are skipped.
                    val f = mFragmentManager.getFragment(bundle, field)
                    if (f != null) {
                        // Restored fragments start with their menu hidden until setPrimaryItem
                        // marks one as current.
                        f.setMenuVisibility(false)
                        mFragments[index] = f
                    }
                }
            }
        }
    }

    /**
     * 外部获取对应位置的Fragment
     */
    fun getFragment(pos: Int): Fragment? {
        // Returns null for a position that was never created or has been destroyed.
        return mFragments[pos]
    }

    companion object {
        private const val TAG = "FragmentStatePagerAdapter"
        private const val DEBUG = false
    }
}
