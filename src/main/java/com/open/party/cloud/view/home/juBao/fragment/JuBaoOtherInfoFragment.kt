/*
 * Builds the second part of a report form: the rows shown depend on whether a person or a unit is
 * reported, and three spinners offer lists supplied by JuBaoData. Both the report class and the
 * region are read from static members of JuBao12380JuBaoShiMingActivity rather than from fragment
 * arguments, so they must be set before this fragment's view is built. onActivityCreated runs
 * initView, which sets row visibility and then calls initSpinnerListView to fill in the region and
 * wire the spinners. Picked items are kept as their desc strings in sexStr, levelStr and
 * questionTypeStr, and the accessors return either those strings or the EditText fields.
 */
package com.open.party.cloud.view.home.juBao.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.open.party.cloud.R
import com.open.party.cloud.view.home.juBao.JuBao12380JuBaoClassActivity
import com.open.party.cloud.view.home.juBao.JuBao12380JuBaoShiMingActivity
import com.open.party.cloud.view.home.juBao.JuBaoData
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil

class JuBaoOtherInfoFragment : Fragment() {


    /**
     * Cached so the same inflated view, with its entered text and spinner positions, is returned
     * if onCreateView runs again.
     */
    private var currView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == currView) {
            currView =
                inflater.inflate(R.layout.ju_bao_12380_fragment_other_info, container, false)
        }
        return currView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup waits until here because it dereferences both view and activity with !!.
        initView()
    }

    private fun initView() {
        // Only an exact match with JB_CLass_Ge_Ren gives the person layout; any other value,
        // including an unset one, falls to the unit branch.
        if (JuBao12380JuBaoShiMingActivity.class1 == JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren) {
            view!!.findViewById<RelativeLayout>(R.id.input01View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input02View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input03View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input04View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input05View).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.input05FlagTv).text = "所在单位："
            view!!.findViewById<RelativeLayout>(R.id.input06View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input07View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input08View).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.input09View).visibility = View.VISIBLE
        } else {
            // Every row is set explicitly in both branches, so the result does not depend on the
            // visibility written in the layout file; the unit form keeps rows 01, 05, 07, 08 and
            // 09.
            view!!.findViewById<RelativeLayout>(R.id.input01View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input02View).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.input03View).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.input04View).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.input05View).visibility = View.VISIBLE
            // Row 05 is reused: for a person it asks for the workplace, for a unit it names the
            // reported unit.
            view!!.findViewById<TextView>(R.id.input05FlagTv).text = "被举报单位："
            view!!.findViewById<RelativeLayout>(R.id.input06View).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.input07View).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.input08View).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.input09View).visibility = View.VISIBLE
        }

        initSpinnerListView()
    }


    private fun initSpinnerListView() {
        // The region is shown as fixed text, not typed in, and comes from the shared area value
        // rather than from this fragment.
        view!!.findViewById<TextView>(R.id.input01Et).text =
            XUtils.string().getNotNullValue(JuBao12380JuBaoShiMingActivity.area)

        initSexListView()
        initLevelListView()
        initQuestionTypeListView()
    }

    fun input02Et(): EditText = view!!.findViewById(R.id.input02Et)

    /**
     * Unlike its neighbours this returns the chosen text, which stays empty until the sex spinner
     * reports a selection.
     */
    fun input03Et(): String = sexStr

    fun input04Et(): EditText = view!!.findViewById(R.id.input04Et)

    fun input05Et(): EditText = view!!.findViewById(R.id.input05Et)

    fun input06Et(): EditText = view!!.findViewById(R.id.input06Et)

    fun input07Et(): String = levelStr

    fun input08Et(): String = questionTypeStr

    fun input09Et(): EditText = view!!.findViewById(R.id.input09Et)


    /**
     * Holds the desc of the selected sex item; written only from the spinner callback.
     */
    var sexStr = ""

    private fun initSexListView() {
        // 内容列表
        val valueList = JuBaoData.getSexList()
        val streetStrList = arrayListOf<String>()
        // The labels are built in the same order as valueList, so a spinner position indexes
        // straight back into valueList.
        valueList.forEach {
            streetStrList.add(it.desc)
        }

        val spinner = view!!.findViewById<AppCompatSpinner>(R.id.sexSpinner)
        initSpinnerView(spinner, streetStrList, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // With a null row view neither the styling nor the value is applied, so sexStr
                // keeps its previous content.
                if (view != null) {
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.page_content
                        )
                    );
                    // The text size is set in pixels on the paint, converted from 14sp for this
                    // activity's display.
                    view.paint.textSize = UIUtil.sp2px(activity!!, 14f).toFloat()
                    view.gravity = Gravity.START
                    // The stored value is the display text, so the form receives the desc, not a
                    // code.
                    sexStr = valueList[position].desc
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
    }

    /**
     * Holds the desc of the selected level item, empty until the level spinner reports a
     * selection.
     */
    var levelStr = ""

    private fun initLevelListView() {
        // 内容列表
        val valueList = JuBaoData.getLevelList()
        val streetStrList = arrayListOf<String>()
        valueList.forEach {
            streetStrList.add(it.desc)
        }

        val spinner = view!!.findViewById<AppCompatSpinner>(R.id.levelSpinner)
        initSpinnerView(spinner, streetStrList, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view != null) {
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.page_content
                        )
                    );
                    view.paint.textSize = UIUtil.sp2px(activity!!, 14f).toFloat()
                    view.gravity = Gravity.START
                    // Same mapping as for sex: position indexes the level list built in the same
                    // order.
                    levelStr = valueList[position].desc
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
    }

    /**
     * Holds the desc of the selected question type, empty until the spinner reports a selection.
     */
    var questionTypeStr = ""

    private fun initQuestionTypeListView() {
        // 内容列表
        val valueList = JuBaoData.getQuestionTypeList()
        val streetStrList = arrayListOf<String>()
        valueList.forEach {
            streetStrList.add(it.desc)
        }

        val spinner = view!!.findViewById<AppCompatSpinner>(R.id.questionTypeSpinner)
        initSpinnerView(spinner, streetStrList, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view != null) {
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.page_content
                        )
                    );
                    view.paint.textSize = UIUtil.sp2px(activity!!, 14f).toFloat()
                    view.gravity = Gravity.START
                    // Same mapping as above, against the question type list.
                    questionTypeStr = valueList[position].desc
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
    }


    /**
     * Overwritten by each initSpinnerView call, so after setup it refers only to the last
     * spinner's adapter; each spinner keeps its own adapter through spinner.adapter.
     */
    private var spinnerAdapter: ArrayAdapter<String>? = null

    private fun initSpinnerView(
        spinner: AppCompatSpinner,
        streetStrList: ArrayList<String>?,
        itemSelectedListener: AdapterView.OnItemSelectedListener,
    ) {
        // The closed spinner uses street_spinner_item while the open list uses the platform
        // dropdown row; a null list throws here, though all three callers pass a filled one.
        spinnerAdapter = ArrayAdapter(
            activity!!,
            R.layout.street_spinner_item,
            streetStrList!!
        );
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.adapter = spinnerAdapter;
        // The offset is in pixels, so on screen it shifts the open list by a distance that varies
        // with display density.
        spinner.dropDownVerticalOffset = 100;
        // The listener is attached after the adapter, and the same listener object handles both
        // styling the shown row and recording the pick.
        spinner.onItemSelectedListener = itemSelectedListener;
    }


}
