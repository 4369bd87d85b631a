/*
 * Lays out three to five items in a horizontal bar, each inflated from a layout and driven by its
 * own view model. Binding supplies the menu items and the text colour. setMenuItems rebuilds every
 * item view and view model and keeps the previous selected index when there was one. It then sends
 * the selection through the same path as a tap, so the listener hears about it. Selection lives in
 * the view models' isSelected flags.
 */
package ca.alrebex.app.android.ui.widget.lottiebottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.LottieNavItemBinding

@BindingMethods(
    BindingMethod(type = LottieBottomNavigationView::class, attribute = "textColor", method = "bindTextColor"),
    BindingMethod(type = LottieBottomNavigationView::class, attribute = "menuItems", method = "setMenuItems")
)
/**
 * A BottomNavigationView, using Lottie vector animations instead of drawables
 *
 * @param attrs : text_color, showLabelOnlyIfSelected, selectedIndex
 */
class LottieBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives the position after the view models' selection is updated, both on a tap and when
     * setMenuItems applies its selection.
     */
    interface Listener {
        fun onBottomNavItemClick(position: Int)
    }

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Holds the last list passed to setMenuItems; an equal list skips the rebuild.
     */
    private val menuItemModels = ArrayList<LottieBottomNavigationMenuItem>()
    var listener: Listener? = null

    /**
     * White by default; the text_color attribute and bindTextColor replace it.
     */
    private var textColor = ContextCompat.getColor(context, R.color.white)
    private var showLabelOnlyIfSelected = true
    /**
     * Used only when no item is selected at rebuild time.
     */
    private var initialSelectedIndex = 0

    val menuItemViewModels = ArrayList<LottieBottomNavigationMenuItemViewModel>()

    init {
        orientation = HORIZONTAL
        elevation = 4f
        isBaselineAligned = false
        gravity = Gravity.CENTER
        // setPadding takes raw pixels, so the bottom padding is 8 px on every density.
        setPadding(0, 0, 0, 8)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LottieBottomNavigationView, 0, 0)
            textColor = typedArray.getColor(R.styleable.LottieBottomNavigationView_text_color, ContextCompat.getColor(context, R.color.white))
            initialSelectedIndex = typedArray.getInt(R.styleable.LottieBottomNavigationView_selectedIndex, 0)
            showLabelOnlyIfSelected = typedArray.getBoolean(R.styleable.LottieBottomNavigationView_showLabelOnlyIfSelected, true)
            typedArray.recycle()
        }
    }

    @Suppress("unused") // Used in binding
    fun bindTextColor(color: Int) {
        this.textColor = color
        menuItemViewModels.forEach { it.textColor.set(color) }
    }

    /**
     * Marks only the given index as selected; an index outside the list clears every item. The
     * listener is not called.
     */
    fun setSelectedItemIndex(selectedIndex: Int) {
        menuItemViewModels.forEachIndexed { index, it -> it.isSelected.set(index == selectedIndex) }
    }

    /**
     * Returns -1 when no item is selected.
     */
    fun getSelectedItemIndex() = menuItemViewModels.indexOfFirst { it.isSelected.get() }

    private fun onBottomNavItemClick(position: Int) {
        menuItemViewModels.forEachIndexed { index, it -> it.isSelected.set(position == index) }
        listener?.onBottomNavItemClick(position)
    }

    @Suppress("unused") // Used in binding
    fun setMenuItems(items: List<LottieBottomNavigationMenuItem>) {
        // The list check compares elements by value, since the items are data classes.
        if (this.menuItemModels == items) return

        this.menuItemModels.clear()
        this.menuItemModels.addAll(items)

        updateView()
        // updateView carries the old selection over. For example, if item 2 was selected, it is
        // selected again and the listener receives 2; -1 falls back to initialSelectedIndex.
        val selectedIndex = menuItemViewModels.indexOfFirst { it.isSelected.get() }
        onBottomNavItemClick(if (selectedIndex == -1) initialSelectedIndex else selectedIndex)
    }

    private fun updateView() {
        removeAllViews()

        // Throws an Error, not an exception, after the old views are removed, so the bar is left
        // empty.
        if (menuItemModels.size < 3 || menuItemModels.size > 5) {
            throw(java.lang.Error("Bottom navigation bar should not have less than 3 items and no more than 5."))
        }

        weightSum = menuItemModels.size.toFloat()
        // Read before the view models are cleared, so the old selected index survives the rebuild.
        val selectedIndex = menuItemViewModels.indexOfFirst { it.isSelected.get() }

        menuItemViewModels.clear()

        menuItemModels.forEachIndexed { index, model ->
            val itemView = DataBindingUtil.inflate<LottieNavItemBinding>(layoutInflater, R.layout.lottie_menu_item, this, false)
            val vm = LottieBottomNavigationMenuItemViewModel()

            vm.update(model, textColor, showLabelOnlyIfSelected)
            itemView.setVariable(BR.viewModel, vm)

            // A tap selects this index and plays only this item's animation.
            itemView.root.setOnClickListener { onBottomNavItemClick(index); itemView.lottieView.playAnimation() }

            menuItemViewModels.add(vm)

            addView(itemView.root)

            // Only one item is marked selected and animated: the carried-over index, or the
            // initial index when nothing was selected. Every other new view model keeps isSelected
            // false.
            when {
                selectedIndex == -1 && index == initialSelectedIndex -> {
                    vm.isSelected.set(true)
                    itemView.lottieView.playAnimation()
                }
                selectedIndex == index -> {
                    vm.isSelected.set(true)
                    itemView.lottieView.playAnimation()
                }
            }
        }
    }

    companion object {
        const val TAG = "LottieBottomNavView"
    }
}
