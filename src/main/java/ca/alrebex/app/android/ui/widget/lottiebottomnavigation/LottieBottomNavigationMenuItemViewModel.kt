/*
 * Holds the observable state that one bottom navigation item's layout binds to. update copies a
 * menu item into these fields and keeps the item, so setUsesLightTheme can later switch between
 * its light and dark animation names.
 */
package ca.alrebex.app.android.ui.widget.lottiebottomnavigation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel

class LottieBottomNavigationMenuItemViewModel : ErrorHandlingViewModel() {

    var menuItem: LottieBottomNavigationMenuItem? = null

    val label = ObservableField<String>()
    val contentDescription = ObservableField<String>()
    val textColor = ObservableInt()
    val lottieAnimRes = ObservableField<String>()
    val isSelected = ObservableBoolean(false)
    /**
     * Defaults to true until update sets it.
     */
    val showLabelOnlyIfSelected = ObservableBoolean(true)
    val isBadgeVisible = ObservableBoolean(false)

    fun setUsesLightTheme(usesLightTheme: Boolean) {
        // Before the first update there is no menu item, so this sets the animation to null.
        lottieAnimRes.set(if (usesLightTheme) menuItem?.lottieLightAnimRes else menuItem?.lottieDarkAnimRes)
    }

    fun update(
        item: LottieBottomNavigationMenuItem,
        textColor: Int,
        showLabelOnlyIfSelected: Boolean,
        isBadgeVisible: Boolean = false
    ) {
        menuItem = item
        label.set(item.label)
        // update always starts with the dark animation; a setUsesLightTheme call is needed to show
        // the light one.
        lottieAnimRes.set(item.lottieDarkAnimRes)
        // A missing label is formatted as an empty string, so a description is still produced.
        contentDescription.set(resourceService.getFormattedString(R.string.a11y_lottie_menu_item_desc, item.label ?: ""))
        this.textColor.set(textColor)
        this.showLabelOnlyIfSelected.set(showLabelOnlyIfSelected)
        this.isBadgeVisible.set(isBadgeVisible)
    }
}
