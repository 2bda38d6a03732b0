package com.weltaria.common.act.v2.callback;

// 激活侧的传递上下文
public interface ContextHolder {
}
