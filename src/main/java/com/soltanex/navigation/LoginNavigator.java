/*
 * Navigation contract for the login screen, extending Navigator with the forgot dialog,
 * registration, Google sign-in, and two callback interfaces. Callers register both listeners
 * together through attach and release the same pair through detach. Results arrive as a failure
 * message, or a current user uid after Google login succeeds.
 */
package com.soltanex.navigation;

public interface LoginNavigator extends Navigator {




    void showForgotDialog();

    void toRegistration();

    void attach(LoginResultListener loginResultListener, ForgotDialogListener forgotDialogListener);

    void detach(LoginResultListener loginResultListener, ForgotDialogListener forgotDialogListener);

    void toGooglePlusLogin();

    /*---------------------------------------------------------------------------------------------
    * Interface: LoginResultListener
    * ---------------------------------------------------------------------------------------------*/

    interface LoginResultListener {

        void onLoginFailed(String message);

        void onGoogleLoginSuccess(String currentUserUid);
    }

    /*---------------------------------------------------------------------------------------------
    * Interface: ForgotDialogListener
    * ---------------------------------------------------------------------------------------------*/

    interface ForgotDialogListener {
        void onPositiveSelected(String email);
    }
}
