package ca.alrebex.app.android.ui.adapter

import androidx.annotation.LayoutRes

/**
 * An item bound to the "viewmodel" variable (id 23) of its layout, as every item layout of the app
 * declares it.
 */
class LayoutItem<out T : Any>(item: T, @LayoutRes layoutId: Int) :
    com.syvetro.fx.mvvm.items.LayoutItem<T>(item, layoutId, 23)
