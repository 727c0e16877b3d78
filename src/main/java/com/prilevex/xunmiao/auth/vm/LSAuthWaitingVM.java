package com.prilevex.xunmiao.auth.vm;

import com.framework.core.vm.BaseVM;

/**
 * 认证审核中页面
 */
public class LSAuthWaitingVM extends BaseVM {
}
