/*
 * Shows a fixed placeholder layout, inflated once and returned again by every later onCreateView
 * call on the same instance.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.open.party.cloud.R

class TempFragment : Fragment() {
    private var currView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_dev_ing_page_01, container, false)
        }
        return currView
    }
}
