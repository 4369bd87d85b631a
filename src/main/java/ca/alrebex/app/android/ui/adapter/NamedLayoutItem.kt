package ca.alrebex.app.android.ui.adapter

import androidx.annotation.LayoutRes
import ca.alrebex.app.android.BR
import com.syvetro.fx.mvvm.items.TaggedLayoutItem

/**
 * A pager page bound to the "viewmodel" variable of its layout; a null name is kept as an
 * empty tag.
 */
class NamedLayoutItem<out T : Any>(item: T, name: String?, @LayoutRes layoutId: Int) :
    TaggedLayoutItem<T>(item, name ?: "", layoutId, BR.viewmodel)
