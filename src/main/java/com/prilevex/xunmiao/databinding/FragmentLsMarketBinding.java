/*
 * Binds the market fragment layout to an LSMarketVM view model using dirty bits. setViewModel and
 * the observable callbacks set bits, and executeBindings takes and clears them to update only what
 * changed. The model state feeds the empty-state view and that view's visibility. The items, item
 * view selector and adapter listener feed the RecyclerView adapter. Only the state view's
 * visibility is bound; the list's visibility is not set here.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSMarketItemVM;
import com.prilevex.xunmiao.bone.vm.LSMarketVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentLsMarketBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		// With no id map, mapBindings finds only the three tagged views: root at 0, list at 1,
		// state view at 2.
		viewIdMap = null;
	}

	@Nullable
	private LSMarketVM viewModel;
	// one bit per observed field plus the view model and the initial bind
	private long dirtyFlags = -1;
	@NonNull
	public final ModelView stateView;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final RecyclerView contentList;

	public FragmentLsMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three observable slots: 0 model state, 1 items, 2 adapter listener.
		super(bindingComponent, root, 3);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.stateView = (ModelView) bindings[2];
		this.stateView.setTag(null);
		this.contentList = (RecyclerView) bindings[1];
		this.contentList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bits used here are 0x1 for the state object, 0x2 for the items, 0x4 for the adapter
			// listener, 0x8 for the view model, 0x10 for state property 11 and 0x20 for a full
			// rebind. Every mask below includes 0x20, so setting only it runs all blocks.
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
		// Only variable id 16 is applied; other ids return false.
		if (16 == variableId) {
			setViewModel((LSMarketVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable LSMarketVM viewModel) {
		// 0x8 is in every data mask, so a new or null view model re-reads and re-registers every
		// observed field.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Nullable
	public LSMarketVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onStateChanged((ModelState) object, fieldId);
			case 1:
				return onItemsChanged((AlaObservableArrayList<LSMarketItemVM>) object, fieldId);
			case 2:
				return onAdapterListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
		}
		return false;
	}

	private boolean onStateChanged(ModelState modelState, int fieldId) {
		// Property id 11 sets 0x10, which is outside the 0x29 mask, so isEmpty is re-evaluated for
		// visibility without calling setEmptyState; other property ids return false and schedule
		// nothing.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 11) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onItemsChanged(AlaObservableArrayList<LSMarketItemVM> items, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onAdapterListenerChanged(ObservableField<RecyclerViewAdapterListener> adapterListener, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taken and cleared under the lock so changes during the pass set bits for the next
			// one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelStateVisible = false;
		ItemViewSelector<LSMarketItemVM> viewModelItemViewSelector = null;
		LSMarketVM viewModel = this.viewModel;
		RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
		AlaObservableArrayList<LSMarketItemVM> viewModelItems = null;
		ObservableField<RecyclerViewAdapterListener> viewModelAdapterListener = null;
		ModelState viewModelModelState = null;

		// Example: the adapter listener changes, setting 0x4; 0x4 & 0x39 is zero and 0x4 & 0x2e is
		// not, so only the adapter inputs are re-read and setAdapter runs, leaving the state view
		// untouched.
		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x39L) != 0) {
				if (viewModel != null) {
					viewModelModelState = viewModel.modelState;
				}
				// Registering slot 0 drops the listener on any previous state object; with null
				// nothing is observed and the state view ends hidden.
				updateRegistration(0, viewModelModelState);

				if (viewModelModelState != null) {
					viewModelStateVisible = viewModelModelState.isEmpty();
				}
			}
			if ((dirtyFlags & 0x2eL) != 0) {
				if (viewModel != null) {
					viewModelItemViewSelector = viewModel.itemViewSelector;
					viewModelItems = viewModel.items;
					viewModelAdapterListener = viewModel.adapterListener;
				}
				updateRegistration(1, viewModelItems);
				updateRegistration(2, viewModelAdapterListener);

				if (viewModelAdapterListener != null) {
					viewModelAdapterListenerGet = viewModelAdapterListener.get();
				}
			}
		}
		if ((dirtyFlags & 0x29L) != 0) {
			this.stateView.setEmptyState(viewModelModelState);
		}
		if ((dirtyFlags & 0x39L) != 0) {
			XMLBinding.setVisible(this.stateView, viewModelStateVisible);
		}
		// Uses no view model value, so it runs only on a full rebind.
		if ((dirtyFlags & 0x20L) != 0) {
			BindingRecyclerViewAdapters.setLayoutManager(this.contentList, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x2eL) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.contentList, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
		}
	}

	@NonNull
	public static FragmentLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentLsMarketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ls_market, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentLsMarketBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent and passes through bind's tag check.
		return bind(inflater.inflate(R.layout.fragment_ls_market, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentLsMarketBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view without this layout's root tag is rejected before any mapping.
		if (!"layout/fragment_ls_market_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentLsMarketBinding(bindingComponent, view);
	}

}
