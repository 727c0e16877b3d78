/*
 * Drives the change-password screen. It checks the old and new passwords typed into the bound
 * inputs and sends both as MD5 digests to the change-login-password endpoint. On success it
 * rewrites the locally stored account and then closes the activity. The constructor wires the two
 * show/hide checkboxes, so the binding must already be inflated when this view model is created.
 * Text watchers feed observable flags the layout can read, while changePassword is the click
 * handler that sends the request.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityLsModifyPasswordBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.ui.LSModifyPasswordActivity;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.InputCheck;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyPasswordVM extends BaseVM {

    private ActivityLsModifyPasswordBinding binding;
    private Activity activity;

    public ModifyPasswordVM(LSModifyPasswordActivity activity, ActivityLsModifyPasswordBinding binding) {
        this.binding = binding;
        this.activity = activity;

        // Listeners are attached once, here in the constructor; setOnCheckedChangeListener
        // replaces any listener set earlier on the same checkbox.
        bindToggleListeners();
    }

    // 方法：提交
    public void changePassword(View view) {

        // Both values are trimmed, so leading or trailing spaces never become part of the hashed
        // password, and a field holding only spaces becomes an empty string.
        final String oldPwd = binding.oldPasswordInput.getText().toString().trim();
        final String newPwd = binding.newPasswordInput.getText().toString().trim();

        // Checks run in order and stop at the first failure, each with one toast: missing old
        // password, then missing new password, then a new password that fails the format rule. The
        // old password is only checked for presence, not format.
        if (MiscUtils.isEmpty(oldPwd)) {
            UIUtils.showToast("请输入原密码");
            return;
        }

        if (MiscUtils.isEmpty(newPwd)) {
            UIUtils.showToast("请输入6-18位数字、字母组合的新密码");
            return;
        }

        // 密码格式判断
        if (!InputCheck.isValidPassword(newPwd)) {
            UIUtils.showToast("请输入6-18位数字、字母组合的新密码");
            return;
        }

        // Neither password leaves the device as typed. The body carries the result of MD5Util.md5
        // for each, under the keys newPwd and oldPwd.
        JSONObject object = new JSONObject();
        object.put("newPwd", MD5Util.md5(newPwd));
        object.put("oldPwd", MD5Util.md5(oldPwd));
        Call<Boolean> call = RDClient.getService(UserApi.class).changeLoginPwd(object);
        // The loading indicator is shown before enqueue, so it is up before any callback can
        // arrive.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                // Only onSuccess is overridden, so on failure RequestCallBack's default handling
                // applies, the screen stays open and the stored account is untouched.
                UIUtils.showToast("密码修改成功");
                // 重新保存账号信息
                Account account = SharedInfo.getInstance().get(Account.class);
                // The saved account keeps its phone and value2 but takes the MD5 of the new
                // password, so the stored credential matches the one just sent; newPwd is final so
                // this callback can read it.
                Account accountNew = new Account(account.getPhone(), MD5Util.md5(newPwd), account.getValue2());
                SharedInfo.getInstance().put(Account.class, accountNew);
                // The screen closes only after the new account has been saved.
                activity.finish();
            }
        });

    }

    // 配置CheckBox点击事件
    private void bindToggleListeners() {
        // Each checkbox switches its own field between masked and plain text: checked shows the
        // characters through HideReturnsTransformationMethod, unchecked masks them with
        // PasswordTransformationMethod.
        this.binding.checkBoxShowOld.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pwd = binding.oldPasswordInput.getText().toString().trim();
                // When the field is blank the toggle returns early, so the checkbox can change
                // state while the field's masking stays as it was.
                if (MiscUtils.isEmpty(pwd)) {
                    return;
                }

                if (isChecked) {
                    binding.oldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same behavior as the old-password toggle, applied to the new-password field.
        this.binding.checkBoxShowNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pwd = binding.newPasswordInput.getText().toString().trim();
                if (MiscUtils.isEmpty(pwd)) {
                    return;
                }
                if (isChecked) {
                    binding.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    // 控件
    public LinkedList<EditText> oldPwdEdits = new LinkedList<>();
    /**
     * These two lists are what formatWatcher passes to InputCheck.isInputComplete, so canSubmit
     * reflects only the controls placed in them.
     */
    public LinkedList<CheckBox> oldPwdCheckBoxes = new LinkedList<>();

    // 是否可以提交
    public ObservableField<Boolean> canSubmit = new ObservableField<>(false);
    /**
     * Each flag is driven by the matching watcher below and tracks whether that field currently
     * holds any text.
     */
    public ObservableField<Boolean> oldPwdNotEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> newPwdNotEmpty = new ObservableField<>(false);

    // 监听文本框内容变化事件
    public ViewBindingAdapter.OnWatchListener oldPwdWatcher = new ViewBindingAdapter.OnWatchListener() {
        @Override
        public void onTextChanged2(EditText view, String val) {
            // The flag is set on every change, so it follows edits both ways: typing sets it true,
            // clearing the field sets it false.
            if (MiscUtils.isEmpty(val)) {
                oldPwdNotEmpty.set(false);
            } else {
                oldPwdNotEmpty.set(true);
            }
        }
    };

    /**
     * Mirrors oldPwdWatcher for the new-password field.
     */
    public ViewBindingAdapter.OnWatchListener newPwdWatcher = new ViewBindingAdapter.OnWatchListener() {
        @Override
        public void onTextChanged2(EditText view, String val) {
            if (MiscUtils.isEmpty(val)) {
                newPwdNotEmpty.set(false);
            } else {
                newPwdNotEmpty.set(true);
            }
        }
    };

    // 【SDK】输入框格式化监听(可检验输入文本是否合法)
    public EditTextFormat.EditTextFormatWatcher formatWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void afterTextChanged(String val) {
            // canSubmit is recomputed after each formatted change. notifyChange forces observers
            // to refresh even when set stored the same value, since ObservableField.set notifies
            // only when the value changes.
            canSubmit.set(InputCheck.isInputComplete(false, oldPwdEdits, oldPwdCheckBoxes));
            canSubmit.notifyChange();
        }
    };
}
