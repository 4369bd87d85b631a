package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The view and text binding adapters under the holder name the bindings call; each forwards to
 * ViewBindings or TextViewBindings.
 */
public class ViewAdapters {
  public static void setHtmlText(TextView view, String htmlText) {
    TextViewBindings.setHtmlText(view, htmlText);
  }

  public static void setActivated(View view, boolean activated) {
    ViewBindings.setActivated(view, activated);
  }

  public static void setSelected(View view, boolean selected) {
    ViewBindings.setSelected(view, selected);
  }
}
