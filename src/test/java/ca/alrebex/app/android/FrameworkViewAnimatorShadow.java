// Completes the host: Robolectric 4.18.1's ShadowViewAnimator keeps its own displayed index, so
// ViewSwitcher.getNextView() (which reads the framework's own) always gives the second child and
// TextSwitcher.setText writes into the hidden one. This shadow lets the framework's ViewAnimator
// code run. Registered for every run in robolectric.properties (shadows=).
package ca.alrebex.app.android;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** ViewAnimator as Android runs it: no method of its own is replaced. */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimatorShadow extends ShadowViewGroup {}
