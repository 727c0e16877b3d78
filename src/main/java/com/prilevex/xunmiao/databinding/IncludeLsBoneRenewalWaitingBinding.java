/*
 * Binds a LinearLayout-rooted view to an LSRenewalWaitingVM through the model's view object. Its
 * visible flag decides visibility of the root. repayingMoney fills titleText, tipMessage (a
 * Spanned) fills descriptionText, and the SpannableString titleText fills renewalButton, which
 * also sends clicks to onDetailClick. Each of the four observables owns one dirty bit. The view
 * model owns bit 4 and a full rebind owns bit 5. Setters and callbacks only OR in bits and request
 * a rebind, and executeBindings takes and clears the bits and updates only the views whose mask
 * matches. Static bind/inflate helpers check the root tag before building the binding.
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
import com.prilevex.xunmiao.bone.vm.LSRenewalWaitingVM;
import com.framework.core.XMLBinding;

public class IncludeLsBoneRenewalWaitingBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	/**
	 * Holds one entry, putting the bone_repay_renewal view in slot 4 of the bindings array.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	@NonNull
	public final TextView repayRenewalText;
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	private final TextView titleText;
	@NonNull
	private final TextView descriptionText;
	@NonNull
	public final TextView renewalButton;
	/**
	 * Created lazily on the first rebind with a view model, then reused and re-pointed at each new
	 * model.
	 */
	private OnClickListenerImpl clickListener;
	@Nullable
	private LSRenewalWaitingVM viewModel;
	// bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
	private long dirtyFlags = -1;

	static {
		viewIdMap.put(R.id.bone_repay_renewal, 4);
	}

	public IncludeLsBoneRenewalWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the number of observable fields watched, local ids 0 to 3 as dispatched in
		// onFieldChange.
		super(bindingComponent, root, 4);
		// Collects 5 views: slots 0 to 3 by binding tag, slot 4 through viewIdMap.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
		// Slot 4 is only exposed as a public field; no expression writes to it, so its tag is left
		// as is.
		this.repayRenewalText = (TextView) bindings[4];
		this.rootView = (LinearLayout) bindings[0];
		// Tags on the bound views are cleared once they are held, since they only served to find
		// them during mapping.
		this.rootView.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.descriptionText = (TextView) bindings[2];
		this.descriptionText.setTag(null);
		this.renewalButton = (TextView) bindings[3];
		this.renewalButton.setTag(null);
		setRootTag(root);
		// Sets bit 5 alone in place of the initial -1; every mask below includes 0x20, so the
		// first pass fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is the full-rebind bit, present in each mask executeBindings tests.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
			setViewModel((LSRenewalWaitingVM) variable);
		} else {
			// Ids other than the view model id leave everything unchanged and return false.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable LSRenewalWaitingVM ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 4 (0x10) is part of every mask below, so a new model reapplies all four views
			// and the listener.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Nullable
	public LSRenewalWaitingVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids 0 to 3 follow the updateRegistration slots: repayingMoney, visible, tipMessage
		// and titleText.
		switch (localFieldId) {
		case 0:
			return onChangeViewText((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeViewFlag((ObservableBoolean) object, fieldId);
		case 2:
			return onChangeViewDescription((ObservableField<android.text.Spanned>) object, fieldId);
		case 3:
			return onChangeViewSpan((ObservableField<android.text.SpannableString>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewText(ObservableField<String> ViewText, int fieldId) {
		// Only a whole-object change counts; other field ids return false without marking
		// anything.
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

	private boolean onChangeViewDescription(ObservableField<android.text.Spanned> ViewDescription, int fieldId) {
		if (fieldId == com.prilevex.xunmiao.BR._all) {
			synchronized (this) {
				// Bit 2 belongs to tipMessage and is tested through mask 0x34, which drives
				// descriptionText.
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewSpan(ObservableField<android.text.SpannableString> ViewSpan, int fieldId) {
		if (fieldId == com.prilevex.xunmiao.BR._all) {
			synchronized (this) {
				// Bit 3 belongs to the model's SpannableString titleText, which is shown on
				// renewalButton, not on the titleText view.
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are snapshotted and reset in one locked step, so changes made during this pass
		// mark bits for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewFlagGet = false;
		com.prilevex.xunmiao.bone.vm.LSRenewalWaitingVM viewModel = this.viewModel;
		java.lang.String viewTextGet = null;
		ObservableBoolean viewModelViewObject = null;
		android.databinding.ObservableField<String> viewModelViewViewText = null;
		android.databinding.ObservableField<android.text.Spanned> viewModelViewViewDescription = null;
		com.prilevex.xunmiao.bone.vm.LSRenewalWaitingVM.RenewalWaitingView viewModelView = null;
		android.databinding.ObservableField<android.text.SpannableString> viewModelViewViewSpan = null;
		android.text.SpannableString viewSpanGet = null;
		android.text.Spanned viewDescriptionGet = null;
		OnClickListenerImpl viewModelOnDetailClickListener = null;

		// 0x3f covers all six bits; the model's view object is only looked up when something is
		// dirty.
		if ((dirtyFlags & 0x3fL) != 0) {

			viewModelView = ((viewModel != null) ? viewModel.view : null);

			// 0x30 is model or full rebind; observable changes alone never replace the click
			// listener.
			if ((dirtyFlags & 0x30L) != 0) {

				if (viewModel != null) {
					if (clickListener == null) {
						clickListener = new OnClickListenerImpl();
					}
					viewModelOnDetailClickListener = clickListener.setViewModel(viewModel);
				}
			}

			// Example: repayingMoney changes, setting 0x1; 0x1 & 0x31 is nonzero so titleText is
			// refreshed, while 0x1 & 0x32, 0x34 and 0x38 are all zero.
			if ((dirtyFlags & 0x31L) != 0) {

				viewModelViewViewText = ((viewModelView != null) ? viewModelView.repayingMoney : null);
				// Re-points local field 0 at the current repayingMoney so its later changes arrive
				// through onFieldChange; a null model or view passes null.
				updateRegistration(0, viewModelViewViewText);

				if (viewModelViewViewText != null) {
					viewTextGet = viewModelViewViewText.get();
				}
			}

			if ((dirtyFlags & 0x32L) != 0) {

				viewModelViewObject = ((viewModelView != null) ? viewModelView.visible : null);
				updateRegistration(1, viewModelViewObject);

				if (viewModelViewObject != null) {
					viewFlagGet = viewModelViewObject.get();
				}
			}

			// With a null model, view or tipMessage, viewDescriptionGet stays null and null is
			// passed to descriptionText.
			if ((dirtyFlags & 0x34L) != 0) {

				viewModelViewViewDescription = ((viewModelView != null) ? viewModelView.tipMessage : null);
				updateRegistration(2, viewModelViewViewDescription);

				if (viewModelViewViewDescription != null) {
					viewDescriptionGet = viewModelViewViewDescription.get();
				}
			}

			if ((dirtyFlags & 0x38L) != 0) {

				viewModelViewViewSpan = ((viewModelView != null) ? viewModelView.titleText : null);
				updateRegistration(3, viewModelViewViewSpan);

				if (viewModelViewViewSpan != null) {
					viewSpanGet = viewModelViewViewSpan.get();
				}
			}
		}
		// If visible cannot be reached through the model, viewFlagGet stays false and false is
		// passed for the root.
		if ((dirtyFlags & 0x32L) != 0) {

			XMLBinding.setVisible(this.rootView, viewFlagGet);
		}
		// The titleText view shows repayingMoney, not the model field that shares its name.
		if ((dirtyFlags & 0x31L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, viewTextGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.descriptionText, viewDescriptionGet);
		}
		// renewalButton takes both the click listener (mask 0x30) and the span text (mask 0x38),
		// each applied only when its own bits are dirty.
		if ((dirtyFlags & 0x30L) != 0) {

			// A null model gives a null listener here, which clears any earlier one.
			this.renewalButton.setOnClickListener(viewModelOnDetailClickListener);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			TextViewBindingAdapter.setText(this.renewalButton, viewSpanGet);
		}
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (IncludeLsBoneRenewalWaitingBinding) DataBindingUtil.inflate(inflater,
				com.prilevex.xunmiao.R.layout.include_ls_bone_renewal_waiting, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates detached, with no parent, and passes through bind, so the tag check runs here
		// too.
		return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_ls_bone_renewal_waiting, null, false),
				bindingComponent);
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeLsBoneRenewalWaitingBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout is accepted; any other tag, including none, throws a
		// RuntimeException.
		if (!"layout/include_ls_bone_renewal_waiting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IncludeLsBoneRenewalWaitingBinding(bindingComponent, view);
	}

	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private LSRenewalWaitingVM value;

		public OnClickListenerImpl setViewModel(LSRenewalWaitingVM value) {
			this.value = value;
			// Returns null for a null model so that no listener is installed that would call into
			// nothing.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Reached only when installed, which means value was non-null at the last rebind.
			this.value.onDetailClick(arg0);
		}
	}
}
