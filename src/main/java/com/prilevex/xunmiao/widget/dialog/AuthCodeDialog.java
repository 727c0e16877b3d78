/*
 * Asks the user to type the characters shown in an image from the server, and passes the typed
 * text to an IAuthCodeListener. The image arrives as a Base64 string. It is either pushed in
 * through setImageData or fetched again through UserApi.getImgCode when the user taps it, using
 * the JSON parameters given to setRequestParams. Both paths share decodeBitmap. Submitting does
 * not close the dialog; only the close icon does, so the caller controls dismissal after checking
 * the code.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.AuthCodeModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 *  图形验证码对话框
 */
public class AuthCodeDialog extends Dialog implements View.OnClickListener {
    private EditText codeInput;
    private ImageView closeButton;
    private ImageView codeImage;

    private IAuthCodeListener submitListener;

    /**
     * Holds the last string given through setImageData; an image refreshed by tapping is not
     * stored here.
     */
    private String imageData;

    /**
     * Sent unchanged with every refresh request, so it should be set before the user can tap the
     * image.
     */
    private JSONObject requestParams;

    public AuthCodeDialog(@NonNull Context context) {
        this(context, R.style.activityDialog);
    }

    public AuthCodeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_register_auth_code_dialog, null);
        this.codeInput = (EditText) contentView.findViewById(R.id.et_auth_code_content);
        this.codeImage = (ImageView) contentView.findViewById(R.id.img_auth_code_content);

        this.closeButton = (ImageView) contentView.findViewById(R.id.iv_close_dialog);
        this.closeButton.setOnClickListener(this);
        this.codeImage.setOnClickListener(this);
        contentView.findViewById(R.id.btn_auth_code_submit).setOnClickListener(this);

        setContentView(contentView);
        setupWindow();
    }

    public void setSubmitListener(IAuthCodeListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setRequestParams(JSONObject requestParams) {
        this.requestParams = requestParams;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;

        if (codeImage != null) {
            // A string that fails to decode yields null, which clears the image view.
            Bitmap bitmap = decodeBitmap(imageData);
            codeImage.setImageBitmap(bitmap);
        }
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Both dimensions wrap the content, so the dialog takes the size of its layout rather
            // than the size of the screen.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auth_code_submit:
                // The raw text is checked without trimming, so input of a single space counts as
                // entered and is passed to the listener.
                if (MiscUtils.isNotEmpty(codeInput.getText().toString())) {
                    if (submitListener != null) {
                        submitListener.onSubmit(codeInput.getText().toString());
                    }
                }else{
                    // Empty input only shows a prompt; the dialog stays open and the listener is
                    // not called.
                    UIUtils.showToast("请输入验证码");
                }
                break;
            case R.id.img_auth_code_content:
                loadImageCode();
                break;
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }

    private void loadImageCode() {
        Call<AuthCodeModel> call = RDClient.getService(UserApi.class).getImgCode(requestParams);
        NetworkUtil.showLoading(getContext(), call);

        // Only onSuccess is overridden here, so the current image stays in place unless a
        // successful response arrives.
        call.enqueue(new RequestCallBack<AuthCodeModel>() {
            @Override
            public void onSuccess(Call<AuthCodeModel> call, Response<AuthCodeModel> response) {
                String imgData  = response.body().getImage();
                // Decoded the same way as the string passed to setImageData.
                Bitmap bitmap = decodeBitmap(imgData);
                if (codeImage != null) {
                    codeImage.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Converts Base64 text to a Bitmap. Any exception during decoding, including one from a null
     * or malformed string, is caught and printed, which leaves null. BitmapFactory also returns
     * null when the bytes are not an image it can read.
     */
    private Bitmap decodeBitmap(String imgData) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(imgData, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public interface IAuthCodeListener {
        /**
         * Receives the typed code, which onClick only passes on when it is not empty.
         */
        void onSubmit(String code);
    }
}
