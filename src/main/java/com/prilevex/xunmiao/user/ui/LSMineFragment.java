/*
 * Drives the mine tab around a MineVM, refreshing it from lifecycle callbacks and bus events.
 * setupContainer builds and binds the view model, registers it with ProtocolUtils and registers
 * the fragment with EventManger. onArgumentsReady and onFragmentDestroy pair registration with the
 * default EventBus. Main-thread subscribers refresh the view model after login and bone events,
 * reload its auth config after auth events, and recount unread push messages for the badge after
 * message events.
 */
package com.prilevex.xunmiao.user.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.FragmentLsMineBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.event.MessageEvent;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.prilevex.xunmiao.user.vm.MineVM;
import com.framework.core.config.LSBaseFragment;
import com.framework.core.event.EventManger;
import com.framework.core.protocol.ProtocolUtils;
import com.framework.core.utils.MiscUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSMineFragment extends LSBaseFragment<FragmentLsMineBinding> {

    private MineVM mineVM;

    @Override
    public String getStatName() {
        return "我的";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ls_mine;
    }

    @Override
    protected void setupContainer() {
        mineVM = new MineVM(getActivity(),binding);
        binding.setViewModel(mineVM);
        ProtocolUtils.register(mineVM);
        EventManger.getInstance().register(this);
    }

    @Override
    public void onArgumentsReady(@Nullable Bundle bundle) {
        super.onArgumentsReady(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MessageEvent event) {
        // The badge is recomputed from the stored unread messages, not from the event. A list the
        // check treats as empty sets it to 0, while three unread entries give updateBadge(3).
        List<PushMessageEntity> list = PushMessageDb.getInstance().getUnreadMessages();
        if(mineVM != null) {
            if(MiscUtils.isNotEmpty(list)) {
                mineVM.updateBadge(list.size());
            }else {
                mineVM.updateBadge(0);
            }
        }
    }

    @Override
    public void onLazyLoad() {
        // Refreshes an existing view model. If none exists yet, it builds and binds one instead,
        // and unlike setupContainer it does not register that one with ProtocolUtils.
        if(mineVM != null) {
            mineVM.refresh();
        }else {
            mineVM = new MineVM(getActivity(),binding);
            binding.setViewModel(mineVM);
        }
    }

    @Override
    public void onContainerDestroy() {
        super.onContainerDestroy();
        EventManger.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginEvent(LoginEvent loginEvent) {
        if(mineVM != null && loginEvent != null) {
            mineVM.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(AuthEvent authEvent) {
        Log.i("------","走了回调");
        // This handler does not test mineVM as the others do, so it depends on setupContainer
        // having run before any AuthEvent is posted.
        mineVM.refreshAuthConfig();
    }

    /**
     * This overloads onPayEvent. EventBus picks the handler by the event's parameter type, so
     * MessageEvent and BoneEvent reach different methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(BoneEvent boneEvent) {
        if(mineVM != null && boneEvent != null) {
            mineVM.refresh();
        }
    }
}
