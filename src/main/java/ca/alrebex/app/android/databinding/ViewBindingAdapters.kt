/*
 * Data-binding adapters that turn view-model lists and values from layout XML into views:
 * LinearLayouts filled with one inflated, bound row per element; RecyclerViews and a ViewPager fed
 * with LayoutItem wrappers that pair each view model with an item layout; and color and progress
 * animations. Most RecyclerView adapters wrap the items, pass them to setOrUpdateAdapter with an
 * adapter factory, and only then configure orientation, fixed size, cache size and snapping inside
 * a layoutManager-null check, so that setup runs on the first bind only while later binds just
 * refresh the items. Card styles pick the item layout, and clicks and selections reach the
 * listener passed as navigator.
 */
@file:JvmName("ViewBindingAdapters")

package ca.alrebex.app.android.databinding

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.presenters.CardActionListener
import ca.alrebex.app.android.presenters.QuestionResultListener
import ca.alrebex.app.android.ui.adapter.LayoutItem
import ca.alrebex.app.android.ui.adapter.NamedLayoutItem
import ca.alrebex.app.android.ui.adapter.SimpleViewModelAdapter
import ca.alrebex.app.android.ui.adapter.ViewModelRecyclerAdapter
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.AnswerImageViewModel
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel
import ca.alrebex.app.android.viewmodel.AppInfoViewModel
import ca.alrebex.app.android.viewmodel.GodModeViewModel
import ca.alrebex.app.android.viewmodel.QuestionViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel
import com.google.android.material.textfield.TextInputLayout
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.mvvm.binding2.BindingPagerAdapter
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter
import com.syvetro.fx.mvvm.views.setOrUpdateAdapter

/**
 * Each rebind first removes every child, so the rows are replaced rather than appended, and a null
 * list leaves the layout empty. Rows are inflated without attaching and then inserted at index 0,
 * so the list shows in reverse: [A, B, C] appears as C, B, A.
 */
@BindingAdapter("appList")
fun bindAppList(parent: LinearLayout, list: List<AppInfoViewModel>?) {
    parent.removeAllViews()
    list?.forEach { appInfo ->
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_rc_app, parent as ViewGroup, false
        ).apply {
            // The item layout must declare a variable named viewmodel; otherwise setVariable
            // returns false and the row is shown unbound.
            setVariable(BR.viewmodel, appInfo)
            parent.addView(root, 0)
        }
    }
}

/**
 * With requireAll = true, data binding calls this only when both colors are set. Each call starts
 * a fresh 400 ms animator that blends the alpha, red, green and blue channels from the previous
 * color to the current one.
 */
@BindingAdapter(value = ["previousBackgroundColor", "currentBackgroundColor"], requireAll = true)
fun animateBackgroundColor(view: View, previousColor: Int, currentColor: Int) {
    val animator =
        ValueAnimator.ofObject(ArgbEvaluator(), previousColor, currentColor)
    animator.duration = 400.toLong()
    animator.addUpdateListener { updateBackgroundColor(view, it) }
    animator.start()
}

/**
 * animatedValue is typed Any, so the safe cast skips a frame whose value is not an Int instead of
 * throwing.
 */
private fun updateBackgroundColor(view: View, animator: ValueAnimator) {
    (animator.animatedValue as? Int)?.run { view.setBackgroundColor(this) }
}

@BindingAdapter("error")
fun bindError(layout: TextInputLayout, error: String?) {
    // A null error clears the message shown under the text field.
    layout.error = error
}

/**
 * The layout manager is created before the adapter here, so prefetch and cache sizes come from the
 * list given on the first bind and are not resized when later binds bring a different number of
 * items.
 */
@BindingAdapter("photoCredits")
fun RecyclerView.bindPhotoCredits(items: List<AnswerImageViewModel>) {
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = items.size
            layoutManager = this
        }
        setItemViewCacheSize(items.size)
        setHasFixedSize(false)
    }
    val list = items.map { LayoutItem(it, R.layout.item_photo_credit) }
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
}

/**
 * Animates through the bar's progress property from its current value to the new one over 500 ms,
 * fast at first and slowing near the end; from 20 to 80 most of the movement happens early.
 */
@BindingAdapter("animatedProgress")
fun animateProgress(progressBar: ProgressBar, progress: Int) {
    ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).apply {
        interpolator = DecelerateInterpolator()
        duration = 500
        start()
    }
}

/**
 * A null list becomes an empty one, so the adapter is still installed. Because the adapter is set
 * before the layout manager, the prefetch and cache counts below read the real item count.
 */
@BindingAdapter(value = ["questionResultChoiceImage", "navigator"])
fun RecyclerView.bindQuestionResultChoiceImage(
    choices: List<AnswerItemViewModel>?, navigator: CardActionListener
) {
    val items = choices?.map { LayoutItem(it, R.layout.item_choice_image_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, items)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
        // The snap helper is attached inside the one-time block because attachToRecyclerView
        // throws if the list already has a fling listener, which a second attach on rebind would
        // cause.
        LinearSnapHelper().attachToRecyclerView(this)
    }
}

/**
 * Uses the plain BindingRecyclerAdapter, so these rows get no navigator and report no card
 * actions.
 */
@BindingAdapter(value = ["questionResultCheckbox"])
fun RecyclerView.bindQuestionResultCheckbox(
    items: List<AnswerItemViewModel>?
) {
    val list = items?.map { LayoutItem(it, R.layout.item_ternary_card_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

/**
 * Builds exactly the same items and setup as the checkbox adapter, with the same ternary result
 * layout.
 */
@BindingAdapter(value = ["questionResultRadio"])
fun RecyclerView.bindQuestionResultRadio(
    items: List<AnswerItemViewModel>?
) {
    val list = items?.map { LayoutItem(it, R.layout.item_ternary_card_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

/**
 * The only result list laid out horizontally; it has no snap helper.
 */
@BindingAdapter(value = ["questionResultRange", "navigator"])
fun RecyclerView.bindQuestionResultRange(
    choices: List<AnswerItemViewModel>?, navigator: CardActionListener
) {
    val items = choices?.map { LayoutItem(it, R.layout.item_range_card_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, items)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

/**
 * The style picks both the row layout and the arrangement: VERTICAL_CARDS gives the vertical
 * layout in a snapping single column, while a null style falls to the else branches, giving the
 * default aligned layout in a two-column grid.
 */
@BindingAdapter(value = ["questionResultScroll", "style", "navigator"])
fun RecyclerView.bindQuestionResultScroll(
    choices: List<AnswerItemViewModel>?, style: CardStyle?, navigator: CardActionListener
) {
    val layoutId = when (style) {
        CardStyle.ALIGNED_CARDS_TEXT_ONLY,
        CardStyle.ALIGNED_CARDS_MULTI_TEXT_ONLY -> R.layout.item_aligned_card_text_result
        CardStyle.ALIGNED_CARDS_IMAGE_ONLY,
        CardStyle.ALIGNED_CARDS_MULTI_IMAGE_ONLY -> R.layout.item_aligned_card_image_result
        CardStyle.VERTICAL_CARDS,
        CardStyle.VERTICAL_CARDS_MULTI -> R.layout.item_aligned_card_vert_result
        else -> R.layout.item_aligned_card_result
    }
    // Vertical card styles use a snapping list, every other style a two-column grid
    val grid = when (style) {
        CardStyle.VERTICAL_CARDS,
        CardStyle.VERTICAL_CARDS_MULTI -> false
        else -> true
    }
    val items = choices?.map { LayoutItem(it, layoutId) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    // A rebind gives an existing list the new items; the layout manager and the adapter are set
    // up below only when no layout manager exists yet.
    layoutManager?.let { setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, items) }
    // On the first bind the layoutManager?.let above does nothing, so each branch installs the
    // adapter itself.
    layoutManager ?: run {
        if (grid) {
            // Two spans with every position taking one span puts two cards per row; five choices
            // fill three rows, the last holding a single card.
            object : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
                init {
                    spanSizeLookup = object : SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
            }.apply {
                layoutManager = this
            }
            setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, items)
        } else {
            // In the list branch the adapter is set before the layout manager, whereas the grid
            // branch sets the layout manager first.
            setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, items)
            LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                initialPrefetchItemCount = itemCount
                layoutManager = this
            }
            setHasFixedSize(true)
            adapter?.run { setItemViewCacheSize(itemCount) }
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }
}

/**
 * Unlike the other result lists, swipe-card rows may change the list's size, so fixed size is
 * turned off.
 */
@BindingAdapter(value = ["questionResultSwipeCard", "navigator"])
fun RecyclerView.bindQuestionResultSwipeCard(
    items: List<AnswerItemViewModel>?, navigator: CardActionListener
) {
    val list = items?.map { LayoutItem(it, R.layout.item_swipecard_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, list)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(false)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

@BindingAdapter(value = ["questionResultTernary", "navigator"])
fun RecyclerView.bindQuestionResultTernary(
    items: List<AnswerItemViewModel>?, navigator: CardActionListener
) {
    val list = items?.map { LayoutItem(it, R.layout.item_ternary_card_result) }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ ViewModelRecyclerAdapter(navigator) }, list)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

/**
 * The stat layout set differs from the scroll one: ALIGNED_CARDS_MULTI maps to the text stat
 * layout here, and stacked, numeric, free-text, true/false and emoji styles have their own
 * layouts.
 */
@BindingAdapter(value = ["questionStat", "style"])
fun RecyclerView.bindQuestionStat(items: List<AnswerItemViewModel>?, style: CardStyle?) {
    val layoutId = when (style) {
        CardStyle.ALIGNED_CARDS_TEXT_ONLY,
        CardStyle.ALIGNED_CARDS_MULTI_TEXT_ONLY,
        CardStyle.ALIGNED_CARDS_MULTI -> R.layout.item_aligned_card_stat
        CardStyle.ALIGNED_CARDS_IMAGE_ONLY,
        CardStyle.ALIGNED_CARDS_MULTI_IMAGE_ONLY -> R.layout.item_aligned_card_image_stat
        CardStyle.STACKED_CARDS,
        CardStyle.STACKED_CARDS_TEXT_ONLY,
        CardStyle.STACKED_CARDS_IMAGE_ONLY -> R.layout.item_stacked_card_stat
        CardStyle.GRADATION,
        CardStyle.NUMERIC_SLIDER -> R.layout.item_numeric_selector_stat
        CardStyle.FREE_TEXT -> R.layout.item_free_text_stat
        CardStyle.TRUE_FALSE -> R.layout.item_true_false_stat
        CardStyle.EMOJIS -> R.layout.item_emoji_stat
        else -> R.layout.item_ternary_stat
    }
    // Each view model is told its index in this list before wrapping, so the third answer gets
    // position 2; the view models are changed in place on every bind.
    val list = items?.mapIndexed { index, itemViewModel ->
        itemViewModel.setPosition(index)
        LayoutItem(itemViewModel, layoutId)
    }
        ?: listOf<LayoutItem<AnswerItemViewModel>>()
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = adapter?.itemCount ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
        LinearSnapHelper().attachToRecyclerView(this)
    }
}

/**
 * Like the photo credits, the layout manager is sized from the first list before the adapter is
 * set.
 */
@BindingAdapter("questionnaireResultList")
fun RecyclerView.bindQuestionnaireResultList(items: List<QuestionnaireCardViewModel>) {
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = items.size
            layoutManager = this
        }
        setItemViewCacheSize(items.size)
        setHasFixedSize(false)
    }
    val list = items.map { LayoutItem(it, R.layout.item_questionnaire_result) }
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
}

/**
 * requireAll = true means the pager is bound only once the choices, the multi-choice flag and the
 * navigator are all set.
 */
@BindingAdapter(
    value = ["questionChoiceImage", "isMultiChoice", "questionNavigator"], requireAll = true
)
fun ViewPager.bindQuestionChoiceImage(
    choices: List<AnswerChoiceViewModel>?,
    isMultiChoice: Boolean,
    navigator: QuestionResultListener
) {
    // The page listener is added only for single choice and only while no adapter exists, so
    // rebinds do not stack listeners. In single choice, swiping to a page reports that page's
    // choice as the result.
    if (!isMultiChoice && adapter == null) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                choices?.get(position)?.run { navigator.onResultChanged(this) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                p0: Int, p1: Float, p2: Int
            ) {
            }
        })
    }
    // getDimension returns pixels as a float; toInt drops the fraction for the pager's page
    // spacing.
    pageMargin = context.resources.getDimension(R.dimen.choice_image_card_padding).toInt()
    val items: List<NamedLayoutItem<AnswerChoiceViewModel>> =
        choices?.map { NamedLayoutItem(it, name = null, layoutId = R.layout.item_choice_image) }
            ?: listOf()
    // Each instantiated page gets its own click listener that closes over its position.
    setOrUpdateAdapter({
        object : BindingPagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return (super.instantiateItem(container, position) as View).apply {
                    // Only the first page is marked important for accessibility; other pages keep
                    // their default setting.
                    if (position == 0) setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    // A tap on a side page scrolls to it; a tap on the current page selects it
                    setOnClickListener {
                        // In multi-choice mode no page listener exists, so tapping the current
                        // page is the only way a choice is reported.
                        if (currentItem != position) currentItem = position
                        else choices?.get(position)?.run {
                            navigator.onResultChanged(this)
                        }
                    }
                }
            }
        }
    }, items)
}

/**
 * requireAll = false lets the adapter run when only one attribute is set. The row layout comes
 * from the navigator when it is a QuestionViewModel and falls back to the default aligned card
 * otherwise.
 */
@BindingAdapter(value = ["questionScroll", "questionNavigator"], requireAll = false)
fun RecyclerView.bindQuestionScroll(
    choices: List<AnswerChoiceViewModel>?, navigator: QuestionResultListener
) {
    val layoutId =
        (navigator as? QuestionViewModel)?.layout ?: R.layout.item_aligned_card
    val items =
        choices?.map { LayoutItem(it, layoutId) } ?: listOf<LayoutItem<AnswerChoiceViewModel>>()
    setOrUpdateAdapter({ SimpleViewModelAdapter(navigator) }, items)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            // Sized from the raw choices, which equals the adapter's count since every choice
            // becomes one item.
            initialPrefetchItemCount = choices?.size ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
    }
}

/**
 * The vertical counterpart of the scroll adapter, with its own default layout and a snap helper
 * attached once.
 */
@BindingAdapter(value = ["questionScrollVert", "questionNavigator"], requireAll = false)
fun RecyclerView.bindQuestionScrollVert(
    choices: List<AnswerChoiceViewModel>?, navigator: QuestionResultListener
) {
    val layoutId =
        (navigator as? QuestionViewModel)?.layout ?: R.layout.item_aligned_card_vert
    val items =
        choices?.map { LayoutItem(it, layoutId) } ?: listOf<LayoutItem<AnswerChoiceViewModel>>()
    setOrUpdateAdapter({ SimpleViewModelAdapter(navigator) }, items)
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = choices?.size ?: 0
            layoutManager = this
        }
        setHasFixedSize(true)
        adapter?.run { setItemViewCacheSize(itemCount) }
        LinearSnapHelper().attachToRecyclerView(this)
    }
}

/**
 * Set up like the photo credits and questionnaire results: the layout manager is sized from the
 * first list, then the segment rows are swapped in.
 */
@BindingAdapter("segments")
fun RecyclerView.bindSegments(items: List<SegmentItemViewModel>) {
    layoutManager ?: run {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = items.size
            layoutManager = this
        }
        setItemViewCacheSize(items.size)
        setHasFixedSize(false)
    }
    val list = items.map { LayoutItem(it, R.layout.item_segment) }
    setOrUpdateAdapter({ BindingRecyclerAdapter() }, list)
}

/**
 * Each service gets a row from the generated ItemServiceBinding, which gives typed access to the
 * row's spinner.
 */
@BindingAdapter(value = ["services", "viewModel"])
fun bindServices(parent: LinearLayout, services: List<ApiServiceViewModel>?, viewModel: GodModeViewModel) {
    parent.removeAllViews()
    services?.forEach { service ->
        DataBindingUtil.inflate<ItemServiceBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_service, parent as ViewGroup, false
        ).apply {
            setVariable(BR.viewmodel, service)
            // Picking an environment stores the position in the service's
            // selectedEnvironmentPosition and then tells the shared view model, so the view model
            // reads the updated position.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    service.selectedEnvironmentPosition.set(position)
                    viewModel.onServiceEnvironmentChanged2()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // As with the app list, rows are inserted at index 0, so services appear in reverse
            // order.
            parent.addView(root, 0)
        }
    }
}
