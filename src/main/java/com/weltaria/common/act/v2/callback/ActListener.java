package com.weltaria.common.act.v2.callback;

// 激活侧的监听器，由分发器弱引用持有
public interface ActListener {
}
