/*
 * Declares an empty open fragment type with no behavior of its own.
 */
package com.open.party.cloud.view

import androidx.fragment.app.Fragment

open class HomeMainBaseFragment1112 : Fragment()
