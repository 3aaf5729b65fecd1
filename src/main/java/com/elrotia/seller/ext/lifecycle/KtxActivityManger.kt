/*
 * Keeps a process-wide ordered list of FragmentActivity instances and treats the last entry as the
 * top, which is what currentActivity returns. The list matches real activities only if callers
 * call pushActivity and popActivity, since nothing here observes lifecycles. Every finish method
 * except finishCurrentActivity removes its entries and also calls finish().
 */
package com.elrotia.seller.ext.lifecycle

import androidx.fragment.app.FragmentActivity
import java.util.LinkedList

object KtxActivityManger {

    /**
     * Ordered oldest to newest, with no duplicates.
     */
    private val mActivityList = LinkedList<FragmentActivity>()

    val currentActivity: FragmentActivity?
        get() = if (mActivityList.isEmpty()) null else mActivityList.last

    fun pushActivity(activity: FragmentActivity) {
        if (mActivityList.contains(activity)) {
            // Pushing the top again does nothing; pushing an older entry moves it to the end, so
            // [A,B,C] plus A gives [B,C,A].
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    /**
     * Finishes activities from the top of the stack until [cls] is on top.
     */
    fun returnToActivity(cls: Class<*>) {
        // Each pass removes the top, so the loop ends; if cls is absent, every activity is
        // finished.
        while (mActivityList.size != 0 && mActivityList.peekLast().javaClass != cls)
            finishActivity(mActivityList.peekLast())
    }

    fun isOpenActivity(cls: Class<*>): Boolean {
        var isOpenActivity = false
        if (mActivityList.size != 0) {
            for (activity in mActivityList) {
                // The match needs the exact class; subclasses do not count.
                if (cls == activity.javaClass) {
                    isOpenActivity = true
                    break
                }
            }
        }
        return isOpenActivity
    }

    fun popActivity(activity: FragmentActivity) {
        mActivityList.remove(activity)
    }

    fun finishCurrentActivity() {
        val activity = currentActivity
        if (null != activity) {
            // Leaves the entry in the list; a later popActivity call has to remove it.
            activity.finish()
        }
    }

    fun finishActivity(activity: FragmentActivity?) {
        mActivityList.remove(activity)
        activity?.finish()
    }

    fun finishActivity(clazz: Class<*>) {
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                mActivityList.remove(activity)
                activity.finish()
                // Stops at the first, oldest match, and leaves the loop right after removing it so
                // iteration never continues over the changed list.
                break
            }
        }
    }

    fun finishAllActivity() {
        for (activity in mActivityList) {
            activity.finish()
        }
        // Cleared after the loop, not inside it, so the iteration stays valid.
        mActivityList.clear()
    }

}
