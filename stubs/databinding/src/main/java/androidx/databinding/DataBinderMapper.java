// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root view(s) to the binding class of that layout. Each module
 * with bound layouts has one; DataBindingUtil asks the app's mapper and its dependencies in turn.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when this mapper does not own the id. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout whose roots were added side by side (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag ("layout/name_0"), or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The variable name for a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
