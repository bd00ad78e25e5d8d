/*
 * Base for activities that apply the full title bar style right after the parent's onCreate has
 * run.
 */
package cn.welnevan.hussars.base

import android.os.Bundle

import cn.welnevan.hussars.parent.TitleBaseActivity

abstract class WelcomeBaseActivity : TitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBarFullStyle()
    }

}
