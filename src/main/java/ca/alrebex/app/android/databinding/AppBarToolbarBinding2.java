/*
 * Binds a GodModeViewModel to the form layout: the views are mapped into fields once, six
 * observable slots (five model properties and the model itself) are watched, and each change sets
 * a bit in mDirtyFlags. On executeBindings the pending bits choose which of four value groups are
 * re-read and which views are updated: the first spinner's source, the shared mock-mode
 * visibility, the environment spinner and the service container. The two buttons route clicks
 * through onItemClick to the model.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel;
import ca.alrebex.app.android.viewmodel.GodModeViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Serves as the ClickCallback for both buttons; each ClickListener reports its id, 1 for the
 * secondary button and 2 for the action button.
 */
public class AppBarToolbarBinding2 extends AppBarFormBinding2 implements ClickListener.ClickCallback
{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the app bar and toolbar are located by resource id; the other views are found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Label, divider and subtitle have no public field and only receive the mock-mode visibility.
     */
    @NonNull
    private final android.widget.TextView label;

    @NonNull
    private final android.view.View divider;

    @NonNull
    private final android.widget.TextView subtitle;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // Bit flags marking which bindings must be re-evaluated on the next rebind
    private long mDirtyFlags;

    /**
     * Eleven slots are mapped in all; the app bar and toolbar take slots 9 and 10.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public AppBarToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        return;
    }

    private AppBarToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 is the root coordinator, 1 and 3 the spinners, 2, 4 and 5 the label, divider and
        // subtitle, 6 the container, 7 and 8 the secondary and action buttons; 6 is the number of
        // observable slots.
        super(bindingComponent, root, 6, (com.google.android.material.appbar.AppBarLayout) bindings[9], (com.google.android.material.button.MaterialButton) bindings[8], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.AppCompatSpinner) bindings[1], (com.google.android.material.button.MaterialButton) bindings[7], (androidx.appcompat.widget.AppCompatSpinner) bindings[3], (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[10]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.coordinator.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondSpinner.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.subtitle = (TextView) bindings[5];
        this.subtitle.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        // Listeners are created once here and attached in executeBindings only on a full pass,
        // when bit 64 is set.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Sets bit 64, so the first executeBindings refreshes every group and attaches the
        // listeners.
        this.invalidateAll();
        return;
    }

    /**
     * Each onChange handler sets one dirty bit and returns true only when the tag argument is 0,
     * which makes the framework schedule a rebind; any other tag returns false with the flags
     * untouched. Bit 16 marks the model itself.
     */
    private boolean onChangeModel(@Nullable GodModeViewModel model, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 16;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelCount(ObservableInt sourceIndex, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelTitle(@Nullable ObservableField<String> field, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 2;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelTags(@Nullable ObservableArrayList<String> list, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 4;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelFlag(@Nullable ObservableBoolean flag, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 8;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelItems(@Nullable ObservableArrayList<ApiServiceViewModel> list, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 32;
            }

            ret = true;
        }

        return ret;
    }

    /**
     * Bits: 1 source index, 2 selected environment, 4 environments, 8 mock mode, 16 model, 32
     * services, 64 full pass. Each group mask adds 16 and 64 to its own bits, so a new model or
     * invalidateAll reruns every group. Example: only bit 8 set gives 8 & 88 = 8 while 81, 86 and
     * 112 give 0, so only the visibility step runs.
     */
    @Override
    protected void executeBindings()
    {

        long dirtyFlags;
        @Nullable
        String godModeModelSelectedEnvironmentGet;

        int godModeModelSourceIndexGet;
        @Nullable
        ObservableField<String> godModeModelSelectedEnvironment;

        @Nullable
        androidx.databinding.ObservableBoolean godModeModelMockMode;

        @Nullable
        ObservableArrayList<String> godModeModelEnvironments;

        @Nullable
        ObservableArrayList<ApiServiceViewModel> godModeModelServices;

        @Nullable
        androidx.databinding.ObservableInt godModeModelSourceIndex;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another rebind instead of being dropped.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null model every value keeps its default below: 0, null, or false for the mock
        // flag.
        @Nullable
        GodModeViewModel model = this.model;
        godModeModelSelectedEnvironmentGet = null;

        godModeModelSourceIndexGet = 0;
        godModeModelSelectedEnvironment = null;

        godModeModelMockMode = null;
        godModeModelEnvironments = null;

        int godModeModelMockModeA = 0;
        godModeModelServices = null;

        godModeModelSourceIndex = null;

        if ((dirtyFlags & 127L) != 0L)
        {

            if ((dirtyFlags & 81L) != 0L)
            {
                if (model != null)
                {
                    godModeModelSourceIndex = model.getSourceIndex();
                }
                // Registration runs even with a null value, which detaches slot 0 from any
                // observable it watched before.
                super.updateRegistration(0, godModeModelSourceIndex);
                if (godModeModelSourceIndex != null)
                {
                    godModeModelSourceIndexGet = godModeModelSourceIndex.get();
                }
            }
            if ((dirtyFlags & 86L) != 0L)
            {
                if (model != null)
                {
                    godModeModelSelectedEnvironment = model.getSelectedEnvironment();
                    godModeModelEnvironments = model.getEnvironments();
                }
                super.updateRegistration(1, godModeModelSelectedEnvironment);
                super.updateRegistration(2, godModeModelEnvironments);
                if (godModeModelSelectedEnvironment != null)
                {
                    godModeModelSelectedEnvironmentGet = godModeModelSelectedEnvironment.get();
                }
            }
            if ((dirtyFlags & 88L) != 0L)
            {
                if (model != null)
                {
                    godModeModelMockMode = model.getMockMode();
                }
                super.updateRegistration(3, godModeModelMockMode);
                final boolean godModeModelMockModeBoolean = godModeModelMockMode != null ? godModeModelMockMode.get() : false;
                godModeModelMockModeA = Visibility.invisibleIf(godModeModelMockModeBoolean);
            }
            if ((dirtyFlags & 112L) != 0L)
            {
                if (model != null)
                {
                    godModeModelServices = model.getServices();
                }
                super.updateRegistration(5, godModeModelServices);
            }
        }
        if ((dirtyFlags & 64L) != 0L)
        {

            this.actionButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 81L) != 0L)
        {
            // Receives the index read above, or 0 when the model or its property is absent.
            SpinnerBindings.setCurrentSource(this.firstSpinner, godModeModelSourceIndexGet);
        }
        if ((dirtyFlags & 88L) != 0L)
        {
            // One visibility value goes to all five views, so they always share the same state.
            this.secondSpinner.setVisibility(godModeModelMockModeA);
            this.label.setVisibility(godModeModelMockModeA);
            this.divider.setVisibility(godModeModelMockModeA);
            this.subtitle.setVisibility(godModeModelMockModeA);
            this.container.setVisibility(godModeModelMockModeA);
        }
        if ((dirtyFlags & 86L) != 0L)
        {
            // The list and the selected value arrive together; either can be null.
            SpinnerBindings.setEnvironments(this.secondSpinner, godModeModelEnvironments, godModeModelSelectedEnvironmentGet);
        }
        if ((dirtyFlags & 112L) != 0L)
        {
            ViewBindingAdapters.bindServices(this.container, godModeModelServices, model);
        }
        return;
    }

    /**
     * True while any bit is set, that is between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean ret = false;

            if (this.mDirtyFlags == 0L)
            {
            }
            else
            {
                ret = true;
            }

            return ret;
        }
    }

    /**
     * Position is the id given to ClickListener, not a list index: 1, from the secondary button,
     * calls showDeactivateDialog and 2, from the action button, calls onClickClearImageCache. With
     * no model set, or any other id, a click does nothing.
     */
    @Override
    public final void onItemClick(int position, View item)
    {
        @Nullable
        GodModeViewModel model;

        switch (position)
        {
            case 1:
                model = this.model;
                final boolean hasModel = model != null;
                if (hasModel)
                {
                    model.showDeactivateDialog();
                }

                break;
            case 2:
                model = this.model;
                final boolean hasModelForCache = model != null;
                if (hasModelForCache)
                {
                    model.onClickClearImageCache();
                }

        }

        return;
    }

    /**
     * Replaces pending bits with 64 alone; every group mask includes 64, so the next pass still
     * refreshes everything.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
        return;
    }

    /**
     * Registering in slot 4 before storing makes the model's own change notices set bit 16;
     * setting bit 16 here makes every group re-read the new model, and 23 is the model's variable
     * id.
     */
    @Override
    public void setModel(@Nullable GodModeViewModel model)
    {
        super.updateRegistration(4, model);
        this.model = model;

        synchronized (this)
        {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
        return;
    }

    /**
     * Dispatches by slot, 0 to 5, to the handler whose cast matches what executeBindings
     * registered there; an unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int weakBindingTag)
    {
        boolean ret = false;

        if (localFieldId != 0)
        {
            if (localFieldId != 1)
            {
                if (localFieldId != 2)
                {
                    if (localFieldId != 3)
                    {
                        if (localFieldId != 4)
                        {
                            if (localFieldId != 5)
                            {
                            }
                            else
                            {
                                ret = this.onChangeModelItems((ObservableArrayList<ApiServiceViewModel>) object, weakBindingTag);
                            }
                        }
                        else
                        {
                            ret = this.onChangeModel((GodModeViewModel) object, weakBindingTag);
                        }
                    }
                    else
                    {
                        ret = this.onChangeModelFlag((ObservableBoolean) object, weakBindingTag);
                    }
                }
                else
                {
                    ret = this.onChangeModelTags((ObservableArrayList<String>) object, weakBindingTag);
                }
            }
            else
            {
                ret = this.onChangeModelTitle((ObservableField<String>) object, weakBindingTag);
            }
        }
        else
        {
            ret = this.onChangeModelCount((ObservableInt) object, weakBindingTag);
        }

        return ret;
    }

    /**
     * Only variable id 23, the model, is accepted; any other id returns false so the caller knows
     * it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled = false;
        if (23 == variableId)
        {
            this.setModel((GodModeViewModel) variable);
            handled = true;
        }

        return handled;
    }
}
