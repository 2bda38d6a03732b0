/*
 * Lets an Act read and set an integer status, get a Context and report closing.
 */
package com.weltaria.common.act;

import android.content.Context;

// Act 对外交互的接口
public interface ActHost {

    int getStatus();
    void onClose();

    void setStatus(int status);

    Context getContext();
}
