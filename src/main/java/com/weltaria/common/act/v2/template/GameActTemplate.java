package com.weltaria.common.act.v2.template;

import android.os.Bundle;

/**
 * The hooks do nothing until a game act overrides them.
 */
public abstract class GameActTemplate extends ActTemplate {
    // StartAct 的 onCreate 之前
    public void onPreCreate(Bundle state) {
    }

    // StartAct 的 onCreate 之后
    public void onPostCreate(Bundle state) {
    }

    // 分发器初始化时调用
    public void prepare() {
    }
}
