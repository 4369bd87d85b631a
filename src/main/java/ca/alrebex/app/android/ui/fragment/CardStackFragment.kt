package ca.alrebex.app.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel
import com.syvetro.fx.mvvm.screens.BaseFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import javax.inject.Inject

/**
 * Home tab with the stack of questionnaire cards. The stack's drags, swipes and cancels go to the
 * view model, which loads the cards again each time the tab starts.
 */
class CardStackFragment : BaseFragment<HomeQuestionnairesViewModel>() {

    @Inject
    lateinit var a11yService: PageView

    @Inject
    lateinit var tooltipService: TooltipView

    private val cardStackListener = object : CardStackListener {
        override fun onCardDragging(direction: SwipeDirection, ratio: Float) = viewModel.onCardDragged(ratio)
        override fun onCardSwiped(direction: SwipeDirection) = viewModel.onCardSwiped(direction)
        override fun onCardRewound() = Unit
        override fun onCardCanceled() = viewModel.onCardCanceled()
    }

    override fun initialize() {
        Bootstrapper.get().appComponent.injectCardStackFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_questionnaires, container, false).apply {
            setVariable(BR.viewmodel, this@CardStackFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            root.findViewById<CardStackView>(R.id.card_stack_view).layoutManager =
                CardStackLayoutManager(requireContext(), cardStackListener)
        }.root

    override fun onStart() {
        super.onStart()
        viewModel.loadQuestionnaires(shouldTrackPageView = true)
    }

    companion object {

        fun newInstance(): Fragment = CardStackFragment()
    }
}
