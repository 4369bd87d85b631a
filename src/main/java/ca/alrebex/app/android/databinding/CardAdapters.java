package ca.alrebex.app.android.databinding;

import android.view.View;

/**
 * The card state binding adapters under the holder name the bindings call; each forwards to
 * ViewBindings.
 */
public class CardAdapters {
  public static void setActivated(View view, boolean activated) {
    ViewBindings.setActivated(view, activated);
  }

  public static void setSelected(View view, boolean selected) {
    ViewBindings.setSelected(view, selected);
  }
}
