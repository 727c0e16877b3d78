/*
 * Binds one market row layout to an LSMarketItemVM. Ten observables on the model feed an icon,
 * five text views, the visibility of two of those text views, a status drawable, and a click
 * handler on the whole row. The constructor finds twelve views, three of them only by id, and asks
 * for a first full pass. setViewModel and the per-observable change handlers only set bits in
 * dirtyFlags under the binding's lock. executeBindings takes and clears those bits at once, reads
 * just the observables whose masks match, re-registers on them, and then writes only the affected
 * views.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSMarketItemVM;
import com.framework.core.XMLBinding;

public class ListItemLsMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with no binding expression are found by id instead: ll_top, h_line and ll_mid go to
     * slots 9, 10 and 11 of the lookup array, after the nine tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_top, 9);
        viewsWithIds.put(R.id.h_line, 10);
        viewsWithIds.put(R.id.ll_mid, 11);
    }

    /**
     * Public so callers can reach the three views found by id. executeBindings never touches any
     * of them.
     */
    @NonNull
    public final View hLine;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final LinearLayout llTop;
    /**
     * The row root, bound only to the click listener.
     */
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView badgeText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView statusIcon;
    @Nullable
    private LSMarketItemVM viewModel;
    private OnClickListenerImpl clickListener;
    /**
     * Bits of pending work: 0x1 to 0x200 follow the ten observable slots in onFieldChange order,
     * 0x400 marks a new view model and 0x800 a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ListItemLsMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten observable slots, one for each registration id 0 to 9 used in executeBindings.
        super(bindingComponent, root, 10);
        // Twelve entries: tagged views in slots 0 to 8 and views found by id in 9 to 11. Only the
        // tagged views get setTag(null) below, which clears the tags the lookup used.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.hLine = (View) bindings[10];
        this.llMid = (LinearLayout) bindings[11];
        this.llTop = (LinearLayout) bindings[9];
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.badgeText = (TextView) bindings[3];
        this.badgeText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);
        this.statusIcon = (ImageView) bindings[8];
        this.statusIcon.setTag(null);
        setRootTag(root);
        // Sets 0x800 so the first pass matches every mask and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call or field notification until executeBindings takes the bits.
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
        // 16 is the only variable id accepted. Anything else returns false, and a value of another
        // type fails at the cast.
        if (16 == variableId) {
            setViewModel((LSMarketItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSMarketItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 lies in every refresh mask, so the next pass rereads all ten observables from
            // the new model, moves the registrations to them and rebuilds the click listener.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSMarketItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration ids in executeBindings, and each handler's bit
        // is 1 shifted left by its slot: slot 6 (interestRate) sets 0x40. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStatusIcon((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeIcon((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeBadge((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler here acts only on fieldId 0: it ORs in its single bit and returns true. Other
     * ids return false and leave the flags alone.
     */
    private boolean onChangeSubtitleVisible(ObservableBoolean SubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The only observable holding a Drawable rather than a String or boolean. It goes straight to
     * statusIcon.
     */
    private boolean onChangeStatusIcon(ObservableField<Drawable> StatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(ObservableField<String> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeVisible(ObservableBoolean BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadge(ObservableField<String> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears all flags under the lock, so changes that arrive during this pass set
        // new bits and schedule another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TitleGet = null;
        java.lang.String LabelGet = null;
        android.databinding.ObservableField<java.lang.String> Badge = null;
        java.lang.String ValueGet = null;
        android.databinding.ObservableField<java.lang.String> Title = null;
        android.databinding.ObservableBoolean SubtitleVisible = null;
        java.lang.String SubtitleGet = null;
        android.databinding.ObservableField<java.lang.String> Value = null;
        boolean BadgeVisibleGet = false;
        com.prilevex.xunmiao.bone.vm.LSMarketItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> Label = null;
        java.lang.String BadgeGet = null;
        java.lang.String IconGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean SubtitleVisibleGet = false;
        java.lang.String PriceGet = null;
        android.databinding.ObservableField<java.lang.String> Price = null;
        android.databinding.ObservableField<java.lang.String> Icon = null;
        android.databinding.ObservableField<java.lang.String> Subtitle = null;
        android.databinding.ObservableBoolean BadgeVisible = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> StatusIcon = null;
        android.graphics.drawable.Drawable StatusIconGet = null;

        // 0xfff tests all twelve bits. Each block below uses its own bit plus 0xc00 (new model or
        // full refresh). Example: a change to label1 alone gives 0x200; 0x200 & 0xe00 is nonzero,
        // so label1 is reread, while 0x200 & 0xc01 is 0, so hasMultipleLabels is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null model the observable stays null, nothing is registered for the
                    // slot, and the boolean keeps its default false. Every block below follows the
                    // same pattern.
                    if (viewModel != null) {
                        // read viewModel.hasMultipleLabels
                        SubtitleVisible = viewModel.hasMultipleLabels;
                    }
                updateRegistration(0, SubtitleVisible);


                if (SubtitleVisible != null) {
                    // read viewModel.hasMultipleLabels.get()
                    SubtitleVisibleGet = SubtitleVisible.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lsmName
                        Title = viewModel.lsmName;
                    }
                updateRegistration(1, Title);


                if (Title != null) {
                    // read viewModel.lsmName.get()
                    TitleGet = Title.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelIcon
                        StatusIcon = viewModel.labelIcon;
                    }
                // labelIcon is read as a Drawable and later set directly on statusIcon. A null
                // model or observable passes null.
                updateRegistration(2, StatusIcon);


                if (StatusIcon != null) {
                    // read viewModel.labelIcon.get()
                    StatusIconGet = StatusIcon.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cycleDate
                        Value = viewModel.cycleDate;
                    }
                updateRegistration(3, Value);


                if (Value != null) {
                    // read viewModel.cycleDate.get()
                    ValueGet = Value.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLoanAmount
                        Label = viewModel.maxLoanAmount;
                    }
                updateRegistration(4, Label);


                if (Label != null) {
                    // read viewModel.maxLoanAmount.get()
                    LabelGet = Label.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label2
                        Subtitle = viewModel.label2;
                    }
                updateRegistration(5, Subtitle);


                if (Subtitle != null) {
                    // read viewModel.label2.get()
                    SubtitleGet = Subtitle.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interestRate
                        Price = viewModel.interestRate;
                    }
                updateRegistration(6, Price);


                if (Price != null) {
                    // read viewModel.interestRate.get()
                    PriceGet = Price.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        Icon = viewModel.iconUrl;
                    }
                updateRegistration(7, Icon);


                if (Icon != null) {
                    // read viewModel.iconUrl.get()
                    IconGet = Icon.get();
                }
            }
            // hasLabels drives badgeText's visibility under mask 0xd00, while label1 drives its
            // text under 0xe00, so each can refresh without the other.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLabels
                        BadgeVisible = viewModel.hasLabels;
                    }
                updateRegistration(8, BadgeVisible);


                if (BadgeVisible != null) {
                    // read viewModel.hasLabels.get()
                    BadgeVisibleGet = BadgeVisible.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label1
                        Badge = viewModel.label1;
                    }
                updateRegistration(9, Badge);


                if (Badge != null) {
                    // read viewModel.label1.get()
                    BadgeGet = Badge.get();
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (clickListener == null) {
                            // Created once per binding and reused; only the model it forwards to
                            // changes. A null model leaves the local listener null.
                            clickListener = new OnClickListenerImpl();
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = clickListener.withViewModel(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // Only a new model or a full refresh reaches here. With a null model this clears the
            // row's click listener.
            this.itemLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The iconUrl string goes to XMLBinding.loadImage with the remaining arguments fixed.
            XMLBinding.loadImage(this.iconImage, IconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, TitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, BadgeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // badgeText and subtitleText each get two bindings, text and visibility, from
            // different observables under different masks, so one can change without rewriting the
            // other.
            XMLBinding.setVisible((View) this.badgeText, BadgeVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, SubtitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // subtitleText's visibility comes from hasMultipleLabels, not from label2, which fills
            // its text.
            XMLBinding.setVisible((View) this.subtitleText, SubtitleVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, PriceGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, ValueGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // labelText shows maxLoanAmount, valueText shows cycleDate and priceText shows
            // interestRate.
            TextViewBindingAdapter.setText(this.labelText, LabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // A null drawable, from a missing model or an unset field, is passed through to the
            // image view as it is.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, StatusIconGet);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ListItemLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemLsMarketBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_ls_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemLsMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.list_item_ls_market, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemLsMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLsMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. Any other tag, or no tag, throws before
        // a binding exists.
        if (!"layout/list_item_ls_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLsMarketBinding(bindingComponent, view);
    }

    /**
     * Shared within a binding. withViewModel returns null for a null model, so no listener that
     * would forward to nothing is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LSMarketItemVM value;

        public OnClickListenerImpl withViewModel(LSMarketItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model's onDetailClick, not to an onClick method.
            this.value.onDetailClick(view);
        }
    }
}
