/*
 * Binds a LinearLayout-rooted view to an LSBoneNotAuthVM: the visible flag of the model's authView
 * decides visibility of the root, its reminderText fills the label, and the action button forwards
 * clicks to onLoginClick. Setters and observable callbacks only OR bits into dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and reapplies only the views
 * whose masks match. The static bind/inflate helpers build the binding from a view whose tag names
 * this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneNotAuthVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeLsBoneNotAuthBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	private final NoDoubleClickButton actionButton;
	@NonNull
	private final TextView labelText;
	@NonNull
	public final TextView boneText;
	@NonNull
	public final TextView costText;
	@NonNull
	public final TextView speedText;
	/**
	 * Created on the first rebind that has a view model and reused after that, so the button's
	 * listener object is the same across rebinds.
	 */
	private OnClickListenerImpl clickListener;
	@Nullable
	private LSBoneNotAuthVM viewModel;
	// bit 0: text field, bit 1: visibility flag, bit 2: view model, bit 3: full rebind
	private long dirtyFlags = -1;

	static {
		// Slots 3 to 5 only hold views for the public fields; no expression writes to them, so
		// their tags are never cleared below.
		viewIdMap.put(R.id.tv_bone_not_auth_bone, 3);
		viewIdMap.put(R.id.tv_bone_not_auth_speed, 4);
		viewIdMap.put(R.id.tv_bone_not_auth_cost, 5);
	}

	public IncludeLsBoneNotAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 2 is the number of observable fields this binding watches, matching local ids 0
		// (reminderText) and 1 (visible) in onFieldChange.
		super(bindingComponent, root, 2);
		// Collects 6 views (slots 0 to 5) from the tree: tagged views by their tag, the others
		// through viewIdMap.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
		this.rootView = (LinearLayout) bindings[0];
		// The tag was only needed to find the view while mapping, so it is cleared once the view
		// is held in a field.
		this.rootView.setTag(null);
		this.actionButton = (NoDoubleClickButton) bindings[1];
		this.actionButton.setTag(null);
		this.labelText = (TextView) bindings[2];
		this.labelText.setTag(null);
		this.boneText = (TextView) bindings[3];
		this.costText = (TextView) bindings[5];
		this.speedText = (TextView) bindings[4];
		setRootTag(root);
		// Replaces the initial -1 with bit 3 alone; every mask in executeBindings includes 0x8, so
		// the first pass applies every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from any setter or field change until executeBindings copies and zeroes
			// the flags.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 16 is the generated id of the view model variable
		if (16 == variableId) {
			setViewModel((LSBoneNotAuthVM) variable);
		} else {
			// Any other id is reported as not set, so a caller can tell the variable does not
			// exist in this layout.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable LSBoneNotAuthVM ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 2 falls under masks 0xc, 0xd and 0xe, so a new model redoes the listener, the
			// label and the visibility.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Nullable
	public LSBoneNotAuthVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local ids match the updateRegistration slots in executeBindings; unknown ids return
		// false and mark nothing.
		switch (localFieldId) {
		case 0:
			return onChangeViewText((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeViewFlag((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewText(ObservableField<String> ViewText, int fieldId) {
		// Only a whole-object change notice marks the label dirty; any other field id returns
		// false and leaves the flags alone.
		if (fieldId == com.prilevex.xunmiao.BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewFlag(ObservableBoolean Flag, int fieldId) {
		if (fieldId == com.prilevex.xunmiao.BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and zeroed under the lock, so a change that arrives while views are
		// updated sets fresh bits for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewFlagGet = false;
		ObservableBoolean viewModelViewObject = null;
		com.prilevex.xunmiao.bone.vm.LSBoneNotAuthVM viewModel = this.viewModel;
		OnClickListenerImpl viewModelOnLoginClickAndroidViewViewOnClickListener = null;
		String viewModelViewViewTextGet = null;
		com.prilevex.xunmiao.bone.vm.LSBoneNotAuthVM.NotAuthView viewModelView = null;
		android.databinding.ObservableField<String> viewModelViewViewText = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xc is view model or full rebind; changes to the observables alone do not touch the
			// click listener.
			if ((dirtyFlags & 0xcL) != 0) {

				if (viewModel != null) {
					if (clickListener == null) {
						clickListener = new OnClickListenerImpl();
					}
					viewModelOnLoginClickAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
				}
			}
			// Read on every pass with any bit set, because both observable branches below need it.
			viewModelView = ((viewModel != null) ? viewModel.authView : null);

			// Example: a reminderText change sets 0x1; 0x1 & 0xd is nonzero so the label is
			// refreshed, while 0x1 & 0xe is zero so visibility is skipped.
			if ((dirtyFlags & 0xdL) != 0) {

				viewModelViewViewText = ((viewModelView != null) ? viewModelView.reminderText : null);
				// Points local field 0 at the current reminderText, so its later changes reach
				// onFieldChange; with a null model or view the slot is given null.
				updateRegistration(0, viewModelViewViewText);

				if (viewModelViewViewText != null) {
					viewModelViewViewTextGet = viewModelViewViewText.get();
				}
			}

			if ((dirtyFlags & 0xeL) != 0) {

				viewModelViewObject = ((viewModelView != null) ? viewModelView.visible : null);
				updateRegistration(1, viewModelViewObject);

				if (viewModelViewObject != null) {
					viewFlagGet = viewModelViewObject.get();
				}
			}
		}
		// If the model, its authView or visible is null, viewFlagGet stays false and false is
		// passed for the root.
		if ((dirtyFlags & 0xeL) != 0) {

			XMLBinding.setVisible(this.rootView, viewFlagGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// With no view model the listener variable is null, so the button's listener is
			// cleared.
			this.actionButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			TextViewBindingAdapter.setText(this.labelText, viewModelViewViewTextGet);
		}
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (IncludeLsBoneNotAuthBinding) DataBindingUtil.inflate(inflater,
				com.prilevex.xunmiao.R.layout.include_ls_bone_not_auth, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then goes through bind, so the root tag check
		// still applies.
		return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_ls_bone_not_auth, null, false),
				bindingComponent);
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneNotAuthBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag; a view from another layout throws here instead of
		// failing on a cast in mapBindings.
		if (!"layout/include_ls_bone_not_auth_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IncludeLsBoneNotAuthBinding(bindingComponent, view);
	}

	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private LSBoneNotAuthVM value;

		public OnClickListenerImpl setViewModel(LSBoneNotAuthVM value) {
			this.value = value;
			// Returning null for a null model lets executeBindings clear the button listener
			// instead of installing one that would call a null model.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// value is non-null whenever this listener is installed, since setViewModel returns
			// null otherwise.
			this.value.onLoginClick(arg0);
		}
	}
}
