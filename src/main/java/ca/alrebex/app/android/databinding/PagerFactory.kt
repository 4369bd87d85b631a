/*
 * Hands out a new BindingPagerAdapter on each call and serves as the adapter factory for
 * ViewPagerBindings.
 */
package ca.alrebex.app.android.databinding

import com.syvetro.fx.mvvm.binding2.BindingPagerAdapter

internal object PagerFactory : (() -> BindingPagerAdapter) {
  override fun invoke(): BindingPagerAdapter = BindingPagerAdapter()
}
