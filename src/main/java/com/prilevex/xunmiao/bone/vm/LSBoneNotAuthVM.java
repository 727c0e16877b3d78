/*
 * Drives the not-authorized panel. Callers show it, optionally with the under-reminder text from a
 * BasicBoneModel, or hide it, and its login button opens the login screen only when no user is
 * logged in.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.bone.model.BasicBoneModel;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

public class LSBoneNotAuthVM extends BaseVM {

  public NotAuthView authView = new NotAuthView();
  private Activity activity;

  public LSBoneNotAuthVM(Activity activity) {
    this.activity = activity;
  }

  /**
   * A null model or a blank reminder leaves the earlier reminder text in place.
   */
  public void showUnderReminder(BasicBoneModel model) {
    authView.visible.set(true);
    if (model != null && MiscUtils.isNotBlank(model.getUnderReminder())) {
      String reminder = model.getUnderReminder();
      authView.reminderText.set(reminder);
    }
  }

  public void hideReminder() {
    authView.visible.set(false);
  }


  public void onLoginClick(View view) {
    if (!LSConfig.isLoggedIn()) {
      LSLoginNewActivity.start(activity);
    }
  }

  /**
   * Holds the panel observables that the layout binds to.
   */
  public static class NotAuthView {
    /**
     * 是否显示
     */
    public ObservableBoolean visible = new ObservableBoolean();
    /**
     * 提示文字
     */
    public ObservableField<String> reminderText = new ObservableField<>();
  }

}
