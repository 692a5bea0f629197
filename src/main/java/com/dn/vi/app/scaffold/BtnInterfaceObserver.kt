package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * The result of a page that works without a view of its own ([owner]): [show] adds the page and
 * returns its result to come; the page gives it once with [setResult].
 */
class BtnInterfaceObserver(val owner: Fragment) {
    private val result = SingleSubject.create<Int>()

    fun show(manager: FragmentManager, tag: String, page: Fragment): Single<Int> {
        manager.beginTransaction().add(page, tag).commitAllowingStateLoss()
        return result
    }

    fun setResult(code: Int) {
        result.onSuccess(code)
    }
}
