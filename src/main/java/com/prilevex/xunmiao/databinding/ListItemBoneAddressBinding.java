/*
 * Binds one address row layout to a BoneAddressItemVM: it shows the full address, consignee,
 * consignee mobile and check icon, and wires row and action-text clicks to the model. Four
 * observables occupy registration slots 0 to 3 and map to dirty bits 1, 2, 4 and 8; bit 16 marks a
 * new model and bit 32 a full invalidation. Field callbacks and setViewModel set these bits under
 * the lock and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * matching observables and updates only the views whose mask overlaps them.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BoneAddressItemVM;

public class ListItemBoneAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Reused across passes and attached to actionText, where a click calls onEditClick.
     */
    private OnClickListenerImpl textClickListener;
    /**
     * Reused across passes and attached to rowLayout, where a click calls onItemClick.
     */
    private OnClickListenerImpl1 rowClickListener;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long dirtyFlags = -1L;
    /**
     * The image and text views are public so callers can reach them directly; the two layouts stay
     * private.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @Nullable
    private BoneAddressItemVM viewModel;

    public ListItemBoneAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots. mapBindings returns the 7 tagged views in an
        // order that differs from the field order: for example index 1 is rowLayout and index 6 is
        // titleText.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.rowLayout = (RelativeLayout) bindings[1];
        this.rowLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag((Object) null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag((Object) null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the highest bit used here and every mask includes it, so the next pass rebinds
            // every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 sets the model; other ids return false and leave the binding
        // unchanged.
        if (16 == variableId) {
            setViewModel((BoneAddressItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BoneAddressItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every field mask, so a new model re-reads all four observables and
            // rebuilds both click listeners.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BoneAddressItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N maps to bit 1 << N: 0 fullAddress, 1 checkIcon, 2 consignee, 3 consigneeMobile,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField) object, fieldId);
            case 1:
                return this.onIconChanged((ObservableField) object, fieldId);
            case 2:
                return this.onSubtitleChanged((ObservableField) object, fieldId);
            case 3:
                return this.onAmountChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the field dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock, so changes arriving mid-pass set new bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> btnTitle = null;
        String title = null;
        Drawable icon = null;
        String subtitle = null;
        String mobile = null;
        BoneAddressItemVM viewModel = this.viewModel;
        View.OnClickListener viewModelOnEditClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        // 63 covers bits 1 to 32. Example: setting consigneeMobile gives flags 8; 8 & 56 is
        // non-zero while 49, 50, 52 and 48 all give 0, so only amountText is updated.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModel != null) {
                    // btnTitle holds fullAddress, whose value goes to titleText.
                    btnTitle = viewModel.fullAddress;
                }
                // Registering a null observable drops slot 0's listener, so an old model stops
                // driving this row.
                updateRegistration(0, btnTitle);
                if (btnTitle != null) {
                    title = btnTitle.get();
                }
            }
            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<Drawable> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.checkIcon;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null) {
                    icon = observablefield.get();
                }
            }
            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.consignee;
                }
                updateRegistration(2, observablefield);
                if (observablefield != null) {
                    subtitle = observablefield.get();
                }
            }
            // This block reads no observable and runs only for a new model or a full invalidation.
            // With a null model both listeners stay null and are cleared on the views below.
            if ((dirtyFlags & 48L) != 0L) {
                if (viewModel != null) {
                    if (this.textClickListener == null) {
                        this.textClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnEditClickAndroidViewViewOnClickListener = this.textClickListener.withViewModel(viewModel);
                    if (this.rowClickListener == null) {
                        this.rowClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnItemClickAndroidViewViewOnClickListener = this.rowClickListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.consigneeMobile;
                }
                updateRegistration(3, observablefield);
                if (observablefield != null) {
                    mobile = observablefield.get();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
        }
        if ((dirtyFlags & 48L) != 0L) {
            // Row clicks go to onItemClick and action-text clicks go to onEditClick.
            this.rowLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelOnEditClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 56L) != 0L) {
            // amountText shows the consignee mobile value.
            TextViewBindingAdapter.setText(this.amountText, mobile);
        }
    }

    @NonNull
    public static ListItemBoneAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBoneAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemBoneAddressBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_bone_address, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ListItemBoneAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBoneAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then binds through
        // bind, which checks the tag.
        return bind(inflater.inflate(R.layout.list_item_bone_address, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemBoneAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBoneAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/list_item_bone_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBoneAddressBinding(bindingComponent, view);
    }

    static {
        // No included layouts and no id-only views, so all seven views are found through their
        // tags.
        includedLayouts = null;
        viewIds = null;
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private BoneAddressItemVM viewModel;

        public OnClickListenerImpl1(){
        }

        public OnClickListenerImpl1 withViewModel(BoneAddressItemVM BoneAddressItemVM) {
            this.viewModel = BoneAddressItemVM;
            // Returns null for a null model so no listener is attached. Otherwise it returns this
            // reused instance, now holding the new model.
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onItemClick(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private BoneAddressItemVM viewModel;

        public OnClickListenerImpl(){
        }

        public OnClickListenerImpl withViewModel(BoneAddressItemVM BoneAddressItemVM) {
            this.viewModel = BoneAddressItemVM;
            // Same contract as OnClickListenerImpl1, but a click calls onEditClick.
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onEditClick(view);
        }
    }
}
