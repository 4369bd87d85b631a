/*
 * Describes one bottom navigation entry: optional dark and light Lottie animation names, an
 * optional label and a badge flag, plus a builder that sets them through chained calls.
 */
package ca.alrebex.app.android.ui.widget.lottiebottomnavigation

data class LottieBottomNavigationMenuItem(
    val lottieDarkAnimRes: String? = null,
    val lottieLightAnimRes: String? = null,
    val label: String? = null,
    val showBadge: Boolean = false
) {
    /**
     * Fields that are never set stay null, or false for the badge, the same as the data class
     * defaults.
     */
    class Builder {
        private var lottieDarkAnimRes: String? = null
        private var lottieLightAnimRes: String? = null

        private var label: String? = null
        private var showBadge = false

        fun setText(text: String) = apply { label = text }

        fun setDarkAnimRes(res: String) = apply { lottieDarkAnimRes = res }
        fun setLightAnimRes(res: String) = apply { lottieLightAnimRes = res }
        fun setShowBadge(showBadge: Boolean) = apply { this.showBadge = showBadge }

        fun build() = LottieBottomNavigationMenuItem(lottieDarkAnimRes, lottieLightAnimRes, label, showBadge)
    }
}
