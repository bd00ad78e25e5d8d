package com.open.party.cloud.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.parent.AppTitleBaseFragment

import com.open.party.cloud.R

/**
 * The title given to the constructor is kept in the arguments, so an instance that the system
 * recreates with the no-argument constructor shows it too.
 */
class TempMainFragment() : AppTitleBaseFragment() {
    constructor(titleTxt: String) : this() {
        arguments = Bundle().apply { putString("titleTxt", titleTxt) }
    }

    private var currView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_dev_ing_main_page_01, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the title is set again even when the cached root is
        // reused.
        setViewTitle(view, requireArguments().getString("titleTxt"))
    }
}
