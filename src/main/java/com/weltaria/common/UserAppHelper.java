/*
 * Returns the current UserApp, which is null until UserApp's onCreate has run.
 */
package com.weltaria.common;

public class UserAppHelper {
    public static UserApp curApp() {
        return UserApp.curApp();
    }
}
