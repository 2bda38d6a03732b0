package com.weltaria.common.act.v2.callback;

// Act 的事件处理器
public interface ActEventHandler {
}
