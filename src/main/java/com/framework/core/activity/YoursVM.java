/*
 * Shows the base URL when created; on each click it sets or clears the host system property from
 * the input, then shows the URL again.
 */
package com.framework.core.activity;

import android.view.View;

import com.framework.core.config.LSConfig;
import com.framework.core.databinding.ActivityYoursBinding;
import com.framework.core.network.RDClient;

/**
 * 显示当前接口地址；点击按钮把各服务指向输入的主机，输入为空时恢复默认
 */
public class YoursVM {
    private final ActivityYoursBinding binding;

    public YoursVM(ActivityYoursBinding binding) {
        this.binding = binding;
        binding.ipTextView.setText(LSConfig.getInstance().getBaseUrl());
    }

    public void click(View view) {
        String host = binding.ipEditText.getText().toString().trim();
        if (host.isEmpty()) {
            // An empty or whitespace-only entry clears the property, so RDClient.hostUrl returns
            // URLs unchanged.
            System.clearProperty(RDClient.HOST_PROPERTY);
        } else {
            System.setProperty(RDClient.HOST_PROPERTY, host);
        }
        // Read again after the change so the label shows whatever getBaseUrl returns now.
        binding.ipTextView.setText(LSConfig.getInstance().getBaseUrl());
    }
}
