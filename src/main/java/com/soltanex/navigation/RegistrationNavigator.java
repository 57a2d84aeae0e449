/*
 * Navigation contract for registration, extending Navigator with one result listener registered
 * through attach and released through detach. Success delivers the current user uid and failure
 * delivers a message.
 */
package com.soltanex.navigation;

public interface RegistrationNavigator extends Navigator {

    @Override
    void toLogin();

    void attach(RegistrationResultListener resultListener);

    void detach(RegistrationResultListener resultListener);

    /*---------------------------------------------------------------------------------------------
    * Interface: RegistrationResultListener
    * ---------------------------------------------------------------------------------------------*/

    interface RegistrationResultListener {
        void onRegistrationSuccess(String currentUserUid);

        void onRegistrationFailed(String message);
    }
}
