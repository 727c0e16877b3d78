/*
 * Binds the authorization entity layout to an LSMineAuthVM. Two observable strings (ballAllNum and
 * ballDesc) fill nameText and valueText. Two observable ints (mallStatus and riskStatus) each
 * choose which of four texts is visible, and two containers forward clicks to the view model. Each
 * observable has its own registration slot and dirty bit, while setting the view model and a full
 * invalidation use higher bits. executeBindings takes a snapshot of the bits and clears them under
 * the object lock, then recomputes only the groups whose mask matches. The static inflate and bind
 * methods create instances after checking the root tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.prilevex.xunmiao.limit.vm.LSMineAuthVM;
import com.framework.core.XMLBinding;

public class ActivityLsauthEntityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private LSMineAuthVM authVM;
    private OnClickListenerImpl1 mLsAuthEntity1Click;
    private OnClickListenerImpl mLsAuthEntity0Click;
    @NonNull
    private final TextView firstStatusText;
    @NonNull
    private final TextView secondStatusText;
    @NonNull
    private final TextView thirdStatusText;
    @NonNull
    private final LinearLayout secondContainer;
    @NonNull
    private final TextView firstActionText;
    @NonNull
    private final TextView secondActionText;
    @NonNull
    private final TextView thirdActionText;
    @NonNull
    private final TextView fourthActionText;
    @NonNull
    private final LinearLayout actionContainer;
    @NonNull
    private final TextView lastStatusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    /**
     * Bit 1 is ballAllNum, 2 is ballDesc, 4 is mallStatus, 8 is riskStatus, 16 means a view model
     * was set, and 32 forces a full rebind. It is only touched inside synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityLsauthEntityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots 0 to 3, one for each observed field of the view model.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // sViewsWithIds is null, so all 13 views are found by binding tag, and each one has its
        // tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.firstStatusText = (TextView) bindings[10];
        this.firstStatusText.setTag((Object) null);
        this.secondStatusText = (TextView) bindings[11];
        this.secondStatusText.setTag((Object) null);
        this.thirdStatusText = (TextView) bindings[12];
        this.thirdStatusText.setTag((Object) null);
        this.secondContainer = (LinearLayout) bindings[3];
        this.secondContainer.setTag((Object) null);
        this.firstActionText = (TextView) bindings[4];
        this.firstActionText.setTag((Object) null);
        this.secondActionText = (TextView) bindings[5];
        this.secondActionText.setTag((Object) null);
        this.thirdActionText = (TextView) bindings[6];
        this.thirdActionText.setTag((Object) null);
        this.fourthActionText = (TextView) bindings[7];
        this.fourthActionText.setTag((Object) null);
        this.actionContainer = (LinearLayout) bindings[8];
        this.actionContainer.setTag((Object) null);
        this.lastStatusText = (TextView) bindings[9];
        this.lastStatusText.setTag((Object) null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag((Object) null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask used in executeBindings (63, 48, 49, 50, 52, 56), so this
            // one bit rebinds everything.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the BR id of the bound view model
        if (16 == variableId) {
            this.setAuthVM((LSMineAuthVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAuthVM(@Nullable LSMineAuthVM authVM) {
        this.authVM = authVM;
        synchronized (this) {
            // Bit 16 is in every group mask, so a new view model refreshes the texts, visibilities
            // and listeners.
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSMineAuthVM getAuthVM() {
        return this.authVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is ballAllNum, 1 is
        // ballDesc, 2 is mallStatus and 3 is riskStatus. An unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeAuthVMFirstField((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeAuthVMSecondField((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeAuthVMFirstStatus((ObservableInt) object, fieldId);
            }
            case 3: {
                return this.onChangeAuthVMSecondStatus((ObservableInt) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeAuthVMFirstField(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; the same rule holds
        // in the three handlers below.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    private boolean onChangeAuthVMSecondField(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    private boolean onChangeAuthVMFirstStatus(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
    }

    private boolean onChangeAuthVMSecondStatus(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags inside the lock, so changes during this pass
            // set their bits again and cause another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String authVMFirstFieldGet = null;
        String authVMSecondFieldGet = null;
        LSMineAuthVM authVM = this.authVM;
        ObservableField authVMSecondField = null;
        boolean mallStatusIsTwo = false;
        boolean mallStatusIsOne = false;
        boolean mallStatusIsMinusOne = false;
        boolean mallStatusIsZero = false;
        boolean riskStatusIsMinusOne = false;
        boolean riskStatusIsOne = false;
        boolean riskStatusIsZero = false;
        boolean riskStatusIsTwo = false;
        ObservableInt authVMRiskStatus = null;
        int authVMSecondStatusGet = 0;
        ObservableField authVMFirstField = null;
        int authVMFirstStatusGet = 0;
        ObservableInt authVMFirstStatus = null;
        OnClickListenerImpl authVMOnSecondaryAuthClickListener = null;
        OnClickListenerImpl1 authVMOnPrimaryAuthClickListener = null;
        // 63 is all six bits, so any pending change enters this block.
        if ((dirtyFlags & 63L) != 0L) {
            // 48 is 16 | 32: listeners are only refreshed when the view model is replaced or on a
            // full rebind, and the cached instances are reused. With a null view model, both
            // locals stay null.
            if ((dirtyFlags & 48L) != 0L && authVM != null) {
                if (this.mLsAuthEntity0Click == null) {
                    authVMOnSecondaryAuthClickListener = new OnClickListenerImpl();
                    this.mLsAuthEntity0Click = authVMOnSecondaryAuthClickListener;
                } else {
                    authVMOnSecondaryAuthClickListener = this.mLsAuthEntity0Click;
                }

                authVMOnSecondaryAuthClickListener = authVMOnSecondaryAuthClickListener.setAuthVM(authVM);
                if (this.mLsAuthEntity1Click == null) {
                    authVMOnPrimaryAuthClickListener = new OnClickListenerImpl1();
                    this.mLsAuthEntity1Click = authVMOnPrimaryAuthClickListener;
                } else {
                    authVMOnPrimaryAuthClickListener = this.mLsAuthEntity1Click;
                }

                authVMOnPrimaryAuthClickListener = authVMOnPrimaryAuthClickListener.setAuthVM(authVM);
            }

            // 49 is 1 | 16 | 32: ballAllNum is read again when it changed, when the view model was
            // replaced, or on a full rebind. The registration is renewed each time, so a replaced
            // field stops being observed.
            if ((dirtyFlags & 49L) != 0L) {
                authVMFirstField = authVM != null ? authVM.ballAllNum : null;
                this.updateRegistration(0, authVMFirstField);
                if (authVMFirstField != null) {
                    authVMFirstFieldGet = (String) authVMFirstField.get();
                }
            }

            // 50 is 2 | 16 | 32, the same pattern for ballDesc in slot 1.
            if ((dirtyFlags & 50L) != 0L) {
                authVMSecondField = authVM != null ? authVM.ballDesc : null;
                this.updateRegistration(1, authVMSecondField);
                if (authVMSecondField != null) {
                    authVMSecondFieldGet = (String) authVMSecondField.get();
                }
            }

            // 52 is 4 | 16 | 32. If the view model or mallStatus is null, the value stays 0, so
            // the zero case is chosen.
            if ((dirtyFlags & 52L) != 0L) {
                authVMFirstStatus = authVM != null ? authVM.mallStatus : null;
                this.updateRegistration(2, authVMFirstStatus);
                if (authVMFirstStatus != null) {
                    authVMFirstStatusGet = authVMFirstStatus.get();
                }

                mallStatusIsTwo = authVMFirstStatusGet == 2;
                mallStatusIsOne = authVMFirstStatusGet == 1;
                mallStatusIsMinusOne = authVMFirstStatusGet == -1;
                mallStatusIsZero = authVMFirstStatusGet == 0;
            }

            // 56 is 8 | 16 | 32, the same pattern for riskStatus in slot 3, which also defaults to
            // 0 when it is missing.
            if ((dirtyFlags & 56L) != 0L) {
                authVMRiskStatus = authVM != null ? authVM.riskStatus : null;
                this.updateRegistration(3, authVMRiskStatus);
                if (authVMRiskStatus != null) {
                    authVMSecondStatusGet = authVMRiskStatus.get();
                }

                riskStatusIsMinusOne = authVMSecondStatusGet == -1;
                riskStatusIsOne = authVMSecondStatusGet == 1;
                riskStatusIsZero = authVMSecondStatusGet == 0;
                riskStatusIsTwo = authVMSecondStatusGet == 2;
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            // The texts map to mallStatus values 2, -1, 0 and 1 in that order, so at most one is
            // visible. Example: 2 shows firstStatusText and hides the other three; a value outside
            // -1..2 hides all four.
            XMLBinding.setVisible((View) this.firstStatusText, mallStatusIsTwo);
            XMLBinding.setVisible((View) this.secondStatusText, mallStatusIsMinusOne);
            XMLBinding.setVisible((View) this.thirdStatusText, mallStatusIsZero);
            XMLBinding.setVisible((View) this.lastStatusText, mallStatusIsOne);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // secondContainer forwards to onSecondaryAuthClick and actionContainer to
            // onPrimaryAuthClick; null locals remove any earlier listeners.
            this.secondContainer.setOnClickListener(authVMOnSecondaryAuthClickListener);
            this.actionContainer.setOnClickListener(authVMOnPrimaryAuthClickListener);
        }

        if ((dirtyFlags & 56L) != 0L) {
            // The texts map to riskStatus values 1, 2, -1 and 0 in that order. Example: -1 shows
            // only thirdActionText.
            XMLBinding.setVisible((View) this.firstActionText, riskStatusIsOne);
            XMLBinding.setVisible((View) this.secondActionText, riskStatusIsTwo);
            XMLBinding.setVisible((View) this.thirdActionText, riskStatusIsMinusOne);
            XMLBinding.setVisible((View) this.fourthActionText, riskStatusIsZero);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // nameText shows ballAllNum; a null field or view model sets null text.
            TextViewBindingAdapter.setText(this.nameText, authVMFirstFieldGet);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // valueText shows ballDesc.
            TextViewBindingAdapter.setText(this.valueText, authVMSecondFieldGet);
        }

    }

    @NonNull
    public static ActivityLsauthEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsauthEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding created for its
        // root.
        return (ActivityLsauthEntityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lsauth_entity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLsauthEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsauthEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind for the root tag check.
        return bind(inflater.inflate(R.layout.activity_lsauth_entity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsauthEntityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsauthEntityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; otherwise the exception reports the tag it
        // found.
        if (!"layout/activity_lsauth_entity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLsauthEntityBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Every bound view in this layout carries a binding tag, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSMineAuthVM authVM;

        public OnClickListenerImpl setAuthVM(LSMineAuthVM value) {
            this.authVM = value;
            // Returns null for a null value, so executeBindings ends up setting no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Bound to secondContainer.
            this.authVM.onSecondaryAuthClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSMineAuthVM authVM;

        public OnClickListenerImpl1 setAuthVM(LSMineAuthVM value) {
            this.authVM = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Bound to actionContainer.
            this.authVM.onPrimaryAuthClick(arg0);
        }
    }
}
