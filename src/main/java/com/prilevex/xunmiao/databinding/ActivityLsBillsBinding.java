/*
 * Binds a bills screen, with three tab headers and an included bills list, to a BillsVM through
 * Android data binding. Seven observable fields of the view model, plus the included binding, are
 * watched in eight listener slots. A change in one of them, or a new view model, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings() takes and clears the mask, re-reads only the
 * affected fields, and updates tab text colours, background visibilities, click listeners and the
 * nested list's view model. The nested binding follows this one: invalidateAll() and
 * hasPendingBindings() both reach it, and executeBindings() ends by running it.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BillsVM;

public class ActivityLsBillsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // 13 view slots in all; slot 1 (contentLayout) holds one include of include_bills_list,
        // whose binding is placed in slot 11.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1,
            new String[] {"include_bills_list"},
            new int[] {11},
            new int[] {R.layout.include_bills_list});
        // ptrFrame has no binding expression, so it is found by id and placed in slot 12, the last
        // of the 13.
        viewIdMap.put(R.id.ptr_bone_content, 12);
    }
    // views
    @Nullable
    public final IncludeBillsListBinding includeBillsList;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.TextView tvFirstTab;

    @NonNull
    private final android.widget.RelativeLayout rlFirstTab;

    @NonNull
    private final android.view.View viewFirstBg;

    @NonNull
    private final android.widget.TextView tvSecondTab;

    @NonNull
    private final android.widget.RelativeLayout rlSecondTab;

    @NonNull
    private final android.view.View viewSecondBg;

    @NonNull
    private final android.widget.TextView tvThirdTab;

    @NonNull
    private final android.widget.RelativeLayout rlThirdTab;

    @NonNull
    private final android.view.View viewThirdBg;

    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @Nullable
    private BillsVM viewModel;

    /**
     * The three listener stubs are created on first use and reused; each rebind points them at the
     * current view model.
     */
    private OnClickListenerImpl backClickListener;
    private OnClickListenerImpl1 secondClickListener;
    private OnClickListenerImpl2 thirdClickListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public ActivityLsBillsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 listener slots, 0 to 7, matching the cases in onFieldChange().
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIdMap);
        this.includeBillsList = (IncludeBillsListBinding) bindings[11];
        // Makes this binding the parent of the included list binding.
        setContainedBinding(this.includeBillsList);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // ptrFrame was found by id, so its tag is not cleared.
        this.ptrFrame = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[12];
        this.rlFirstTab = (android.widget.RelativeLayout) bindings[2];
        this.rlFirstTab.setTag(null);
        this.rlSecondTab = (android.widget.RelativeLayout) bindings[5];
        this.rlSecondTab.setTag(null);
        this.rlThirdTab = (android.widget.RelativeLayout) bindings[8];
        this.rlThirdTab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstTab = (android.widget.TextView) bindings[3];
        this.tvFirstTab.setTag(null);
        this.tvSecondTab = (android.widget.TextView) bindings[6];
        this.tvSecondTab.setTag(null);
        this.tvThirdTab = (android.widget.TextView) bindings[9];
        this.tvThirdTab.setTag(null);
        // Slot order does not follow the field names: viewFirstBg is slot 10, viewSecondBg slot 4
        // and viewThirdBg slot 7.
        this.viewFirstBg = (android.view.View) bindings[10];
        this.viewFirstBg.setTag(null);
        this.viewSecondBg = (android.view.View) bindings[4];
        this.viewSecondBg.setTag(null);
        this.viewThirdBg = (android.view.View) bindings[7];
        this.viewThirdBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask in executeBindings(). The included binding is also invalidated, so a full
            // refresh reaches the nested list.
            dirtyFlags = 0x200L;
        }
        this.includeBillsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work at either level counts: this binding's own bits are checked first, then the
        // included list binding's.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeBillsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false, reporting that the variable
        // does not belong to this layout.
        if (16 == variableId) {
            setViewModel((BillsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which every field mask in executeBindings() contains, so all seven
     * observables are re-registered against the new model and the listeners and the nested view
     * model are reset; a null model clears them all.
     */
    public void setViewModel(@Nullable BillsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BillsVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot: slot 6 carries the included binding, and the others carry
        // ObservableInt or ObservableBoolean fields of the model. For example, a set() on
        // viewModel.showTabs, registered in slot 5, ORs in 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecondColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFirstVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeThirdColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFourthVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFifthVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIncludedBills((IncludeBillsListBinding) object, fieldId);
            case 7 :
                return onChangeSixthVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstColor(android.databinding.ObservableInt FirstColor, int fieldId) {
        // Only fieldId 0, a change of the whole value, is counted; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondColor(android.databinding.ObservableInt SecondColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstVisible(android.databinding.ObservableBoolean FirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdColor(android.databinding.ObservableInt ThirdColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthVisible(android.databinding.ObservableBoolean FourthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthVisible(android.databinding.ObservableBoolean FifthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is the included binding itself. Bit 0x40 is set here but no mask in executeBindings() tests it on
     * its own, so the flag has no effect until a wider pass.
     */
    private boolean onChangeIncludedBills(IncludeBillsListBinding IncludedBills, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthVisible(android.databinding.ObservableBoolean SixthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelFirstColor = null;
        boolean viewModelSixthVisibleGet = false;
        int viewModelSecondColorGet = 0;
        int viewModelThirdColorGet = 0;
        boolean viewModelFifthVisibleGet = false;
        boolean viewModelFirstVisibleGet = false;
        int viewModelFirstColorGet = 0;
        BillsVM viewModel = this.viewModel;
        com.prilevex.xunmiao.bone.vm.BillsListVM viewModelIncludedBills = null;
        boolean viewModelFourthVisibleGet = false;
        android.databinding.ObservableInt viewModelThirdColor = null;
        android.databinding.ObservableBoolean viewModelFirstVisible = null;
        android.databinding.ObservableInt viewModelSecondColor = null;
        android.databinding.ObservableBoolean viewModelFourthVisible = null;
        android.databinding.ObservableBoolean viewModelFifthVisible = null;
        android.databinding.ObservableBoolean viewModelSixthVisible = null;
        OnClickListenerImpl viewModelBackClickListener = null;
        OnClickListenerImpl1 viewModelSecondClickListener = null;
        OnClickListenerImpl2 viewModelThirdClickListener = null;

        // 0x3bf holds every bit except 0x40, and each inner block tests 0x300 plus its own field
        // bit, so a new model (0x100) or a full refresh (0x200) re-reads everything. For example,
        // a nowColor change sets 0x2, so only the 0x302 block reads it and only tvThirdTab's
        // colour is set.
        if ((dirtyFlags & 0x3bfL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otherColor
                    viewModelFirstColor = viewModel.otherColor;
                }
                // Points listener slot 0 at the current otherColor field, so later changes to it
                // reach onChangeFirstColor().
                updateRegistration(0, viewModelFirstColor);

                if (viewModelFirstColor != null) {
                    // read viewModel.otherColor.get()
                    viewModelFirstColorGet = viewModelFirstColor.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowColor
                    viewModelSecondColor = viewModel.nowColor;
                }
                updateRegistration(1, viewModelSecondColor);

                if (viewModelSecondColor != null) {
                    // read viewModel.nowColor.get()
                    viewModelSecondColorGet = viewModelSecondColor.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otherSelected
                    viewModelFirstVisible = viewModel.otherSelected;
                }
                updateRegistration(2, viewModelFirstVisible);

                if (viewModelFirstVisible != null) {
                    // read viewModel.otherSelected.get()
                    viewModelFirstVisibleGet = viewModelFirstVisible.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thisMonthColor
                    viewModelThirdColor = viewModel.thisMonthColor;
                }
                updateRegistration(3, viewModelThirdColor);

                if (viewModelThirdColor != null) {
                    // read viewModel.thisMonthColor.get()
                    viewModelThirdColorGet = viewModelThirdColor.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowSelected
                    viewModelFourthVisible = viewModel.nowSelected;
                }
                updateRegistration(4, viewModelFourthVisible);

                if (viewModelFourthVisible != null) {
                    // read viewModel.nowSelected.get()
                    viewModelFourthVisibleGet = viewModelFourthVisible.get();
                }
            }
            // Listeners and billsList depend only on the model reference, so only 0x100 or 0x200
            // refreshes them. billsList is read here but not registered as an observable.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    if (backClickListener == null) {
                        backClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackClickListener = backClickListener.setValue(viewModel);
                    if (secondClickListener == null) {
                        secondClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSecondClickListener = secondClickListener.setValue(viewModel);
                    if (thirdClickListener == null) {
                        thirdClickListener = new OnClickListenerImpl2();
                    }
                    viewModelThirdClickListener = thirdClickListener.setValue(viewModel);
                    // read viewModel.billsList
                    viewModelIncludedBills = viewModel.billsList;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTabs
                    viewModelFifthVisible = viewModel.showTabs;
                }
                updateRegistration(5, viewModelFifthVisible);

                if (viewModelFifthVisible != null) {
                    // read viewModel.showTabs.get()
                    viewModelFifthVisibleGet = viewModelFifthVisible.get();
                }
            }
            // thisMonthSelected is registered in slot 7 and not slot 6, because slot 6 belongs to
            // the included binding.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thisMonthSelected
                    viewModelSixthVisible = viewModel.thisMonthSelected;
                }
                updateRegistration(7, viewModelSixthVisible);

                if (viewModelSixthVisible != null) {
                    // read viewModel.thisMonthSelected.get()
                    viewModelSixthVisibleGet = viewModelSixthVisible.get();
                }
            }
        }
        // With a null model the included binding gets a null view model and all three tab
        // containers get null click listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            includeBillsList.setViewModel(viewModelIncludedBills);
            this.rlFirstTab.setOnClickListener(viewModelBackClickListener);
            this.rlSecondTab.setOnClickListener(viewModelSecondClickListener);
            this.rlThirdTab.setOnClickListener(viewModelThirdClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // thisMonthSelected, from slot 7, drives viewFirstBg's visibility.
            com.framework.core.XMLBinding.setVisible(this.viewFirstBg, viewModelSixthVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // tvFirstTab takes its colour from thisMonthColor (slot 3), tvSecondTab from
            // otherColor (slot 0) and tvThirdTab from nowColor (slot 1), so the tab numbers in the
            // names do not match the slot numbers.
            this.tvFirstTab.setTextColor(viewModelThirdColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.viewSecondBg, viewModelFirstVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.tvSecondTab.setTextColor(viewModelFirstColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.viewThirdBg, viewModelFourthVisibleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // showTabs controls the whole third tab container, not only one background view.
            com.framework.core.XMLBinding.setVisible(this.rlThirdTab, viewModelFifthVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvThirdTab.setTextColor(viewModelSecondColorGet);
        }
        // Runs the included binding's pending work in the same pass, after its view model may have
        // been replaced above.
        executeBindingsOn(this.includeBillsList);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue() returns null for a null model, so no stub is attached that would dereference
         * null in onClick().
         */
        private BillsVM value;
        public OnClickListenerImpl setValue(BillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlFirstTab; forwards the tap to onThisMonthClick().
            this.value.onThisMonthClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BillsVM value;
        public OnClickListenerImpl1 setValue(BillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlSecondTab; forwards the tap to onOtherClick().
            this.value.onOtherClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BillsVM value;
        public OnClickListenerImpl2 setValue(BillsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlThirdTab; forwards the tap to onNowClick().
            this.value.onNowClick(arg0); 
        }
    }
    @NonNull
    public static ActivityLsBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLsBillsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_bills, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_ls_bills, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsBillsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsBillsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other tag, or no tag, throws a
        // RuntimeException.
        if (!"layout/activity_ls_bills_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBillsBinding(bindingComponent, view);
    }
}
