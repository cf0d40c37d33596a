/*
 * Carries one boolean, both public and exposed through an accessor pair, false until set.
 */
package com.zenmevia.servicemoneynew.event;

public class LoginSuccessEvent {
    public boolean loginSuccess;
    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}
