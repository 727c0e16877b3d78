/*
 * Binds an identity-card form to an LSIdfNameVM. Two image views show the card's front and back
 * images with drawable fallbacks, an EditText shows and writes back the card name, and a TextView
 * shows the card's idNumber. Four clicks are forwarded to the view model. The card's four
 * ObservableFields sit in registration slots 0 to 3 and set dirty bits 0x1 to 0x8 on change, while
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots those bits and
 * updates only the affected views, while typed text flows back through
 * nameInputandroidTextAttrChanged into cardView.name, which in turn sets bit 0x1.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSIdfNameVM;
import com.framework.core.XMLBinding;

public class IncludeIdfCardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // R.id.view_infor is located by id rather than by binding tag and is stored at index 6,
        // the last of the seven collected views.
        viewIdMap.put(R.id.view_infor, 6);
    }

    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.ImageView frontCardImage;
    @NonNull
    public final android.widget.ImageView backCardImage;
    @NonNull
    public final android.view.View viewInfo;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton submitButton;
    // variables
    @Nullable
    private LSIdfNameVM viewModel;
    // listeners
    private OnClickListenerImpl listenerImpl;
    /**
     * Like listenerImpl, these are created on first need in executeBindings and then reused across
     * rebinds, with only their view model replaced.
     */
    private OnClickListenerImpl1 listenerImpl1;
    private OnClickListenerImpl2 listenerImpl2;
    private OnClickListenerImpl3 listenerImpl3;
    // writes the text typed into nameInput back to viewModel.cardView.name
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of nameInput; the typed text reaches cardView.name only
            // when the view model, its cardView and the name field are all non-null, otherwise it
            // is dropped.
            String nameInputText = TextViewBindingAdapter.getTextString(IncludeIdfCardBinding.this.nameInput);
            LSIdfNameVM viewModel = IncludeIdfCardBinding.this.viewModel;
            if (viewModel != null) {
                LSIdfNameVM.IdfCardView viewModelCardView = viewModel.cardView;
                if (viewModelCardView != null) {
                    ObservableField<String> viewModelCardViewName = viewModelCardView.name;
                    if (viewModelCardViewName != null) {
                        // Setting the field notifies slot 0, so onChangeNameText marks 0x1 and the
                        // next rebind writes the same text back. TextViewBindingAdapter.setText
                        // skips unchanged text, which stops the round trip there.
                        viewModelCardViewName.set(nameInputText);
                    }
                }
            }
        }
    };
    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1;

    public IncludeIdfCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 reserves the observable slots for name, idNumber, backImagePath and frontImagePath.
        super(bindingComponent, root, 4);

        // Collects seven views: six tagged ones at indexes 0 to 5, plus viewInfo through
        // viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        nameInput = (android.widget.EditText) bindings[3];
        this.nameInput.setTag(null);
        frontCardImage = (android.widget.ImageView) bindings[1];
        this.frontCardImage.setTag(null);
        backCardImage = (android.widget.ImageView) bindings[2];
        this.backCardImage.setTag(null);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        viewInfo = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full refresh rebinds every view
            // and also installs the text watcher.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // Only id 16 sets the view model; other ids return false.
        if (16 == variableId) {
            setViewModel((LSIdfNameVM) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSIdfNameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask except the 0x20-only one, so a new view model redoes
            // listeners, text and images but does not attach another text watcher.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSIdfNameVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 name, 1 idNumber, 2 backImagePath, 3
        // frontImagePath; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBackImage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFrontImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameText(ObservableField<String> NameText, int fieldId) {
        // As in the three handlers below, only fieldId 0 sets a bit; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        // Slot 1 holds cardView.idNumber, so this sets the bit that refreshes titleText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackImage(ObservableField<String> BackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFrontImage(ObservableField<String> FrontImage, int fieldId) {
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
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during binding set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelCardViewFrontImagePath = null;
        String viewModelCardViewBackImagePath = null;
        String viewModelCardViewName = null;
        String viewModelCardViewIdNumber = null;
        LSIdfNameVM.IdfCardView viewModelCardView = null;
        OnClickListenerImpl viewModelSelectBackImage = null;
        OnClickListenerImpl1 viewModelNameInputClick = null;
        OnClickListenerImpl2 viewModelSelectFrontImage = null;
        OnClickListenerImpl3 viewModelNextStep = null;
        LSIdfNameVM viewModel = this.viewModel;
        // Example: a change to backImagePath alone gives flags 0x4, which passes only the 0x34
        // checks, so just backCardImage reloads. setViewModel gives 0x10, which passes every check
        // except the text-watcher one.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners are rebuilt only on a new view model or a full refresh; with a null view
            // model all four are null and the views' clicks are cleared.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // The listener object is reused across passes; setValue binds it to the
                    // current view model.
                    viewModelSelectBackImage = listenerImpl == null ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl;
                    viewModelSelectBackImage = viewModelSelectBackImage.setValue(viewModel);

                    viewModelNameInputClick = listenerImpl1 == null ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1;
                    viewModelNameInputClick = viewModelNameInputClick.setValue(viewModel);

                    viewModelSelectFrontImage = listenerImpl2 == null ? (listenerImpl2 = new OnClickListenerImpl2()) : listenerImpl2;
                    viewModelSelectFrontImage = viewModelSelectFrontImage.setValue(viewModel);

                    viewModelNextStep = listenerImpl3 == null ? (listenerImpl3 = new OnClickListenerImpl3()) : listenerImpl3;
                    viewModelNextStep = viewModelNextStep.setValue(viewModel);
                } else {
                    viewModelSelectBackImage = null;
                    viewModelNameInputClick = null;
                    viewModelSelectFrontImage = null;
                    viewModelNextStep = null;
                }
            } else {
                viewModelSelectBackImage = null;
                viewModelNameInputClick = null;
                viewModelSelectFrontImage = null;
                viewModelNextStep = null;
            }
            // cardView itself is not observed. It is re-read on each pass, but each of its fields
            // is re-registered only when that field's own bit, or a view-model or full-refresh
            // bit, is set.
            if (viewModel != null) {
                viewModelCardView = viewModel.cardView;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> cardViewName = null;
                if (viewModelCardView != null) {
                    cardViewName = viewModelCardView.name;
                }
                // Registering even a null field keeps slot 0 tied to the current card, so later
                // name changes come back through onChangeNameText.
                updateRegistration(0, cardViewName);
                if (cardViewName != null) {
                    viewModelCardViewName = cardViewName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> cardViewIdNumber = null;
                if (viewModelCardView != null) {
                    cardViewIdNumber = viewModelCardView.idNumber;
                }
                updateRegistration(1, cardViewIdNumber);
                if (cardViewIdNumber != null) {
                    viewModelCardViewIdNumber = cardViewIdNumber.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> cardViewBackImagePath = null;
                if (viewModelCardView != null) {
                    cardViewBackImagePath = viewModelCardView.backImagePath;
                }
                updateRegistration(2, cardViewBackImagePath);
                if (cardViewBackImagePath != null) {
                    viewModelCardViewBackImagePath = cardViewBackImagePath.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> cardViewFrontImagePath = null;
                if (viewModelCardView != null) {
                    cardViewFrontImagePath = viewModelCardView.frontImagePath;
                }
                updateRegistration(3, cardViewFrontImagePath);
                if (cardViewFrontImagePath != null) {
                    viewModelCardViewFrontImagePath = cardViewFrontImagePath.get();
                }
            }
        }
        // Click listeners are set only when 0x10 or 0x20 is present, so changes to the card's
        // fields leave them in place.
        if ((dirtyFlags & 0x30L) != 0) {
            this.nameInput.setOnClickListener(viewModelNameInputClick);
            this.frontCardImage.setOnClickListener(viewModelSelectFrontImage);
            this.backCardImage.setOnClickListener(viewModelSelectBackImage);
            this.submitButton.setOnClickListener(viewModelNextStep);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelCardViewName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on a full refresh, that is after construction or
            // invalidateAll, not on each name change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The path is null when the view model, card or field is missing; bg_front_card is
            // passed to loadImage as the drawable argument alongside it.
            XMLBinding.loadImage(this.frontCardImage, viewModelCardViewFrontImagePath,
                    getDrawableFromResource(this.frontCardImage, R.drawable.bg_front_card), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            XMLBinding.loadImage(this.backCardImage, viewModelCardViewBackImagePath,
                    getDrawableFromResource(this.backCardImage, R.drawable.bg_back_card), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // titleText shows the card's idNumber value, refreshed when slot 1 changes, on a new
            // view model or on a full refresh.
            TextViewBindingAdapter.setText(this.titleText, viewModelCardViewIdNumber);
        }
    }

    @NonNull
    public static IncludeIdfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeIdfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeIdfCardBinding) DataBindingUtil.inflate(inflater, R.layout.include_idf_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeIdfCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeIdfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then going through bind checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.include_idf_card, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeIdfCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeIdfCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag throws RuntimeException.
        if (!"layout/include_idf_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeIdfCardBinding(bindingComponent, view);
    }

    /**
     * Click target for backCardImage, forwarding to onScanBackClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LSIdfNameVM viewModel;

        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * with no target; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(LSIdfNameVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onScanBackClick(view);
        }
    }

    /**
     * Click target for nameInput, forwarding to onNameEditClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LSIdfNameVM viewModel;

        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, otherwise this
         * instance.
         */
        public OnClickListenerImpl1 setValue(LSIdfNameVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onNameEditClick(view);
        }
    }

    /**
     * Click target for frontCardImage, forwarding to onScanFrontClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LSIdfNameVM viewModel;

        /**
         * Same contract: null view model gives null, so frontCardImage gets no listener.
         */
        public OnClickListenerImpl2 setValue(LSIdfNameVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onScanFrontClick(view);
        }
    }

    /**
     * Click target for submitButton, forwarding to onNextClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private LSIdfNameVM viewModel;

        /**
         * Same contract: null view model gives null, so submitButton gets no listener.
         */
        public OnClickListenerImpl3 setValue(LSIdfNameVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onNextClick(view);
        }
    }
}
