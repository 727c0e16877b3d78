/*
 * Binds a message list item, a RelativeLayout with an avatar image and three text views, to a
 * MessageDetailItemVM. It observes the model's icon, title, content and time fields, and routes
 * clicks on the whole row to the model. Setting a model, a full invalidation or a field change
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads and re-registers only the dirty fields, and updates just those views.
 * The inflate and bind helpers build the binding from the list_item_message_detail layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.MessageDetailItemVM;

public class ListItemMessageDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    /**
     * Created on the first bind that has a model and reused afterwards; each full rebind points it
     * at the current model.
     */
    private OnClickListenerImpl clickListener;
    @Nullable
    private MessageDetailItemVM viewModel;
    /**
     * All access is inside synchronized(this). The constructor's invalidateAll replaces the -1
     * with the full-rebind bit 0x20.
     */
    private long dirtyFlags = -1L;

    public ListItemMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // The array order does not follow the field order: descriptionView is bindings[4], while
        // the avatar, name and time views are bindings[1] to bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0-3 track the observable fields, 0x10 the view model, 0x20 a full rebind.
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
        if (16 == variableId) {
            setViewModel((MessageDetailItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MessageDetailItemVM variable) {
        // Bit 0x10 is in every mask of executeBindings, so a new model re-reads all four fields
        // and rebuilds the listener. For example, 49 = 32 | 16 | 1.
        this.viewModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 icon, 1 title, 2 content, 3 time. Each handler
        // sets bit 1 << slot, whatever its name says.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelContent((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelTime((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAvatar(ObservableField<Drawable> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Returning true lets the base class
        // request a rebind, while other ids leave the mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> object, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> nameViewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<Drawable> viewModelAvatar = null;
        Drawable viewModelAvatarGet = null;
        MessageDetailItemVM viewModel = this.viewModel;
        String viewModelContentGet = null;
        String viewModelTimeGet = null;

        OnClickListenerImpl clickListenerProxy = null;

        // 63 covers all six bits (0 to 5), so this block is skipped only when nothing is dirty.
        if (((63L & dirtyFlags) != 0L)) {

            // 49 = 48 + 1: a full rebind, a new model, or slot 0 (icon) changing.
            if (((dirtyFlags & 49L) != 0L)) {

                if (viewModel != null) {
                    viewModelAvatar = viewModel.icon;
                }
                // Registering before get() catches the next change to icon. A null argument drops
                // the old slot-0 registration when there is no model.
                updateRegistration(0, viewModelAvatar);

                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // 50 = 48 + 2, for slot 1. The model's title field feeds nameView.
            if (((dirtyFlags & 50L) != 0L)) {

                if (viewModel != null) {
                    nameViewModelTitle = viewModel.title;
                }
                updateRegistration(1, nameViewModelTitle);

                if (nameViewModelTitle != null) {
                    viewModelTitleGet = nameViewModelTitle.get();
                }
            }
            // 52 = 48 + 4, for slot 2. content feeds descriptionView.
            if (((dirtyFlags & 52L) != 0L)) {

                ObservableField<String> viewModelContent = null;
                if (viewModel != null)
                    viewModelContent = viewModel.content;

                updateRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // 56 = 48 + 8, for slot 3, time.
            if (((dirtyFlags & 56L) != 0L)) {

                ObservableField<String> viewModelTime = null;
                if (viewModel != null)
                    viewModelTime = viewModel.time;

                updateRegistration(3, viewModelTime);

                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // 48 = 0x20 | 0x10: the listener is only rebuilt on a full rebind or a new model,
            // never for a field change.
            if (((dirtyFlags & 48L) != 0L)) {

                if (viewModel != null) {

                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    clickListenerProxy = this.clickListener.bindViewModel(viewModel);
                }
            }
        }
        // With no model the proxy is null, which removes the click handler set for an earlier
        // model.
        if ((dirtyFlags & 48L) != 0L)
            this.rootLayout.setOnClickListener(clickListenerProxy);

        if ((dirtyFlags & 52L) != 0L)
            TextViewBindingAdapter.setText(descriptionView, viewModelContentGet);

        // A null drawable, from a missing model or an empty icon field, clears the avatar image.
        if ((dirtyFlags & 49L) != 0L)
            ImageViewBindingAdapter.setImageDrawable(avatarView, viewModelAvatarGet);

        if ((dirtyFlags & 50L) != 0L)
            TextViewBindingAdapter.setText(nameView, viewModelTitleGet);

        // Each write uses the same mask as its read block. If only time changes, the mask is 8,
        // and timeView alone is updated.
        if ((dirtyFlags & 56L) != 0L)
            TextViewBindingAdapter.setText(timeView, viewModelTimeGet);
    }

    @NonNull
    public static ListItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.list_item_message_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_message_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker throws a RuntimeException that names
        // the tag it found.
        if (!"layout/list_item_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMessageDetailBinding(bindingComponent, view);
    }

    /**
     * One instance per binding, re-pointed on each full rebind. bindViewModel returns null for a
     * null model, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MessageDetailItemVM viewModel;

        @Override
        public void onClick(View view) {
            // viewModel is non-null here, because the listener is only installed after
            // bindViewModel has returned this.
            this.viewModel.onItemClick(view);
        }

        public OnClickListenerImpl bindViewModel(MessageDetailItemVM viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }
}
