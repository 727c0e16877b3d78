package com.framework.core.protocol;

import com.framework.core.protocol.data.ProtocolData;

/**
 *
 * @Description 协议处理类
 */
public interface ProtocolHandler {

    /**
     * 处理协议
     * @return 未处理的协议返回其url，已处理则返回null
     */
    public String handleProtocol(String protocolPrefix, ProtocolData protocolData);
}
