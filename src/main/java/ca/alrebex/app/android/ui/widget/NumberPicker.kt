/*
 * Subclasses the imported picker with a theme default style attribute, and maps the np_min and
 * np_max binding attributes to setMinValue and setMaxValue.
 */
package ca.alrebex.app.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import ca.alrebex.app.android.R
import com.shawnlin.numberpicker.NumberPicker as a

/**
 * Data binding calls these setters directly for the attributes, so no separate adapter functions
 * are needed.
 */
@BindingMethods(
    BindingMethod(type = NumberPicker::class, attribute = "np_min", method = "setMinValue"),
    BindingMethod(type = NumberPicker::class, attribute = "np_max", method = "setMaxValue")
)
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.numberPickerStyle
) : a(context, attrs, defStyleAttr)
