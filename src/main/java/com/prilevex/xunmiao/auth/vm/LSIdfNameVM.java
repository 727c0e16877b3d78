/*
 * Runs the identity-card step of authentication, which scans the card and then checks that the
 * person is live. First it asks the server which engine to use and whether the name may be edited.
 * Then IDCardScanFactory scans the front and back of the card, and the name, ID number and image
 * URLs go into both private fields and the bindable IdfCardView. Submitting the images returns a
 * liveness token, which starts LivenessFactory. When liveness succeeds, the finish listener gets
 * the name. The static IDCardScanFactory.defaultEngine is shared with both factories and is
 * switched by certain error codes. The host activity must forward onActivityResult here.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.FaceTypeModel;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.auth.utils.idcard.IDCardScanFactory;
import com.prilevex.xunmiao.auth.utils.idcard.IDFCardCallBack;
import com.prilevex.xunmiao.auth.utils.liveness.ILivenessCallBack;
import com.prilevex.xunmiao.auth.utils.liveness.LivenessFactory;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;
import com.prilevex.xunmiao.operation.OperationUtils;
import com.prilevex.xunmiao.widget.CustomPopWindow;
import com.prilevex.xunmiao.widget.dialog.FaceAuthDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSIdfNameVM extends BaseVM {
    private Activity activity;
    private IncludeIdfCardBinding idfCardBinding;
    /**
     * Set only by onInfoRead. Used for the liveness start, the finish listener and the onNextClick
     * check.
     */
    private String name;
    private String idNumber;
    /**
     * Loaded from the "NoReminder" preference only inside onNextClick's first branch. Until then
     * it stays false.
     */
    private boolean noReminder;
    /**
     * Stays null until setFinishListener is called. A liveness success with no listener does
     * nothing.
     */
    private LSAuthVM.ISetFinish finishListener; //设置卡号后完成加认证的监听
    /**
     * Asked to show its face-time popup whenever noReminder is false.
     */
    private LSAuthNameActivity authNameActivity;

    public IdfCardView cardView = new IdfCardView();
    /**
     * 活体检测token
     **/
    private String livenessToken;
    /**
     * 记录身份证前后照正面 为0，反面为1
     **/
    private String[] cardImagePaths = new String[2];
    private String frontHint = "请提交身份证正面照片";
    private String backHint = "请提交身份证背面照片";
    /**
     * 姓名是否可编辑
     **/
    private int nameEditType = 1;
    /**
     * 拍照重试次数
     **/
    private int scanFailCount = 0;
    private IDCardScanFactory idCardScanner;
    private LivenessFactory livenessFactory;

    public LSIdfNameVM(Activity activity, IncludeIdfCardBinding idfCardBinding, LSAuthNameActivity authNameActivity) {
        this.activity = activity;
        this.idfCardBinding = idfCardBinding;
        this.authNameActivity = authNameActivity;

        // The scanner is built before loadFaceType runs, because that request's callbacks call
        // initScanner on it.
        this.idCardScanner = new IDCardScanFactory(activity).setCallBack(new IDFCardCallBack() {
            @Override
            public void onInfoRead(String name, String IDNum) {
                // The values go both into the fields, which are used for liveness and the
                // next-step check, and into cardView, which the layout observes.
                LSIdfNameVM.this.name = name;
                LSIdfNameVM.this.idNumber = IDNum;

                LSIdfNameVM.this.cardView.name.set(name);
                LSIdfNameVM.this.cardView.idNumber.set(IDNum);
                LSIdfNameVM.this.cardView.hasIdCard.set(true);
            }

            @Override
            public void onImageUrls(String front, String back) {
                if (MiscUtils.isNotEmpty(front)) {
                    LSIdfNameVM.this.cardImagePaths[0] = front;
                    LSIdfNameVM.this.cardView.frontImagePath.set(cardImagePaths[0]);
                }
                if (MiscUtils.isNotEmpty(back)) {
                    LSIdfNameVM.this.cardImagePaths[1] = back;
                    LSIdfNameVM.this.cardView.backImagePath.set(cardImagePaths[1]);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // 7001 and 7002 switch the shared static engine and re-initialise the scanner with
                // it, so later scans and the liveness type follow the switch. 1307 shows the
                // scan-limit dialog. Other codes are only counted.
                scanFailCount++;
                if (errorCode == 7001) {
                    IDCardScanFactory.defaultEngine = "YITU";
                    LSIdfNameVM.this.idCardScanner.initScanner(IDCardScanFactory.defaultEngine);
                } else if (errorCode == 7002) {
                    IDCardScanFactory.defaultEngine = "FACE_PLUS";
                    LSIdfNameVM.this.idCardScanner.initScanner(IDCardScanFactory.defaultEngine);
                } else if (errorCode == 1307) {//身份证扫描次数已超限制
                    showScanLimitDialog(activity);
                }
            }

            @Override
            public void onSubmitSuccess(String token) {
                livenessToken = token;
                // The liveness engine is taken from defaultEngine at this moment, so it matches
                // the engine that produced the token unless an error has switched it since.
                livenessFactory.setLivenessType(IDCardScanFactory.defaultEngine);
                livenessFactory.start(livenessToken, name, idNumber);
            }

            @Override
            public void onSubmitError(String errorMsg) {
                UIUtils.showToast(errorMsg);
            }
        });


        loadFaceType();

        livenessFactory = new LivenessFactory(activity).setCallBack(new ILivenessCallBack() {
            @Override
            public void onSuccess() {
                // This passes the name field set by onInfoRead. submitIdCardInfo, by contrast,
                // reads cardView.name.
                if (finishListener != null) {
                    finishListener.onFinishSet(name);
                }
            }

            @Override
            public void onFailure(String message, int status) {
                // 7001 and 7002 switch the engine before the fail dialog appears, so its retry
                // uses the new engine. 1310 keeps the engine. For these three statuses, message
                // must be JSON carrying "count", because showFaceFailDialog parses it. Any other
                // status only shows a toast.
                if (status == 7001) {
                    IDCardScanFactory.defaultEngine = "YITU";
                    LSIdfNameVM.this.showFaceFailDialog(message);

                } else if (status == 7002) {
                    IDCardScanFactory.defaultEngine = "FACE_PLUS";
                    LSIdfNameVM.this.showFaceFailDialog(message);
                } else if (status == 1310) {
                    LSIdfNameVM.this.showFaceFailDialog(message);
                } else {
                    UIUtils.showToast(message);
                }
            }
        });
        // The edit icon starts hidden. The watcher below shows it only while the field has text.
        idfCardBinding.nameInput.setCompoundDrawables(null, null, null, null);
        idfCardBinding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.toString().length() > 0) {
                        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_ls_bone_amount_edit);
                        // setCompoundDrawables uses the drawable's existing bounds, so the bounds
                        // are set to the intrinsic size first. Otherwise the icon would have zero
                        // size and not appear.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        idfCardBinding.nameInput.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        idfCardBinding.nameInput.setCompoundDrawables(null, null, null, null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }


    public void showFaceErrorPopup(String message) {
        // message must be JSON with a numeric "count", or Integer.valueOf throws. When count is 0
        // or below, "expireTime" is also read.
        JSONObject jsonO = JSON.parseObject(message);
        String countO = jsonO.getString("count");
        if (Integer.valueOf(countO) > 0) {
            final Dialog popup = new Dialog(activity, R.style.Theme_AudioDialog_cancelVoice);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.popup_face_error, null);
            // Both widget fields are reassigned each time the popup is built. They always refer to
            // the most recently shown popup.
            errorCountText = (TextView) popupView.findViewById(R.id.text_popup_errorCount);
            errorCountText.setText(String.format(activity.getString(R.string.face_auth_tips_formatter), countO));
            retryButton = (Button) popupView.findViewById(R.id.popup_btn_agin);
            popup.setContentView(popupView);
            // Back and outside taps cannot close the popup. It closes only through the retry
            // button.
            popup.setCancelable(false);
            popup.show();
            Window window = popup.getWindow();
            window.setWindowAnimations(R.style.take_photo_anim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The popup is stretched to the full display width and pinned flush to the bottom
            // edge.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            lp.gravity = Gravity.BOTTOM;//设置对话框位置
            if (lp.gravity == Gravity.BOTTOM) {
                lp.y = 0;
            }
            window.setAttributes(lp);

            // 按钮点击
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    // Retry reuses the stored token, name and ID number with the current engine.
                    // No new card submission happens.
                    livenessFactory.setLivenessType(IDCardScanFactory.defaultEngine);
                    livenessFactory.start(livenessToken, name, idNumber);
                }
            });
        } else {
            String expireTimeO = jsonO.getString("expireTime");
            FaceAuthDialog faceAuthDialog = new FaceAuthDialog(activity);
            faceAuthDialog.setTitleText("识别次数超限");
            faceAuthDialog.setContentText(String.format(activity.getString(R.string.face_auth_error_formatter), expireTimeO));
            faceAuthDialog.setSureText("我知道了");
            faceAuthDialog.setClickListener(new FaceAuthDialog.IClickListener() {
                @Override
                public void onSure(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            faceAuthDialog.show();
        }
    }

    private void showFaceFailDialog(String message) {
        // Same JSON format as showFaceErrorPopup. For example, {"count":"2"} gives a retry dialog
        // with 2 put into the tips format, while {"count":"0","expireTime":…} gives the limit
        // dialog with that time.
        JSONObject jsonO = JSON.parseObject(message);
        String countO = jsonO.getString("count");
        if (Integer.valueOf(countO) > 0) {
            FaceAuthDialog failDialog = new FaceAuthDialog(activity);
            failDialog.setTitleText("人脸识别失败!");
            failDialog.setContentVisible(false);
            failDialog.setBottomText(String.format(activity.getString(R.string.face_auth_tips_formatter), countO));
            failDialog.setSureText("再试试");
            failDialog.setClickListener(new FaceAuthDialog.IClickListener() {
                @Override
                public void onSure(Dialog dialog) {
                    // Liveness restarts with the existing token before the dialog is dismissed.
                    // Cancel only dismisses it.
                    livenessFactory.setLivenessType(IDCardScanFactory.defaultEngine);
                    livenessFactory.start(livenessToken, name, idNumber);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            failDialog.show();
        } else {
            String expireTimeO = jsonO.getString("expireTime");
            FaceAuthDialog todayFailDialog = new FaceAuthDialog(activity);
            todayFailDialog.setTitleText("识别次数超限");
            todayFailDialog.setContentText(String.format(activity.getString(R.string.face_auth_error_formatter), expireTimeO));
            todayFailDialog.setSureText("我知道了");
            todayFailDialog.setClickListener(new FaceAuthDialog.IClickListener() {
                @Override
                public void onSure(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            todayFailDialog.show();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public LSIdfNameVM setFinishListener(LSAuthVM.ISetFinish listener) {
        finishListener = listener;
        return this;
    }

    /**
     * 获取识别渠道以及姓名是否可编辑
     **/
    private void loadFaceType() {
        // The loading indicator is tied to this call. No scanner engine is initialised until the
        // request completes either way.
        final Call<FaceTypeModel> faceTypeModel = RDClient.getService(AuthApi.class).getFaceType();
        NetworkUtil.showLoading(activity, faceTypeModel);
        faceTypeModel.enqueue(new RequestCallBack<FaceTypeModel>() {
            @Override
            public void onSuccess(Call<FaceTypeModel> call, Response<FaceTypeModel> response) {
                FaceTypeModel data = response.body();
                nameEditType = data.getNameEdit();
                // The server's type becomes the shared engine for both scanning and liveness. The
                // report call after it is made only for "YITU" or "FACE_PLUS".
                IDCardScanFactory.defaultEngine = data.getType();
                LSIdfNameVM.this.idCardScanner.initScanner(IDCardScanFactory.defaultEngine);
                if ("YITU".equals(data.getType())) {
                    OperationUtils.reportBeforeSubmitIdInfo();
                } else if ("FACE_PLUS".equals(data.getType())) {
                    OperationUtils.reportBeforeSubmitFacePlusIdInfo();
                }
            }

            @Override
            public void onFailure(Call<FaceTypeModel> call, Throwable t) {
                super.onFailure(call, t);
                // If the request fails, the engine falls back to "YITU" so scanning can still
                // start. nameEditType keeps its default of 1.
                IDCardScanFactory.defaultEngine = "YITU";
                idCardScanner.initScanner(IDCardScanFactory.defaultEngine);
            }
        });
    }

    private Button retryButton;
    private TextView errorCountText;
    private CustomPopWindow popWindow;

    /**
     * Both buttons only dismiss the dialog. Nothing here blocks further scan attempts.
     */
    private void showScanLimitDialog(Activity activity) {
        FaceAuthDialog todayFailDialog = new FaceAuthDialog(activity);
        todayFailDialog.setTitleText("身份证扫描次数超限");
        todayFailDialog.setContentText("将身份证的边框与提示框对齐并保持图像清晰，提高识别率");
        todayFailDialog.setSureText("下次再说");
        todayFailDialog.setClickListener(new FaceAuthDialog.IClickListener() {
            @Override
            public void onSure(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        todayFailDialog.show();
    }

    /**
     * 声明名字和卡号dataBinding对象
     */
    public static class IdfCardView {
        public ObservableField<String> name = new ObservableField<>();
        public ObservableField<String> idNumber = new ObservableField<>();
        //正面照路径
        public ObservableField<String> frontImagePath = new ObservableField<>();
        //反面照路径
        public ObservableField<String> backImagePath = new ObservableField<>();
        public ObservableField<String> extraText = new ObservableField<>();
        public ObservableBoolean hasIdCard = new ObservableBoolean(false);
        public ObservableField<TextWatcher> textWatcher = new ObservableField<>();
    }

    /**
     * 判断身份证信息是否正确否则提示
     **/
    private void checkIdCardImages() {
        // The front image is checked before the back, so only one hint shows at a time. Both paths
        // must be present before anything is submitted.
        if (MiscUtils.isEmpty(cardImagePaths[0])) {
            UIUtils.showToast(frontHint);
        } else if (MiscUtils.isEmpty(cardImagePaths[1])) {
            UIUtils.showToast(backHint);
        } else {
            //直接提交
            if (noReminder) {
                // Uses whatever noReminder was last loaded in onNextClick, which is false if that
                // branch never ran.
                submitIdCardInfo();
            } else {
                authNameActivity.showFaceTimePopup();
            }
        }
    }

    /**
     * 提交姓名和刷脸
     **/
    public void submitIdCardInfo() {
        // The name comes from the observable, not the name field, and is sent along with both
        // image paths.
        String tempName = cardView.name.get();
        this.idCardScanner.submitResult(cardImagePaths, tempName);
    }

    private void showScanTipsDialog() {
        FaceAuthDialog faceAuthDialog = new FaceAuthDialog(activity);
        faceAuthDialog.setTitleText("怎样提高识别率");
        faceAuthDialog.setContentText("将身份证的边框与提示框对齐并保持图像清晰");
        faceAuthDialog.setSureText("再试试");
        faceAuthDialog.setClickListener(new FaceAuthDialog.IClickListener() {
            @Override
            public void onSure(Dialog dialog) {
                // Scans the front again after the tips, without resetting scanFailCount.
                idCardScanner.scanFront();
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        faceAuthDialog.show();
    }

    public void onNextClick(View view) {
        // All three values exist only after a card submission has succeeded, so a second tap goes
        // straight to submit or the popup without checking the images again.
        if (MiscUtils.isNotEmpty(livenessToken) && MiscUtils.isNotEmpty(name) && MiscUtils.isNotEmpty(idNumber)) {
            noReminder = SPUtil.getBoolean("NoReminder", false);
            if (noReminder) {
                submitIdCardInfo();
            } else {
                authNameActivity.showFaceTimePopup();
            }
        } else {
            checkIdCardImages();
        }

    }

    public void onScanFrontClick(View view) {
        if (IDCardScanFactory.defaultEngine.equals("FACE_PLUS")) {

        }
        // The tips dialog appears once, after the first failure. For example, an error makes the
        // count 1, the next tap shows tips and sets it to 2, and the tap after that scans. A
        // further error makes it 3, and scanning continues directly.
        if (scanFailCount == 1) {
            scanFailCount++;
            showScanTipsDialog();
        } else {
            idCardScanner.scanFront();
        }
    }

    public void onScanBackClick(View view) {
        if (IDCardScanFactory.defaultEngine.equals("FACE_PLUS")) {

        }
        // The back side never shows the tips dialog, whatever scanFailCount is.
        idCardScanner.scanBack();
    }

    public void onNameEditClick(View view) {
        // The name field becomes editable only when the server's nameEdit equals ModelEnum.Y's
        // value. Otherwise the click does nothing.
        if (ModelEnum.Y.getValue() == nameEditType) {
            idfCardBinding.nameInput.setFocusable(true);
            idfCardBinding.nameInput.setFocusableInTouchMode(true);
            idfCardBinding.nameInput.requestFocus();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result goes to the scanner first and then to the liveness factory. No requestCode
        // filtering happens here.
        this.idCardScanner.onActivityResult(requestCode, resultCode, data);
        this.livenessFactory.onActivityResult(requestCode, resultCode, data);
    }
}
