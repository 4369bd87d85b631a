package ca.alrebex.app.android.ui.adapter

import androidx.annotation.LayoutRes
import ca.alrebex.app.android.BR

/**
 * An item bound to the "viewmodel" variable of its layout, as every item layout of the app
 * declares it.
 */
class LayoutItem<out T : Any>(item: T, @LayoutRes layoutId: Int) :
    com.syvetro.fx.mvvm.items.LayoutItem<T>(item, layoutId, BR.viewmodel)
