/*
 * Holds the reporter's own details in eleven text fields and exposes them through accessor methods
 * that look each field up by id on every call. The layout is inflated once and cached in currView,
 * so a later onCreateView returns the same view along with whatever the user typed. Every accessor
 * dereferences view with !!, so it must be called only while the fragment's view exists, or it
 * throws.
 */
package com.open.party.cloud.view.home.juBao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.open.party.cloud.R

class JuBaoMyInfoFragment : Fragment() {

    private var currView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == currView) {
            currView =
                inflater.inflate(R.layout.ju_bao_12380_fragment_my_info, container, false)
        }
        return currView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<EditText>(R.id.infoInput01Et)
    }

    /**
     * The result is a live EditText, so a caller reads the current text at the moment it asks, not
     * a snapshot.
     */
    fun infoInput01Et(): EditText = view!!.findViewById(R.id.infoInput01Et)

    fun infoInput02Et(): EditText = view!!.findViewById(R.id.infoInput02Et)

    fun infoInput03Et(): EditText = view!!.findViewById(R.id.infoInput03Et)

    fun infoInput04Et(): EditText = view!!.findViewById(R.id.infoInput04Et)

    fun infoInput05Et(): EditText = view!!.findViewById(R.id.infoInput05Et)

    fun infoInput06Et(): EditText = view!!.findViewById(R.id.infoInput06Et)

    fun infoInput07Et(): EditText = view!!.findViewById(R.id.infoInput07Et)

    fun infoInput08Et(): EditText = view!!.findViewById(R.id.infoInput08Et)

    fun infoInput09Et(): EditText = view!!.findViewById(R.id.infoInput09Et)

    fun infoInput10Et(): EditText = view!!.findViewById(R.id.infoInput10Et)

    fun infoInput11Et(): EditText = view!!.findViewById(R.id.infoInput11Et)
}
