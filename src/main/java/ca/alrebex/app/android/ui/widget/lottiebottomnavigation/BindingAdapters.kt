/*
 * Binding adapters: one loads a Lottie file and shows its first or last frame depending on
 * selection, the other pushes a theme choice to every item view model.
 */
package ca.alrebex.app.android.ui.widget.lottiebottomnavigation

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("lottie_fileName")
fun setLottieFileName(animView: LottieAnimationView, fileName: String) {
    animView.setAnimation(fileName)
    // Progress is reset to 0 first, so an unselected view starts on the first frame and a selected
    // one jumps to the end.
    animView.setProgress(0F)
    if (animView.isSelected) animView.progress = 1F
}

@BindingAdapter("usesLightTheme")
fun setUsesLightTheme(navigationView: LottieBottomNavigationView, usesLightTheme: Boolean) {
    navigationView.menuItemViewModels.forEach { it.setUsesLightTheme(usesLightTheme) }
}
