/*
 * Binds the mall fragment layout to an LSMallVM view model. setViewModel and the observable
 * callbacks only set bits in dirtyFlags. executeBindings later takes those bits and pushes just
 * the affected values into the views. The model state drives the empty-state view and which of the
 * state view or list is visible. The items, item view selector and adapter listener feed the
 * RecyclerView adapter, and the pull-to-refresh listener is bound to the list. updateRegistration
 * re-subscribes to whichever observables the current view model holds, so swapping view models
 * moves the listeners too.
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
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.LSMallVM;
import com.prilevex.xunmiao.mall.vm.MallListItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.ModelView;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentLsMallBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		// These two views carry no binding expression, so they are found by id; the values are
		// their slots in the mapBindings array, after the tagged root (0), list (1) and state view
		// (2).
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.fragment_ls_mall_title, 3);
		viewIdMap.put(R.id.ptr_mall_content, 4);
	}

	@NonNull
	public final RelativeLayout titleView;
	@Nullable
	private LSMallVM viewModel;
	// one bit per observed field plus the view model and the initial bind
	private long dirtyFlags = -1;
	@NonNull
	public final ModelView stateView;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	public final RecyclerView contentList;
	@NonNull
	public final PtrClassicFrameLayout refreshLayout;

	public FragmentLsMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the number of observable slots (local ids 0 to 3) handled by onFieldChange;
		// mapBindings returns 5 views, three tagged plus the two from viewIdMap.
		super(bindingComponent, root, 4);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
		this.titleView = (RelativeLayout) bindings[3];
		this.rootLayout = (RelativeLayout) bindings[0];
		// The layout tags served only to locate views in mapBindings, so they are cleared;
		// setRootTag then marks the root as belonging to this binding.
		this.rootLayout.setTag(null);
		this.stateView = (ModelView) bindings[2];
		this.stateView.setTag(null);
		this.refreshLayout = (PtrClassicFrameLayout) bindings[4];
		this.contentList = (RecyclerView) bindings[1];
		this.contentList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bits used here are 0x1 for the state object, 0x2 for the refresh listener, 0x4 for
			// the items, 0x8 for the adapter listener, 0x10 for the view model, 0x20 for state
			// property 11 and 0x40 for a full rebind. Every mask in executeBindings includes 0x40,
			// so setting only it runs all blocks.
			dirtyFlags = 0x40L;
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
		// Only variable id 16 is applied; any other id changes nothing and returns false.
		if (16 == variableId) {
			setViewModel((LSMallVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable LSMallVM viewModel) {
		// 0x10 is in every data mask, so a new or null view model re-reads every field and
		// re-registers their listeners.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Nullable
	public LSMallVM getViewModel() {
		return viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateRegistration slots in executeBindings; returning true makes
		// the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onStateChanged((ModelState) object, fieldId);
			case 1:
				return onRefreshListenerChanged((ObservableField<ViewBindingAdapter.PullToRefreshListener>) object, fieldId);
			case 2:
				return onItemsChanged((AlaObservableArrayList<MallListItemVM>) object, fieldId);
			case 3:
				return onAdapterListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
		}
		return false;
	}

	private boolean onStateChanged(ModelState modelState, int fieldId) {
		// Field id 0 means the state object itself changed; property id 11 sets only 0x20; any
		// other property returns false and schedules nothing.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 11) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onRefreshListenerChanged(ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onItemsChanged(AlaObservableArrayList<MallListItemVM> items, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onAdapterListenerChanged(ObservableField<RecyclerViewAdapterListener> adapterListener, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
		// the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelStateVisible = false;
		boolean contentListVisible = false;
		ItemViewSelector<MallListItemVM> viewModelItemViewSelector = null;
		LSMallVM viewModel = this.viewModel;
		RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
		AlaObservableArrayList<MallListItemVM> viewModelItems = null;
		ObservableField<RecyclerViewAdapterListener> viewModelAdapterListener = null;
		ObservableField<ViewBindingAdapter.PullToRefreshListener> viewModelPullToRefreshListener = null;
		ModelState viewModelModelState = null;
		ViewBindingAdapter.PullToRefreshListener viewModelPullToRefreshListenerGet = null;

		// Example: only the items list changes, so 0x4 is set; 0x4 & 0x71 and 0x4 & 0x52 are zero,
		// 0x4 & 0x5c is not, so only setAdapter runs below.
		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x71L) != 0) {
				// With a null view model all values stay null or false, updateRegistration with
				// null drops the old listener, and the state view ends hidden with the list shown.
				if (viewModel != null) {
					viewModelModelState = viewModel.modelState;
				}
				updateRegistration(0, viewModelModelState);

				if (viewModelModelState != null) {
					viewModelStateVisible = viewModelModelState.isEmpty();
				}
				// the list is shown whenever the state view is hidden
				contentListVisible = !viewModelStateVisible;
			}
			if ((dirtyFlags & 0x5cL) != 0) {
				if (viewModel != null) {
					viewModelItemViewSelector = viewModel.itemViewSelector;
					viewModelItems = viewModel.items;
					viewModelAdapterListener = viewModel.adapterListener;
				}
				// Items and adapter listener share one block because setAdapter takes both; a
				// change to either re-passes the current value of each.
				updateRegistration(2, viewModelItems);
				updateRegistration(3, viewModelAdapterListener);

				if (viewModelAdapterListener != null) {
					viewModelAdapterListenerGet = viewModelAdapterListener.get();
				}
			}
			if ((dirtyFlags & 0x52L) != 0) {
				if (viewModel != null) {
					viewModelPullToRefreshListener = viewModel.pullToRefreshListener;
				}
				updateRegistration(1, viewModelPullToRefreshListener);

				if (viewModelPullToRefreshListener != null) {
					viewModelPullToRefreshListenerGet = viewModelPullToRefreshListener.get();
				}
			}
		}
		// 0x51 leaves out 0x20, so a property 11 change refreshes the visibility calls below
		// without calling setEmptyState.
		if ((dirtyFlags & 0x51L) != 0) {
			this.stateView.setEmptyState(viewModelModelState);
		}
		if ((dirtyFlags & 0x71L) != 0) {
			XMLBinding.setVisible(this.stateView, viewModelStateVisible);
			XMLBinding.setVisible(this.contentList, contentListVisible);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// Uses no view model value, so it runs only on a full rebind.
			BindingRecyclerViewAdapters.setLayoutManager(this.contentList, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x5cL) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.contentList, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
		}
		if ((dirtyFlags & 0x52L) != 0) {
			// The listener is re-bound on the list itself when its field, the view model or a full
			// rebind marks it dirty.
			ViewBindingAdapter.bindPullToRefresh(this.contentList, viewModelPullToRefreshListenerGet, 0, (View) null);
		}
	}

	@NonNull
	public static FragmentLsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentLsMallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ls_mall, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentLsMallBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and unattached, then passes through bind so the root tag is
		// checked.
		return bind(inflater.inflate(R.layout.fragment_ls_mall, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentLsMallBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentLsMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Any view without this layout's root tag, including an untagged one, is rejected before
		// mapping.
		if (!"layout/fragment_ls_mall_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentLsMallBinding(bindingComponent, view);
	}

}
