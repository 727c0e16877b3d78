/*
 * Binds one card row layout to an LSBindCardItemVM. The constructor finds the five views.
 * executeBindings copies the model's bankIcon, bankName, invalidDesc and selected values into the
 * icon, title, subtitle and badge, and sets a click handler on the row. Changes come through
 * setViewModel or through notifications from the four observables, and both only set bits in
 * dirtyFlags under the binding's lock and ask for a rebind. executeBindings then takes and clears
 * those bits in one step and refreshes only the views whose masks overlap them.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSBindCardItemVM;
import com.framework.core.XMLBinding;

public class ListItemLsBindCardListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView cardIcon;
    @NonNull
    private final TextView cardTitle;
    @NonNull
    private final TextView cardSubtitle;
    @NonNull
    private final ImageView cardBadge;
    @Nullable
    private LSBindCardItemVM viewModel;
    private OnClickListenerImpl clickListener;
    /**
     * Bits of pending work: 0x1 bankIcon, 0x2 bankName, 0x4 selected, 0x8 invalidDesc, 0x10 a new
     * view model, 0x20 a full refresh. The -1 start value is replaced by invalidateAll at the end
     * of the constructor.
     */
    private long dirtyFlags = -1;

    public ListItemLsBindCardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves four observable slots, matching registration ids 0 to 3 used
        // in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 4);
        // Five entries, one per tagged view, at indexes 0 to 4. No views are found by id or
        // through included layouts, because both tables are null. Each setTag(null) below clears
        // the tag that the lookup relied on.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cardIcon = (ImageView) bindings[1];
        this.cardIcon.setTag(null);
        this.cardTitle = (TextView) bindings[2];
        this.cardTitle.setTag(null);
        this.cardSubtitle = (TextView) bindings[3];
        this.cardSubtitle.setTag(null);
        this.cardBadge = (ImageView) bindings[4];
        this.cardBadge.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first executeBindings passes every mask and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which loses nothing, because 0x20 already lies in
            // every refresh mask.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call or notification until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied. A value of the wrong type fails at the cast.
        if (16 == variableId) {
            setViewModel((LSBindCardItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSBindCardItemVM viewModel) {
        // Only this bit is ORed in. 0x10 lies in every mask, so the next pass rereads all four
        // observables from the new model, moves the registrations to them and rebuilds the click
        // listener.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBindCardItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so cases 0 to 3 follow the
        // order of executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFieldTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFlagVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFieldSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers marks only its own bit when fieldId is 0 and returns true. Any
     * other fieldId returns false and leaves dirtyFlags as it was.
     */
    private boolean onChangeFieldIcon(ObservableField<String> FieldIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldTitle(ObservableField<String> FieldTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagVisible(ObservableBoolean FlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldSubtitle(ObservableField<String> FieldSubtitle, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A notification that arrives while the
        // views are being updated then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fieldSubtitleGet = null;
        java.lang.String fieldIconGet = null;
        java.lang.String fieldTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean flagVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> fieldIcon = null;
        com.prilevex.xunmiao.auth.vm.LSBindCardItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> fieldTitle = null;
        android.databinding.ObservableBoolean flagVisible = null;
        android.databinding.ObservableField<java.lang.String> fieldSubtitle = null;

        // 0x3f covers all six bits. Each block below reads its observable only when its own bit,
        // 0x10 or 0x20 is set. Example: if only bankName changed, flags are 0x2; 0x2 & 0x31 is 0,
        // so the icon is skipped, while 0x2 & 0x32 is nonzero, so the title is reread.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankIcon
                        fieldIcon = viewModel.bankIcon;
                    }
                // With a null view model, fieldIcon stays null, nothing is registered in slot 0,
                // and a null URL reaches loadImage.
                updateRegistration(0, fieldIcon);


                if (fieldIcon != null) {
                    // read viewModel.bankIcon.get()
                    fieldIconGet = fieldIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        fieldTitle = viewModel.bankName;
                    }
                updateRegistration(1, fieldTitle);


                if (fieldTitle != null) {
                    // read viewModel.bankName.get()
                    fieldTitleGet = fieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        flagVisible = viewModel.selected;
                    }
                // A missing model or observable leaves flagVisibleGet false, so setVisible
                // receives false for the badge.
                updateRegistration(2, flagVisible);


                if (flagVisible != null) {
                    // read viewModel.selected.get()
                    flagVisibleGet = flagVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invalidDesc
                        fieldSubtitle = viewModel.invalidDesc;
                    }
                updateRegistration(3, fieldSubtitle);


                if (fieldSubtitle != null) {
                    // read viewModel.invalidDesc.get()
                    fieldSubtitleGet = fieldSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (clickListener == null) {
                            // Created once and then reused; withViewModel only swaps the model it
                            // forwards to. With a null model the local listener stays null.
                            clickListener = new OnClickListenerImpl();
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = clickListener.withViewModel(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs only for a new model or a full refresh, because the listener depends on the
            // model itself and not on any observable. With a null model this clears the row's
            // listener.
            this.root.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view write uses the same mask as the read of its value, so a view is written
            // only when its value was just read.
            XMLBinding.loadImage(this.cardIcon, fieldIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.cardTitle, fieldTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.cardSubtitle, fieldSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            XMLBinding.setVisible((View) this.cardBadge, flagVisibleGet);
        }
    }
    @NonNull
    public static ListItemLsBindCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLsBindCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemLsBindCardListBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_ls_bind_card_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLsBindCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLsBindCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.list_item_ls_bind_card_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemLsBindCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLsBindCardListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged for this layout are accepted. Any other tag, or no tag, throws before
        // a binding is built.
        if (!"layout/list_item_ls_bind_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLsBindCardListBinding(bindingComponent, view);
    }
    /**
     * One instance per binding, reused across model changes. withViewModel returns null for a null
     * model, so no listener that would forward to nothing is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBindCardItemVM value;
        public OnClickListenerImpl withViewModel(LSBindCardItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model's onClick.
            this.value.onClick(view);
        }
    }
}
