/*
 * Makes the pager look endless by reporting Integer.MAX_VALUE pages and mapping each position back
 * onto the real items.
 */
package com.syvetro.fx.mvvm.binding2

import android.view.ViewGroup

class LoopingPagerAdapter : BindingPagerAdapter() {


  fun getRealCount(): Int = super.getCount()

  override fun getCount(): Int {
    return if (getRealCount() == 0) {
      0
    } else {
      Integer.MAX_VALUE
    }
  }


  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // With 3 real items, position 7 shows item 7 % 3 = 1.
    return super.instantiateItem(container, position % getRealCount())
  }

}
