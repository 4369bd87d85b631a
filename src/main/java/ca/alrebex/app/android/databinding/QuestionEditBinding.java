/*
 * Binds a question layout to a QuestionViewModel and a QuestionResultListener. The root
 * ConstraintLayout holds a hint label, an answer EditText and an included layout. Setters and
 * observable callbacks only record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the flagged
 * view-model values, and pushes them to the views and to the included binding. The answer text is
 * two-way: viewModel.hint is written into answerInput, and edits flow back into viewModel.hint
 * through inverseTextListener.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import ca.alrebex.app.android.R;

public class QuestionEditBinding extends QuestionFreeTextBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four binding slots, as unpacked by the private constructor: 0 root layout, 1 hint label,
		// 2 answer input and 3 the included layout. setIncludes(0, ...) declares that the view in
		// slot 0 contains the include whose binding goes to slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0
				, new String[] {"inc_question_optional_submit_btn"}
				, new int[] {3}
				, new int[] {R.layout.inc_question_optional_submit_btn});
		// No view is looked up by id alone; every view used here comes from the binding slots.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Write-back half of the two-way text binding: on each text change the current string of
	 * answerInput is stored into viewModel.hint. mViewModel is read once into a local so the whole
	 * call uses one reference. If the model or its hint field is null, the edit is dropped.
	 */
	private InverseBindingListener inverseTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.hint.get()
			//         is viewModel.hint.set(textString)
			java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
			// localize variables for thread safety
			// viewModel
			ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mViewModel;
			// viewModel.hint != null
			boolean viewModelHintJavaLangObjectNull = false;
			// viewModel.hint
			androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelHint = viewModel.getHint();

				viewModelHintJavaLangObjectNull = (viewModelHint) != (null);
				if (viewModelHintJavaLangObjectNull) {




					viewModelHint.set(((java.lang.String) (textString)));
				}
			}
		}
	};
	/**
	 * One bit per dependency: 0x1 primaryColor, 0x2 the included binding, 0x4 textColor, 0x8 hint,
	 * 0x10 title, 0x20 accessibilityDesc, 0x40 the model, 0x80 the presenter and 0x100 full
	 * rebind. Starting at -1 (all bits) keeps the binding pending until the constructor's
	 * invalidateAll sets 0x100.
	 */
	private long dirtyFlags = -1L;

	public QuestionEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private QuestionEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 7 is the number of observable slots used by updateRegistration, numbered 0 to 6 as
		// dispatched in onFieldChange.
		super(bindingComponent, root, 7
				, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
				, (ca.alrebex.app.android.databinding.HeaderBinding) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		// Once mapBindings has located the views, their tags are cleared, and setRootTag links the
		// root view to this binding.
		this.answerInput.setTag(null);
		setContainedBinding(this.freeTextLayout);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		// Requests the first full bind; the views show nothing from the model until
		// executeBindings runs.
		invalidateAll();
	}

	/**
	 * Slots are filled in executeBindings: 0 primaryColor, 2 textColor, 3 hint, 4 title, 5
	 * accessibilityDesc and 6 the model, while slot 1 is the included binding. An unknown slot
	 * returns false, so no rebind is requested.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
			case 1:
				return onChangeSubmitButton((ca.alrebex.app.android.databinding.HeaderBinding) object, fieldId);
			case 2:
				return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
			case 3:
				return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4:
				return onChangeTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5:
				return onChangeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 6:
				return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Like every handler below, this sets its bit and returns true only for fieldId 0, the id an
	 * observable reports when its whole value changes. Any other property id is ignored.
	 */
	private boolean onChangeSubmitButton(ca.alrebex.app.android.databinding.HeaderBinding object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x40 is part of every value mask in executeBindings, so a model-level change rereads all
	 * five values and refreshes the include.
	 */
	private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x8 rewrites the answer input from viewModel.hint.
	 */
	private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 0 holds primaryColor, so this bit only drives the root background.
	 */
	private boolean onChangeVisibility(androidx.databinding.ObservableInt object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 5 holds accessibilityDesc; 0x20 updates the hint label's content description.
	 */
	private boolean onChangeError(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x4 recolors the answer text, its background tint and the hint label.
	 */
	private boolean onChangeTextColor(androidx.databinding.ObservableInt object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 4 holds title, so 0x10 refreshes the hint label's HTML text.
	 */
	private boolean onChangeTextValue(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and zeroing the flags under the lock means a change that arrives during this pass
		// sets fresh bits for a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelTitleGet = null;
		int viewModelTextColorGet = 0;
		java.lang.String viewModelAccessibilityDescGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
		// With a null model every value keeps its default (colors 0, strings null), and these
		// defaults are still applied to the views.
		ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = this.mViewModel;
		ca.alrebex.app.android.presenters.QuestionResultListener presenter = this.mPresenter;
		androidx.databinding.ObservableInt viewModelTextColor = null;
		java.lang.String viewModelHintGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
		int viewModelPrimaryColorGet = 0;
		androidx.databinding.ObservableField<java.lang.String> viewModelAccessibilityDesc = null;
		androidx.databinding.ObservableInt viewModelPrimaryColor = null;

		if ((dirtyFlags & 0x1ffL) != 0) {


			// 0x141 = full (0x100) | model (0x40) | primaryColor (0x1). For example, a new
			// primaryColor value sets only 0x1, so just this block and the background step run.
			if ((dirtyFlags & 0x141L) != 0) {

				if (viewModel != null) {
					// read viewModel.primaryColor
					viewModelPrimaryColor = viewModel.getPrimaryColor();
				}
				// Points slot 0 at the current observable, or unregisters it when null, so the old
				// object's later changes no longer mark this binding.
				updateRegistration(0, viewModelPrimaryColor);


				if (viewModelPrimaryColor != null) {
					// read viewModel.primaryColor.get()
					viewModelPrimaryColorGet = viewModelPrimaryColor.get();
				}
			}
			// Each value follows the same pattern: its own bit, 0x40 or 0x100 triggers a reread
			// and a re-registration in its slot.
			if ((dirtyFlags & 0x144L) != 0) {

				if (viewModel != null) {
					// read viewModel.textColor
					viewModelTextColor = viewModel.getTextColor();
				}
				updateRegistration(2, viewModelTextColor);


				if (viewModelTextColor != null) {
					// read viewModel.textColor.get()
					viewModelTextColorGet = viewModelTextColor.get();
				}
			}
			if ((dirtyFlags & 0x148L) != 0) {

				if (viewModel != null) {
					// read viewModel.hint
					viewModelHint = viewModel.getHint();
				}
				updateRegistration(3, viewModelHint);


				if (viewModelHint != null) {
					// read viewModel.hint.get()
					viewModelHintGet = viewModelHint.get();
				}
			}
			if ((dirtyFlags & 0x150L) != 0) {

				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.getTitle();
				}
				updateRegistration(4, viewModelTitle);


				if (viewModelTitle != null) {
					// read viewModel.title.get()
					viewModelTitleGet = viewModelTitle.get();
				}
			}
			if ((dirtyFlags & 0x160L) != 0) {

				if (viewModel != null) {
					// read viewModel.accessibilityDesc
					viewModelAccessibilityDesc = viewModel.getAccessibilityDesc();
				}
				updateRegistration(5, viewModelAccessibilityDesc);


				if (viewModelAccessibilityDesc != null) {
					// read viewModel.accessibilityDesc.get()
					viewModelAccessibilityDescGet = viewModelAccessibilityDesc.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x144L) != 0) {
			// api target 21
			if (getBuildSdkInt() >= 21) {

				// The tint list is built from the single text color, so every state shares it;
				// builds below 21 skip the tint but still get both text colors.
				this.answerInput.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTextColorGet));
			}
			this.answerInput.setTextColor(viewModelTextColorGet);
			this.hintText.setTextColor(viewModelTextColorGet);
		}
		// The hint value becomes the answer text, and inverseTextListener carries edits back the
		// other way.
		if ((dirtyFlags & 0x148L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, viewModelHintGet);
		}
		// The watcher is installed only on a full rebind because inverseTextListener is one fixed
		// object.
		if ((dirtyFlags & 0x100L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
		}
		// 0x180: the presenter changed, or a full rebind.
		if ((dirtyFlags & 0x180L) != 0) {
			// api target 1

			this.freeTextLayout.setHandler(presenter);
		}
		if ((dirtyFlags & 0x140L) != 0) {
			// api target 1

			this.freeTextLayout.setModel(viewModel);
		}
		if ((dirtyFlags & 0x141L) != 0) {
			// api target 1

			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelPrimaryColorGet));
		}
		if ((dirtyFlags & 0x160L) != 0) {
			// api target 4
			if (getBuildSdkInt() >= 4) {

				this.hintText.setContentDescription(viewModelAccessibilityDescGet);
			}
		}
		if ((dirtyFlags & 0x150L) != 0) {
			// api target 1

			TextViewBindings.setHtmlText(this.hintText, viewModelTitleGet);
		}
		// Runs the included binding's pending updates after its handler and model were set above.
		executeBindingsOn(freeTextLayout);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Plain assignment is enough because 0x100 is in every mask and so refreshes
				// everything.
				dirtyFlags = 0x100L;
		}
		// The include is invalidated too, since its own flags are separate from these.
		freeTextLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Work pending in the include also counts as pending here.
		if (freeTextLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable ids 11 and 23 are accepted; any other id returns false.
		if (11 == variableId) {
			setClickHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
		}
		else if (23 == variableId) {
			setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The presenter is not observed; only setting a new one (0x80) passes it to the included
	 * layout.
	 */
	public void setClickHandler(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Presenter) {
			this.mPresenter = Presenter;
		synchronized(this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel) {
		// Registering before storing means later notifications from this model set 0x40; null
		// unregisters the previous model.
		updateRegistration(6, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same lifecycle.
		this.freeTextLayout.setLifecycleOwner(lifecycleOwner);
	}
}
