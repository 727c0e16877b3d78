/*
 * Binds a post-payment result screen one way to an AfterPayVM. An icon, a title, a subtitle, the
 * subtitle's text color and the right button's visibility come from observables on the view
 * model's payView. The two buttons call onOrderDetailClick and onHomeClick. Observable changes and
 * setViewModel only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits and updates just the matching views.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.AfterPayVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * Dirty bits are 0x1 showButton, 0x2 statusDesc, 0x4 finishDesc, 0x8 textColor, 0x10 icon, 0x20
 * the view model and 0x40 a full invalidation. Each view-update mask ORs its own bit with 0x60, so
 * a new view model or a full invalidation refreshes every view.
 */
public class ActivityAfterPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final NoDoubleClickButton leftButton;
    @NonNull
    private final NoDoubleClickButton rightButton;
    /**
     * May be null. The views then get null text and a null image, color 0, a showButton value of
     * false and no click listeners.
     */
    @Nullable
    private AfterPayVM mViewModel;
    /**
     * Created on first need and reused; each pass with bit 0x20 or 0x40 points them at the current
     * view model through setValue.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private long mDirtyFlags = -1L;

    public ActivityAfterPayBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        // There are 5 observable slots, 0 showButton through 4 icon, and mapBindings collects 6
        // tagged views into the array read below.
        super(b, root, 5);
        final Object[] bindings = mapBindings(b, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconImage = ((ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[3]);
        this.subtitleText.setTag(null);
        this.leftButton = ((NoDoubleClickButton) bindings[4]);
        this.leftButton.setTag(null);
        this.rightButton = ((NoDoubleClickButton) bindings[5]);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAfterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAfterPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_after_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAfterPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_after_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAfterPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string, or a RuntimeException is thrown.
        if (!"layout/activity_after_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAfterPayBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which every update mask in executeBindings
            // covers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // 16 is the variable id for viewModel; any other id returns false and the object is
        // ignored.
        if (16 == variableId) {
            setViewModel((AfterPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AfterPayVM viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read payView and every observable in it and rebind
            // the button listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AfterPayVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 showButton, 1
        // statusDesc, 2 finishDesc, 3 textColor, 4 icon.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onTextColorChanged((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(android.databinding.ObservableBoolean payViewShowButton, int fieldId) {
        // Only fieldId 0, the whole-value notice sent from set, marks a bit and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<String> payViewStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(android.databinding.ObservableField<String> payViewFinishDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextColorChanged(android.databinding.ObservableInt payViewTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> payViewIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable payViewIconGet = null;
        String payViewFinishDescGet = null;
        String payViewStatusDescGet = null;
        // payView.statusDesc
        ObservableField<String> payViewStatusDesc = null;
        // payView.finishDesc
        ObservableField<String> payViewFinishDesc = null;
        // payView.textColor
        ObservableInt payViewTextColor = null;
        // viewModel
        AfterPayVM viewModel = mViewModel;
        int payViewTextColorGet = 0;
        // payView.icon
        ObservableField<Drawable> payViewIcon = null;
        boolean payViewShowButtonGet = false;
        // payView.showButton
        ObservableBoolean payViewShowButton = null;
        // payView
        AfterPayVM.AfterPayView payView = null;
        // viewModel::onOrderDetailClick
        OnClickListenerImpl viewModelOnOrderDetailClick = null;
        // viewModel::onHomeClick
        OnClickListenerImpl1 viewModelOnHomeClick = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Both conditions must hold. With a null view model the listener locals stay null, so
            // both buttons lose their click listeners at the 0x60 update below.
            if ((dirtyFlags & 0x60L) != 0 && (viewModel) != (null)) {

                    // read viewModel::onOrderDetailClick
                    viewModelOnOrderDetailClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                    // read viewModel::onHomeClick
                    viewModelOnHomeClick = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
            }

                // read viewModel.payView
                payView = ((viewModel != null) ? viewModel.payView : null);
            // payView is read on any dirty bit but is not itself observed. Only setViewModel or
            // invalidateAll makes a pass re-read viewModel.payView, while changes inside it arrive
            // through the five registrations.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.payView.showButton
                    payViewShowButton = ((payView != null) ? payView.showButton : null);

                // Registering slot 0 with the current observable, or with null, replaces the
                // previous registration. An old payView's field then stops calling
                // onVisibleChanged.
                updateRegistration(0, payViewShowButton);


                if (payViewShowButton != null) {
                    // read viewModel.payView.showButton.get()
                    payViewShowButtonGet = payViewShowButton.get();
                }
            }
            // For example, setting statusDesc marks 0x2. Of the masks, only 0x62 and 0x7f match,
            // so only the title is read and only titleText is updated.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.payView.statusDesc
                    payViewStatusDesc = ((payView != null) ? payView.statusDesc : null);

                updateRegistration(1, payViewStatusDesc);


                if (payViewStatusDesc != null) {
                    // read viewModel.payView.statusDesc.get()
                    payViewStatusDescGet = payViewStatusDesc.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.payView.finishDesc
                    payViewFinishDesc = ((payView != null) ? payView.finishDesc : null);

                updateRegistration(2, payViewFinishDesc);


                if (payViewFinishDesc != null) {
                    // read viewModel.payView.finishDesc.get()
                    payViewFinishDescGet = payViewFinishDesc.get();
                }
            }
            // A null payView or a null textColor leaves payViewTextColorGet at 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.payView.textColor
                    payViewTextColor = ((payView != null) ? payView.textColor : null);

                updateRegistration(3, payViewTextColor);


                if (payViewTextColor != null) {
                    // read viewModel.payView.textColor.get()
                    payViewTextColorGet = payViewTextColor.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.payView.icon
                    payViewIcon = ((payView != null) ? payView.icon : null);

                updateRegistration(4, payViewIcon);


                if (payViewIcon != null) {
                    // read viewModel.payView.icon.get()
                    payViewIconGet = payViewIcon.get();
                }
            }
        }
        // A null payView or a null icon passes a null drawable to the image view.
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, payViewIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, payViewStatusDescGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, payViewFinishDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int from textColor is passed to setTextColor as it is, with no resource lookup.
            this.subtitleText.setTextColor(payViewTextColorGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.leftButton.setOnClickListener(viewModelOnOrderDetailClick);
            this.rightButton.setOnClickListener(viewModelOnHomeClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the right button's visibility follows showButton; no observable here touches
            // the left button.
            XMLBinding.setVisible((View) this.rightButton, payViewShowButtonGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the view model that onHomeClick is called on, and setValue replaces it on each
         * pass that has bit 0x20 or 0x40.
         */
        private AfterPayVM value;

        @Override
        public void onClick(android.view.View view) {

            this.value.onHomeClick(view);
        }

        public OnClickListenerImpl1 setValue(AfterPayVM value) {
            this.value = value;
            // Returns null for a null view model, so the right button gets no click listener at
            // all.
            return value == null ? null : this;
        }
    }

    /**
     * Has the same holder shape, but sends taps on the left button to onOrderDetailClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AfterPayVM value;

        @Override
        public void onClick(android.view.View view) {

            this.value.onOrderDetailClick(view);
        }

        public OnClickListenerImpl setValue(AfterPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
