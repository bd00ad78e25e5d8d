/*
 * An open Fragment subclass with no members, meant for other fragments to extend.
 */
package com.open.party.cloud.view

import androidx.fragment.app.Fragment

open class HomeMainBaseFragment : Fragment()
