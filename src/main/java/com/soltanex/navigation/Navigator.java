/*
 * Base navigation contract for the screen navigators: to main, to login, to parent, and at end.
 */
package com.soltanex.navigation;

public interface Navigator {

    void toMainActivity();

    void toLogin();

    void toParent();

    void atEnd();


}
