/*
 * Base Retrofit callback that sends HTTP and API failures down one path. A non-2xx response
 * becomes an ApiException passed to onFailure. Every outcome first runs finish, which reports the
 * call to NetworkUtil and stops the bound pull-to-refresh. Subclasses implement onSuccess and may
 * override onFailure, keeping the super call for the broadcast and the toast.
 */
package com.framework.core.network;

import android.content.Intent;

import com.framework.core.config.LSConfig;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.UIUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接口回调：成功码进 onSuccess，其余以 ApiException 进 onFailure（默认提示 msg）；
 * 1005、8888 另发本地广播给 ApiReceiver。结束时收起绑定的加载框与下拉刷新。
 */
public abstract class RequestCallBack<T> implements Callback<T> {

    private static final String ACTION_API_ERROR = "com.framework.core.api.err.open";
    private static final String EXTRA_API_ERROR_CODE = "__extra__api_err_code__";

    /**
     * Optional. It is set only by the second constructor and is then collapsed on every finish.
     */
    private PtrFrameLayout ptrFrame;

    public RequestCallBack() {
    }

    public RequestCallBack(PtrFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            onFailure(call, new ApiException(response.code(), response.message()));
            return;
        }
        // finish runs before onSuccess, so the refresh header is already closed when the subclass
        // updates its list.
        finish(call);
        onSuccess(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        finish(call);
        if (t instanceof ApiException) {
            int code = ((ApiException) t).getCode();
            // Both codes are also sent as a local broadcast to listeners of ACTION_API_ERROR, and
            // the toast below still shows for them.
            if (code == 1005 || code == 8888) {
                Intent intent = new Intent(ACTION_API_ERROR);
                intent.putExtra(EXTRA_API_ERROR_CODE, code);
                LSConfig.getBroadcastManager().sendBroadcast(intent);
            }
        }
        // A canceled call shows no toast. For an HTTP error the toast text is the response's
        // status message.
        if (!call.isCanceled()) {
            UIUtils.showToast(t.getMessage());
        }
    }

    private void finish(Call<T> call) {
        NetworkUtil.onCallFinished(call);
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }
}
