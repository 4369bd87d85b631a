package ca.alrebex.app.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.syvetro.fx.mvvm.binding2.BindingPagerAdapter
import com.syvetro.fx.mvvm.binding2.LoopingPagerAdapter
import com.syvetro.fx.mvvm.items.TaggedLayoutItem

/**
 * Sizes itself to its tallest child when the height spec is not EXACTLY; an EXACTLY spec passes
 * through unchanged.
 */
class HeightWrappingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        val resultingHeightMeasureSpec = if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be
            // initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // With no children this stays 0, so the pager gets an exact height of 0.
            var height = 0
            val childCount = childCount

            (0 until childCount).forEach { i ->
                val h = getChildAt(i).apply {
                    // Each child is measured with no height limit, so it reports its full height.
                    measure(
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                }.measuredHeight

                if (h > height) height = h
            }

            // Example: children measuring 120 px and 300 px give EXACTLY 300.
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, resultingHeightMeasureSpec)
    }

    fun setOrUpdateAdapter(adapter: () -> BindingPagerAdapter, items: List<TaggedLayoutItem<*>>) {
        // The factory runs only when no LoopingPagerAdapter is set, so repeated calls refill the
        // same adapter.
        val pagerAdapter: BindingPagerAdapter = (this.adapter as? LoopingPagerAdapter) ?: adapter()
        pagerAdapter.setItems(items)

        if (this.adapter !== pagerAdapter) this.adapter = pagerAdapter
    }
}
