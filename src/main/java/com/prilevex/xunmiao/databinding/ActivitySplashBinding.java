/*
 * Binds the splash layout to a SplashVM: a countdown text view, an image view loaded from a URL, a
 * visibility flag on that text view, and two click handlers that forward to the view model.
 * setViewModel and three observable-change callbacks each OR a bit into dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and touches only
 * the views whose masks they hit. Each observable is registered in a numbered slot (0
 * countdownText, 1 visible, 2 imageUrl), and onFieldChange uses that slot to route its callback
 * back to the right bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.SplashVM;
import com.framework.core.XMLBinding;

public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArra_ = new SparseIntArray();

    static {
        // views that are looked up by id rather than by binding tag
        sparseIntArra_.put(R.id.iv_splash, 3);
    }

    // views
    @NonNull
    public final ImageView ivSplash;
    // variables
    @Nullable
    private SplashVM viewModel;
    /**
     * There is one reusable listener per handler, and executeBindings repoints it at the current
     * view model instead of allocating a new one on each pass.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    // runtime
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView actionImage;
    @NonNull
    private final TextView actionText;

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2 for updateRegistration and onFieldChange.
        // mapBindings then collects 4 views: indexes 0 to 2 by their layout tags and index 3
        // through sparseIntArra_.
        super(bindingComponent, root, 3);
        Object[] objects = mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArra_);
        this.ivSplash = (ImageView) objects[3];
        this.rootLayout = (RelativeLayout) objects[0];
        // The binding tags are only needed by mapBindings, so each captured view's tag is reset to
        // null. setRootTag then marks the root with this binding, and invalidateAll schedules the
        // first full pass.
        this.rootLayout.setTag(null);
        this.actionImage = (ImageView) objects[1];
        this.actionImage.setTag(null);
        this.actionText = (TextView) objects[2];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 marks every expression dirty; each check in executeBindings() tests a mask that includes
            // 0x10, so all of them run once.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the moment any bit is set until executeBindings consumes it.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id leaves state untouched and returns false,
        // so the caller can tell the variable was not applied.
        switch (variableId) {
            case 13:
                setViewModel((SplashVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable SplashVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask tested in executeBindings(), so a new viewModel refreshes every view and
            // re-registers all three observables.
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the variable change to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public SplashVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1, and
     * returning true lets the base class schedule a rebind. Example: countdownText.set("3") lands
     * here, and the next pass rewrites only actionText's text, because 0x1 is in mask 0x19 but not
     * in 0x1a, 0x18 or 0x1c.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for visible and marks bit 0x2, which only mask 0x1a
     * (actionText visibility) contains.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for imageUrl and marks bit 0x4, which only mask 0x1c (the
     * image load) contains.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null text, a null
        // image URL, false visibility and null click listeners.
        ObservableField<String> viewModelTitle = null;
        boolean viewModelVisibleGet = false;
        SplashVM viewModel = this.viewModel;
        String viewModelSubtitleGet = null;
        OnClickListenerImpl viewModelSkipToMainAndroi = null;
        String viewModelTitleGet = null;
        ObservableBoolean viewModelVisible = null;
        OnClickListenerImpl1 viewModelOnAdClickAndro = null;
        ObservableField<String> viewModelSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines 0x10, 0x8 and 0x1, so the countdown text is reread on a full pass, on
            // a new view model or on a countdownText change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelTitle = viewModel.countdownText;
                }
                // Registering the current field moves slot 0's listener to it; a null field leaves
                // the slot without a listener, so an old view model's field stops driving rebinds.
                updateRegistration(0, viewModelTitle);



                if (viewModelTitle != null) {
                    // read viewModel.countdownText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(1, viewModelVisible);



                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            // Listeners are re-targeted only on a full pass or a new view model. If viewModel is
            // null, both locals stay null and the views lose their click handlers.
            if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                viewModelSkipToMainAndroi = clickListener.setValue(viewModel);
                if (clickListener1 == null) {
                    clickListener1 = new OnClickListenerImpl1();
                }
                viewModelOnAdClickAndro = clickListener1.setValue(viewModel);
            }
            }
            // 0x1c covers a full pass, a new view model and an imageUrl change; the observable
            // held in viewModelSubtitle here is imageUrl.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelSubtitle = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelSubtitle);



                if (viewModelSubtitle != null) {
                    // read viewModel.imageUrl.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // The apply phase repeats the read-phase masks, so each view is written only when its
        // inputs were reread. actionImage gets the onAdClick handler and actionText gets the
        // skipToMain one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionImage.setOnClickListener(viewModelOnAdClickAndro);
            this.actionText.setOnClickListener(viewModelSkipToMainAndroi);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            XMLBinding.loadImage(this.actionImage, viewModelSubtitleGet, (Drawable)null, true, (Animation)null, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When viewModel or its visible field is null, viewModelVisibleGet stays false and
            // that is the value passed.
            XMLBinding.setVisible((View) this.actionText, viewModelVisibleGet);
        }
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_splash and creates the binding class
        // registered for it, which is why the cast holds.
        return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and binds the result, so the new root is not attached to
        // any view group here.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_splash_0"; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SplashVM viewModel;
        /**
         * A null view model returns null, so setOnClickListener receives null and no handler is
         * installed; otherwise it returns this, now pointing at the new view model.
         */
        public OnClickListenerImpl1 setValue(SplashVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks on actionImage are forwarded to onAdClick on the view model held since the
            // last setValue.
            this.viewModel.onAdClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SplashVM viewModel;
        /**
         * This follows the same null-to-null rule as OnClickListenerImpl1.setValue.
         */
        public OnClickListenerImpl setValue(SplashVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks on actionText are forwarded to skipToMain on the view model held since the
            // last setValue.
            this.viewModel.skipToMain(arg0);
        }
    }
}
