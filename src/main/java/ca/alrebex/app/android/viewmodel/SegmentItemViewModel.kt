/*
 * Binds one user segment and its theme into observable fields for a selectable list item.
 * setSegment stores the segment and then calls bindData, which sets the text, percentage, colors
 * and selection, plus a background drawable for selected items.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.business.models.Theme
import ca.alrebex.app.business.models.UserSegment
import com.syvetro.fx.resources.api.ResourcesService
import ca.alrebex.app.android.base.ErrorHandlingViewModel

class SegmentItemViewModel(private val resourcesService: ResourcesService) : ErrorHandlingViewModel() {

    private lateinit var segment: UserSegment

    val title = ObservableField<String>()

    val explanation = ObservableField<String>()

    val percentage = ObservableField<String>()

    val secondaryColor = ObservableInt()

    val textColor = ObservableInt()

    val selected = ObservableBoolean(false)

    val backgroundImage = ObservableField<Drawable>()

    fun bindData(segment: UserSegment, theme: Theme, selected: Boolean) {
        title.set(segment.title)
        explanation.set(segment.explanation)
        // For example, a value of 42 is shown as "42%".
        percentage.set("${segment.userPercentageWhoChooseThisSegment}%")
        secondaryColor.set(theme.secondaryColor)
        textColor.set(theme.secondaryTextColor)
        this.selected.set(selected)
        // Only selected items set a drawable, chosen by whether the theme's secondary color is
        // light. An unselected bind leaves backgroundImage as it was.
        if (selected) {
            backgroundImage.set(resourcesService.getDrawable(
                if (theme.isSecondaryColorLight) {
                    R.drawable.reverse_selectable_image_bg
                } else {
                    R.drawable.reverse_selectable_image_dark_bg
                })
            )
        }
    }

    fun setSegment(segment: UserSegment, theme: Theme, selected: Boolean) {
        this.segment = segment
        bindData(segment, theme, selected)
    }
}
