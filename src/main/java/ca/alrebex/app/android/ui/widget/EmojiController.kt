/*
 * Drives a six-emoji reaction picker: each emoji container floats with its own endless random
 * hover, and a tap plays a choice animation and reports the reaction to the view model. The init
 * block wires each reaction through initEmojiChoice, which starts the hover and installs the tap
 * handler. On a tap, the other emojis are rewound and their hovers resumed, the tapped one's hover
 * is paused, and getEmojiAnimations builds one set that fades and shrinks the others, grows and
 * fades in the chosen one, and runs its label animation. The three fields are shared across taps,
 * so a new choice cancels the previous choice set and label animation.
 */
package ca.alrebex.app.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.FragmentQuestionEmojisBinding
import ca.alrebex.app.android.state.Reaction
import ca.alrebex.app.android.viewmodel.QuestionViewModel
import com.airbnb.lottie.LottieAnimationView
import com.syvetro.fx.animation.addEndListener

/**
 * The context is used only to inflate the label animator in getTextAnimation.
 */
class EmojiController(
    binding: FragmentQuestionEmojisBinding,
    private val viewModel: QuestionViewModel,
    private val context: Context?
) {

    companion object {
        /**
         * Base hover half-cycle in ms; getRandomHoverAnimationSet scales it by a ratio between 0.5
         * and 1, giving 500 to 1000 ms.
         */
        const val DEFAULT_HOVER_ANIM_DURATION = 1000L
        /**
         * Horizontal offsets are random in [0, 20) px with a floor of 0, so an emoji may not drift
         * sideways at all.
         */
        const val DEFAULT_HOVER_MAX_DELTA_X = 20F
        const val DEFAULT_HOVER_MIN_DELTA_X = 0F
        /**
         * Vertical offsets are random in [0, 30) but floored at 15, so every emoji bobs vertically
         * by 15 to 30 px.
         */
        const val DEFAULT_HOVER_MAX_DELTA_Y = 30F
        const val DEFAULT_HOVER_MIN_DELTA_Y = 15F
    }

    /**
     * Filled once per reaction in initEmojiChoice; each tap pauses the chosen reaction's entry and
     * resumes the others.
     */
    private val emojiHoverAnimations = HashMap<Reaction, Animator>()
    /**
     * Set and cancelled only inside getEmojiAnimations, so at most one label animation is tracked
     * at a time.
     */
    private var lastTextAnimation: Animator? = null
    /**
     * Only one choice animation set may run at a time. A new choice cancels the previous one.
     */
    private var lastChoiceAnimation: Animator? = null

    /**
     * Each reaction gets its container, Lottie view and label, plus the other five emojis and
     * labels that its tap fades and shrinks; hovers start here, at construction.
     */
    init {
        initEmojiChoice(binding.angry, binding.angryAnim, binding.angryLabel, Reaction.ANGRY, getOtherEmojis(binding, Reaction.ANGRY), getOtherTextViews(binding, Reaction.ANGRY))
        initEmojiChoice(binding.sad, binding.sadAnim, binding.sadLabel, Reaction.SAD, getOtherEmojis(binding, Reaction.SAD), getOtherTextViews(binding, Reaction.SAD))
        initEmojiChoice(binding.like, binding.likeAnim, binding.likeLabel, Reaction.LIKE, getOtherEmojis(binding, Reaction.LIKE), getOtherTextViews(binding, Reaction.LIKE))
        initEmojiChoice(binding.love, binding.loveAnim, binding.loveLabel, Reaction.LOVE, getOtherEmojis(binding, Reaction.LOVE), getOtherTextViews(binding, Reaction.LOVE))
        initEmojiChoice(binding.haha, binding.hahaAnim, binding.hahaLabel, Reaction.HAHA, getOtherEmojis(binding, Reaction.HAHA), getOtherTextViews(binding, Reaction.HAHA))
        initEmojiChoice(binding.wow, binding.wowAnim, binding.wowLabel, Reaction.WOW, getOtherEmojis(binding, Reaction.WOW), getOtherTextViews(binding, Reaction.WOW))
    }

    /**
     * Each fade starts from the emoji's current alpha, so after a cancelled choice it continues
     * from wherever the last one stopped; the animator at index i writes to emojis[i].
     */
    private fun getAlphaDownAnimations(emojis: List<LottieAnimationView>): List<ValueAnimator> =
        emojis
            .map { ValueAnimator.ofFloat(it.alpha, 0.3F).apply {
                interpolator = AccelerateDecelerateInterpolator()
            } }
            .onEachIndexed { index, anim ->
                anim.addUpdateListener { animation ->
                    emojis[index].alpha = animation.animatedValue as Float
                }
            }

    /**
     * Same pairing by index as getAlphaDownAnimations, but labels fade fully to 0 on an
     * accelerating curve, and an end listener also sets alpha to 0.
     */
    private fun getAlphaDownTextAnimations(textViews: List<TextView>): List<ValueAnimator> =
        textViews
            .map { ValueAnimator.ofFloat(it.alpha, 0F).apply {
                interpolator = AccelerateInterpolator()
            } }
            .onEachIndexed { index, anim ->
                anim.addUpdateListener { animation ->
                    textViews[index].alpha = animation.animatedValue as Float
                }
                anim.addEndListener {
                    textViews[index].alpha = 0F
                }
            }

    /**
     * Restores the chosen emoji to full opacity from whatever alpha an earlier choice left it at.
     */
    private fun getAlphaUpAnimation(anim: LottieAnimationView): ValueAnimator =
        ValueAnimator.ofFloat(anim.alpha, 1F).apply {
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener {
                anim.alpha = it.animatedValue as Float
            }
        }

    /**
     * Returns a flat list for playTogether: with five others that is 5 emoji fades, 5 label fades,
     * 5 shrinks and 3 animators for the chosen emoji, 18 in all. Building the list also cancels
     * the previous label animation and records the new one, so each call changes
     * lastTextAnimation.
     */
    private fun getEmojiAnimations(
        otherEmojis: List<LottieAnimationView>,
        otherTextViews: List<TextView>,
        animationView: LottieAnimationView,
        textView: TextView
    ): List<Animator> =
        listOf(
            // Alpha down on the other emojis
            *getAlphaDownAnimations(otherEmojis).toTypedArray(),
            // Alpha down on the other texts
            *getAlphaDownTextAnimations(otherTextViews).toTypedArray(),
            // Scale down the other emojis
            *getScaleDownAnimations(otherEmojis).toTypedArray(),
            // Scale up this emoji
            getScaleUpAnimation(animationView),
            // Alpha up this emoji
            getAlphaUpAnimation(animationView),
            // Text animation on this emoji's label
            getTextAnimation(textView)
                .also {
                    // Cancel the last animation if it exists
                    lastTextAnimation?.cancel()

                    // Update the last text animation
                    lastTextAnimation = it
                }
        )

    /**
     * The when must cover every Reaction to compile as an expression, so a new Reaction needs a
     * branch here and in getOtherTextViews.
     */
    private fun getOtherEmojis(binding: FragmentQuestionEmojisBinding, type: Reaction): List<LottieAnimationView> =
        when (type) {
            Reaction.LIKE -> listOf(binding.sadAnim, binding.angryAnim, binding.loveAnim, binding.hahaAnim, binding.wowAnim)
            Reaction.LOVE -> listOf(binding.sadAnim, binding.likeAnim, binding.angryAnim, binding.hahaAnim, binding.wowAnim)
            Reaction.HAHA -> listOf(binding.sadAnim, binding.likeAnim, binding.loveAnim, binding.angryAnim, binding.wowAnim)
            Reaction.WOW -> listOf(binding.sadAnim, binding.likeAnim, binding.loveAnim, binding.hahaAnim, binding.angryAnim)
            Reaction.SAD -> listOf(binding.angryAnim, binding.likeAnim, binding.loveAnim, binding.hahaAnim, binding.wowAnim)
            Reaction.ANGRY -> listOf(binding.sadAnim, binding.likeAnim, binding.loveAnim, binding.hahaAnim, binding.wowAnim)
        }

    /**
     * Labels of the five unchosen reactions, which a tap fades out while the chosen label runs its
     * own animation.
     */
    private fun getOtherTextViews(binding: FragmentQuestionEmojisBinding, type: Reaction): List<TextView> =
        when (type) {
            Reaction.LIKE -> listOf(binding.angryLabel, binding.sadLabel, binding.loveLabel, binding.hahaLabel, binding.wowLabel)
            Reaction.LOVE -> listOf(binding.angryLabel, binding.sadLabel, binding.likeLabel, binding.hahaLabel, binding.wowLabel)
            Reaction.HAHA -> listOf(binding.angryLabel, binding.sadLabel, binding.loveLabel, binding.likeLabel, binding.wowLabel)
            Reaction.WOW -> listOf(binding.angryLabel, binding.sadLabel, binding.loveLabel, binding.hahaLabel, binding.likeLabel)
            Reaction.SAD -> listOf(binding.angryLabel, binding.likeLabel, binding.loveLabel, binding.hahaLabel, binding.wowLabel)
            Reaction.ANGRY -> listOf(binding.likeLabel, binding.sadLabel, binding.loveLabel, binding.hahaLabel, binding.wowLabel)
        }

    /**
     * Builds an endless hover from two reversing translations. Example: random values 0.6 and 0.8
     * give dX = 12 and dY = 24; dY is not smaller, so ratio = 24/30 = 0.8 and each half-cycle
     * lasts 800 ms. When dY sets the ratio, the vertical speed is always 30 px per second,
     * whatever dY is.
     */
    private fun getRandomHoverAnimationSet(target: View): Animator = AnimatorSet().apply {
        val dX = Math.max(DEFAULT_HOVER_MIN_DELTA_X, (Math.random() * DEFAULT_HOVER_MAX_DELTA_X).toFloat())
        val dY = Math.max(DEFAULT_HOVER_MIN_DELTA_Y, (Math.random() * DEFAULT_HOVER_MAX_DELTA_Y).toFloat())

        // The ratio lies between 0.5 and 1: dY is at least 15 of 30, and dX only wins when it
        // exceeds dY, so it is then at least 15 of 20.
        val ratio = if (dX > dY) {
            dX / DEFAULT_HOVER_MAX_DELTA_X
        } else {
            dY / DEFAULT_HOVER_MAX_DELTA_Y
        }

        // Each axis picks its sign independently, so the first movement can go toward any of the
        // four diagonals.
        val translateX = if (Math.random() > 0.5) {
            -dX
        } else {
            dX
        }

        val translateY = if (Math.random() > 0.5) {
            -dY
        } else {
            dY
        }

        // Up and down animation
        val translateY1 = ObjectAnimator.ofFloat(target, "translationY", 0f, translateY).apply {
            duration = (DEFAULT_HOVER_ANIM_DURATION * ratio).toLong()
            // Repeats forever in REVERSE, so the view swings between 0 and the offset until the
            // set is paused or cancelled.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // Left and right animation
        val translateX1 = ObjectAnimator.ofFloat(target, "translationX", 0f, translateX).apply {
            duration = (DEFAULT_HOVER_ANIM_DURATION * ratio).toLong()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        setTarget(target)
        playTogether(translateY1, translateX1)
    }

    /**
     * Shrinks the other emojis from their current Lottie scale to 0.2 using the animator's default
     * duration; the animator at index i writes to emojis[i].
     */
    private fun getScaleDownAnimations(emojis: List<LottieAnimationView>): List<ValueAnimator> =
        emojis
            // Map as scale animations
            .map { ValueAnimator.ofFloat(it.scale, 0.2F).apply {
                interpolator = AccelerateDecelerateInterpolator()
            } }
            .onEachIndexed { index, anim ->
                // Scrub the scale animation with the emoji
                anim.addUpdateListener { animation ->
                    emojis[index].scale = animation.animatedValue as Float
                }
            }

    /**
     * Grows the chosen emoji to a Lottie scale of 0.3, larger than the 0.2 of the others, over 300
     * ms, then starts its Lottie playback when the scale animation ends.
     */
    private fun getScaleUpAnimation(anim: LottieAnimationView): ValueAnimator =
        ValueAnimator.ofFloat(anim.scale, 0.3F).apply {
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                anim.scale = animation.animatedValue as Float
            }

            duration = 300L

            addEndListener {
                anim.playAnimation()
            }
        }

    /**
     * Inflates a new animator from the emoji_text_animation resource on every call and points it
     * at the given label.
     */
    private fun getTextAnimation(textView: TextView): Animator =
        AnimatorInflater.loadAnimator(context, R.animator.emoji_text_animation).apply {
            setTarget(textView)
        }

    /**
     * Runs once per reaction at construction. The tap handler re-enables the others by making each
     * Lottie view's parent clickable, which only restores their taps if that parent is the
     * container passed here as layout.
     */
    private fun initEmojiChoice(
        layout: ViewGroup,
        animation: LottieAnimationView,
        label: TextView,
        type: Reaction,
        otherEmojis: List<LottieAnimationView>,
        otherTextViews: List<TextView>
    ) {
        // Initially launch the hover animation
        getRandomHoverAnimationSet(layout).also {
            // Add a random start delay so that they don't all start at the same time
            it.startDelay = (Math.random() * 1500).toLong()

            // Add the animator to the map
            emojiHoverAnimations[type] = it

            // Start the animation
            it.start()
        }

        // Click listener
        layout.setOnClickListener {
            // Make the parent not clickable so that they can't click once we
            // detect a choice
            it.isClickable = false

            // Cancel the previous choice animation if it exists
            lastChoiceAnimation?.cancel()

            // Reset all of the other emojis to their initial state
            otherEmojis.forEach { emoji ->
                (emoji.parent as? ViewGroup)?.also { parent ->
                    // Make the parents clickable again
                    parent.isClickable = true
                }

                // Stop the animation and reset to first frame
                emoji.cancelAnimation()
                // Rewinding to frame 0 clears the played animation of an emoji chosen earlier.
                emoji.setFrame(0)
            }

            // Resume the hover animators on the others
            Reaction.values().filter { react -> react != type }.forEach { react ->
                emojiHoverAnimations[react]?.also { animator ->
                    animator.resume()
                }
            }

            // Pause animations on this emoji
            emojiHoverAnimations[type]?.pause()

            // Define animations
            AnimatorSet().apply {
                // Add a delay so that we can see the other emojis for longer just a moment
                startDelay = 250L

                // Put them all together
                val emojiAnimations = getEmojiAnimations(otherEmojis, otherTextViews, animation, label)
                // All animators start together after the 250 ms set delay; the set sets no
                // duration of its own, so each keeps its own.
                playTogether(*emojiAnimations.toTypedArray())

                // Start
                start()
            }.also { set -> lastChoiceAnimation = set }

            // Reported on each accepted tap; the tapped container is no longer clickable, so
            // tapping it again reports nothing until another emoji's tap makes it clickable again.
            viewModel.onPageSelected(type.value)
        }
    }
}
