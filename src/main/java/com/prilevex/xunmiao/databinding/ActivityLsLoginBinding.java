/*
 * Connects the login screen's inflated views to a LoginVM. The constructor looks up nine views.
 * After that, setViewModel, or a change in one of the view model's observables, sets bits in
 * mDirtyFlags. Each rebind pass in executeBindings then reads only the view model fields whose
 * bits are set and pushes their values onto the views. Eight observables are watched under local
 * ids 0 to 7, and each id owns one dirty bit; bit 0x200 marks a new view model and 0x400 a full
 * invalidation. Two small listener classes forward taps on the login button and the image to the
 * view model, and the static inflate and bind methods build instances from the activity_ls_login
 * layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.user.vm.LoginVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.EditTextWithEye;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityLsLoginBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; slots 7 and 8 are found by id rather than by a
   * binding tag, which is why the constructor never clears their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_regist_login_new, 7);
    sViewsWithIds.put(R.id.ll_pwd, 8);
  }
  // views
  @NonNull
  public final NoDoubleClickButton loginButton;
  @NonNull
  public final EditTextWithDel phoneEdit;
  @NonNull
  public final EditTextWithEye passwordEdit;
  @NonNull
  public final ImageView loginImage;
  @NonNull
  public final LinearLayout pwdLayout;
  @NonNull
  public final TextView registerText;
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final View divider1;
  @NonNull
  private final View divider2;
  // variables
  private OnClickListenerImpl loginClickListener;
  private OnClickListenerImpl1 imageClickListener;
  @Nullable
  private H5Url url;
  @Nullable
  private LoginVM viewModel;
  /**
   * Dirty bits, guarded by this: 0x1 to 0x80 belong to local field ids 0 to 7, 0x200 to a new view
   * model and 0x400 to invalidateAll. The initial -1 is replaced by 0x400 as soon as the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityLsLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the number of local observable ids (0 to 7) that onFieldChange dispatches on.
    super(bindingComponent, root, 8);
    // Nine slots, indices 0 to 8; slot 0 is the root RelativeLayout, and the remaining indices
    // match the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.loginButton = (NoDoubleClickButton) bindings[5];
    // The tag that marked this view for lookup is cleared once the view has been found.
    this.loginButton.setTag(null);
    this.phoneEdit = (EditTextWithDel) bindings[1];
    this.phoneEdit.setTag(null);
    this.passwordEdit = (EditTextWithEye) bindings[3];
    this.passwordEdit.setTag(null);
    this.loginImage = (ImageView) bindings[6];
    this.loginImage.setTag(null);
    // pwdLayout and registerText come from sViewsWithIds slots 8 and 7, so no tag is cleared on
    // them.
    this.pwdLayout = (LinearLayout) bindings[8];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider1 = (View) bindings[2];
    this.divider1.setTag(null);
    this.divider2 = (View) bindings[4];
    this.divider2.setTag(null);
    this.registerText = (TextView) bindings[7];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first pass, which binds every view, because 0x400 is part of every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any older bits, but nothing is lost: 0x400 alone makes every
        // section of the next pass run.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x400 set at construction, counts as a pending binding.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 6 and 16 route to setUrl and setViewModel; any other id returns false to tell the caller
    // the variable does not belong to this layout.
    boolean variableSet = true;
    if (6 == variableId) {
      setUrl((H5Url) variable);
    }
    else if (16 == variableId) {
      setViewModel((LoginVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setUrl(@Nullable H5Url url) {
    this.url = url;
  }

  @Nullable
  public H5Url getUrl() {
    return url;
  }

  public void setViewModel(@Nullable LoginVM viewModel) {
    // Bit 0x200 makes every section of executeBindings run. The pass reads each observable from
    // the new model and re-registers ids 0 to 7 on it, so the old model's observables stop
    // triggering rebinds.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Nullable
  public LoginVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed as the first argument to updateRegistration in
    // executeBindings, so case n corresponds to dirty bit 1 << n.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelWatcher((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
      case 2 :
        return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
      case 3 :
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelFocus((ObservableField<View.OnFocusChangeListener>) object, fieldId);
      case 5 :
        return onChangeViewModelOtherFocus((ObservableField<View.OnFocusChangeListener>) object, fieldId);
      case 6 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // A fieldId of 0 signals a whole-object change, which is what ObservableBoolean and
    // ObservableField send from set. Any other id is ignored, and false tells the caller nothing
    // was invalidated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWatcher(ObservableField<ViewBindingAdapter.MobileWatcher> ViewModelWatcher, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as above; id 4 watches passwordFocusListener and sets 0x10.
   */
  private boolean onChangeViewModelFocus(ObservableField<View.OnFocusChangeListener> ViewModelFocus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtherFocus(ObservableField<View.OnFocusChangeListener> ViewModelOtherFocus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 7 watches adImageUrl; 0x80 is the highest per-field bit.
   */
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared inside one lock. A change that arrives while views are
      // being updated then sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setViewModel cannot switch the model in the middle
    // of this pass.
    LoginVM viewModel = this.viewModel;
    ObservableBoolean viewModelLoadingField = null;
    boolean viewModelLoading = false;
    ViewBindingAdapter.MobileWatcher viewModelWatcher = null;
    Drawable viewModelIcon = null;
    boolean viewModelEnabled = false;
    View.OnFocusChangeListener viewModelFocus = null;
    View.OnFocusChangeListener viewModelOtherFocus = null;
    boolean viewModelVisible = false;
    String viewModelText = null;
    EditTextFormat.EditTextFormatWatcher viewModelWatcher2 = null;
    OnClickListenerImpl loginClick = null;
    OnClickListenerImpl1 imageClick = null;

    // 0x6ff is 0x400 | 0x200 | 0xff, meaning any dirty bit. When none is set, every local keeps
    // its default and every view section below is skipped as well.
    if ((dirtyFlags & 0x6ffL) != 0) {
        // Example: adVisible flips, onChangeViewModelLoading sets 0x1, and this pass sees
        // dirtyFlags == 0x1. Only the 0x601 blocks run, re-reading adVisible and setting the
        // image's visibility.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                  viewModelLoadingField = viewModel.adVisible;
                }
                // Re-registers id 0 on the current field. When viewModel is null this passes null,
                // which stops observing and leaves viewModelLoading false.
                updateRegistration(0, viewModelLoadingField);
                if (viewModelLoadingField != null) {
                  viewModelLoading = viewModelLoadingField.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<ViewBindingAdapter.MobileWatcher> viewModelWatcherField = null;
                if (viewModel != null) {
                  viewModelWatcherField = viewModel.mobileWatcher;
                }
                updateRegistration(1, viewModelWatcherField);
                if (viewModelWatcherField != null) {
                  viewModelWatcher = viewModelWatcherField.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Drawable> viewModelIconField = null;
                if (viewModel != null) {
                  viewModelIconField = viewModel.buttonBackground;
                }
                updateRegistration(2, viewModelIconField);
                if (viewModelIconField != null) {
                  viewModelIcon = viewModelIconField.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelEnabledField = null;
                if (viewModel != null) {
                  viewModelEnabledField = viewModel.passwordFocused;
                }
                updateRegistration(3, viewModelEnabledField);
                if (viewModelEnabledField != null) {
                  viewModelEnabled = viewModelEnabledField.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<View.OnFocusChangeListener> viewModelFocusField = null;
                if (viewModel != null) {
                  viewModelFocusField = viewModel.passwordFocusListener;
                }
                updateRegistration(4, viewModelFocusField);
                if (viewModelFocusField != null) {
                  viewModelFocus = viewModelFocusField.get();
                }
        }
        // Masked by 0x600 only: the click targets and textWatcher are plain fields, not
        // observables. They are refreshed only on a new view model or a full invalidation, never
        // by a single field change.
        if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // listener stubs are created once and rebound to the current view model
                if (loginClickListener == null) {
                  loginClickListener = new OnClickListenerImpl();
                }
                // withViewModel returns null for a null model, but this branch only runs with a
                // non-null one, so the shared stub is returned. The stub is reused across passes,
                // with only its model replaced.
                loginClick = loginClickListener.withViewModel(viewModel);
                if (imageClickListener == null) {
                  imageClickListener = new OnClickListenerImpl1();
                }
                imageClick = imageClickListener.withViewModel(viewModel);
                // One watcher instance is later attached to both the phone and the password edit.
                viewModelWatcher2 = viewModel.textWatcher;
        }
        if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<View.OnFocusChangeListener> viewModelOtherFocusField = null;
                if (viewModel != null) {
                  viewModelOtherFocusField = viewModel.phoneFocusListener;
                }
                updateRegistration(5, viewModelOtherFocusField);
                if (viewModelOtherFocusField != null) {
                  viewModelOtherFocus = viewModelOtherFocusField.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelVisibleField = null;
                if (viewModel != null) {
                  viewModelVisibleField = viewModel.phoneFocused;
                }
                updateRegistration(6, viewModelVisibleField);
                if (viewModelVisibleField != null) {
                  viewModelVisible = viewModelVisibleField.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelTextField = null;
                if (viewModel != null) {
                  viewModelTextField = viewModel.adImageUrl;
                }
                updateRegistration(7, viewModelTextField);
                if (viewModelTextField != null) {
                  viewModelText = viewModelTextField.get();
                }
        }
    }
      // batch finished
      if ((dirtyFlags & 0x604L) != 0) {
          // Dirty bit 0x4 (buttonBackground) or a new model; a null drawable is passed through as
          // is.
          android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, viewModelIcon);
      }
      if ((dirtyFlags & 0x600L) != 0) {
          // With a null viewModel, loginClick and imageClick stay null, so both click listeners
          // are cleared.
          this.loginButton.setOnClickListener(loginClick);
          // The same textWatcher goes to both edits, with no extra list of watchers.
          XMLBinding.setFormatWatcher(this.phoneEdit, viewModelWatcher2, (LinkedList) null);
          XMLBinding.setFormatWatcher(this.passwordEdit, viewModelWatcher2, (LinkedList) null);
          this.loginImage.setOnClickListener(imageClick);
      }
      if ((dirtyFlags & 0x620L) != 0) {
          // Phone focus listener comes from phoneFocusListener (bit 0x20); the password one below
          // comes from passwordFocusListener (bit 0x10).
          ViewBindingAdapter.setFocusListener(this.phoneEdit, viewModelOtherFocus);
      }
      if ((dirtyFlags & 0x602L) != 0) {
          ViewBindingAdapter.setMobileWatcher(this.phoneEdit, viewModelWatcher);
      }
      if ((dirtyFlags & 0x610L) != 0) {
          ViewBindingAdapter.setFocusListener(this.passwordEdit, viewModelFocus);
      }
      if ((dirtyFlags & 0x601L) != 0) {
          // The login image's visibility follows adVisible (bit 0x1).
          XMLBinding.setVisible((View) this.loginImage, viewModelLoading);
      }
      if ((dirtyFlags & 0x680L) != 0) {
          // The image is loaded from adImageUrl (bit 0x80), with the other arguments left null,
          // false or zero.
          XMLBinding.loadImage(this.loginImage, viewModelText, (Drawable) null, false, (Animation) null, 0, 0);
      }
      if ((dirtyFlags & 0x640L) != 0) {
          // divider1 follows phoneFocused (bit 0x40); divider2 below follows passwordFocused (bit
          // 0x8).
          ViewBindingAdapter.setFocusBackground(this.divider1, viewModelVisible);
      }
      if ((dirtyFlags & 0x608L) != 0) {
          ViewBindingAdapter.setFocusBackground(this.divider2, viewModelEnabled);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private LoginVM viewModel;
      /**
       * Returning null for a null model lets the caller pass the result straight to
       * setOnClickListener to clear the listener.
       */
      public OnClickListenerImpl withViewModel(LoginVM value) {
          this.viewModel = value;
          return value == null ? null : this;
      }
    @Override
      public void onClick(android.view.View arg0) { 
          // Forwards the tapped view to onLoginClick on whichever model was set by the latest
          // withViewModel.
          viewModel.onLoginClick(arg0);
      }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private LoginVM viewModel;
      public OnClickListenerImpl1 withViewModel(LoginVM value) {
          this.viewModel = value;
          return value == null ? null : this;
      }
    @Override
      public void onClick(android.view.View arg0) { 
          // Forwards the tapped image to onAdClick on the stored model.
          viewModel.onAdClick(arg0);
      }
    }
  @NonNull
  public static ActivityLsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLsLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the layout tag check below still
    // applies.
    return bind(inflater.inflate(R.layout.activity_ls_login, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLsLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry the tag for this layout; a view from any other layout throws
    // instead of being bound.
    if (!"layout/activity_ls_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLsLoginBinding(bindingComponent, view);
  }
}
