/*
 * Shows the lottery screen. On creation it sets the status bar to the lottery colour. It then puts
 * the fragment from the "/lottery/dial" route over the window content, using a fade transition.
 */
package com.qq.lottery

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.framework.core.app.base.ui.BaseActivity
import com.module.lottery.R
import com.module.lottery.common.util.statusbar.StatusBarUtil

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_lottery_main))
        showDialFragment()

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun showDialFragment() {
        // navigation() returns an untyped result, so this cast throws if the route gives null or
        // gives something that is not a Fragment.
        val fragment : Fragment= ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);//转场动画
        // replace removes any fragment already in the content container, so a second call swaps
        // the fragment instead of stacking another one.
        fragmentTransaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }
}
