/*
 * Binds the activity_sign_in layout to a SignInVM: three observable strings of the view model fill
 * three text views, and taps on signInLayout go to the model's onSignInClick. Changes set bits in
 * dirtyFlags and request a rebind: 0x1 for ruleText, 0x2 for buttonText, 0x4 for tipText, 0x8 for
 * a new view model and 0x10 for invalidateAll. executeBindings takes and clears those bits under
 * the lock and updates only the views whose mask overlaps them. The RippleBackground is exposed as
 * a field but no value is bound to it.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.BR;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.SignInVM;
import com.prilevex.xunmiao.widget.RippleBackground;

public class ActivitySignInBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The public view fields let callers reach these views directly; scrollView, the root in slot
     * 0, stays private.
     */
    @NonNull
    public final LinearLayout signInLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;

    @Nullable
    private SignInVM viewModel;
    private OnClickListenerImpl clickListener;
    static {
        includes = null;
        // Maps the rb_sign id to slot 5 so mapBindings finds the ripple view by id; the other five
        // views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_sign, 5);
    }

    private long dirtyFlags = -1L;
    public ActivitySignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots, local field ids 0 to 2.
        super(bindingComponent, root, 3);
        // Six view slots, indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.signInLayout = (LinearLayout) bindings[1];
        this.signInLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The ripple view is found by id rather than by a binding tag, so its tag is not cleared.
        this.rippleBackground = (RippleBackground) bindings[5];
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so this bit alone refreshes all
                // three texts and the click listener.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 16 that setViewModel notifies; any other id returns false.
        if (16 == variableId) {
            setViewModel((SignInVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignInVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask as well, so a new model makes the next pass re-read and
            // re-register all three fields and reset the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SignInVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is ruleText, 1 is
        // buttonText and 2 is tipText, while the handler names follow the views those values
        // reach.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0x1; the
        // other two handlers do the same with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(android.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(android.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change during this pass sets
        // new bits for a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tipTextGet = null;
        android.databinding.ObservableField<java.lang.String> tipText = null;
        android.databinding.ObservableField<java.lang.String> buttonText = null;
        java.lang.String buttonTextGet = null;
        com.prilevex.xunmiao.user.vm.SignInVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> ruleText = null;
        java.lang.String ruleTextGet = null;
        OnClickListenerImpl clickListenerValue = null;

        // 0x1f covers all five bits. Each block ANDs its own field bit with 0x18; for example,
        // tipText.set(...) leaves 0x4, which hits 0x1c but not 0x1a or 0x19, so only hintText is
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tipText
                            tipText = viewModel.tipText;
                        }
                    // Re-points slot 2 at the current tipText, or unregisters it when the model or
                    // field is null, in which case the view gets null text.
                    updateRegistration(2, tipText);


                    if (tipText != null) {
                        // read viewModel.tipText.get()
                        tipTextGet = tipText.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            buttonText = viewModel.buttonText;
                        }
                    updateRegistration(1, buttonText);


                    if (buttonText != null) {
                        // read viewModel.buttonText.get()
                        buttonTextGet = buttonText.get();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ruleText
                            ruleText = viewModel.ruleText;
                        }
                    updateRegistration(0, ruleText);


                    if (ruleText != null) {
                        // read viewModel.ruleText.get()
                        ruleTextGet = ruleText.get();
                    }
                }
        }
        // The listener is re-pointed only on a model change or a full invalidation; a null model
        // leaves clickListenerValue null, which clears the layout's click listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    clickListenerValue = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setViewModel(viewModel);
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.signInLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // subtitleText shows buttonText, hintText shows tipText and titleText shows ruleText.
            TextViewBindingAdapter.setText(this.subtitleText, buttonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, tipTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ruleTextGet);
        }
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignInBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_in, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignInVM viewModel;
        public OnClickListenerImpl setViewModel(SignInVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller remove the click listener instead of
            // installing one with nothing to call.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onSignInClick(arg0);        }
    }
}
