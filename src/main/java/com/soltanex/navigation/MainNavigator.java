/*
 * Navigation contract for the main screen: its destinations, Google sign-out by an int id, back
 * handling, a progress dialog, and attach/detach calls.
 */
package com.soltanex.navigation;

public interface MainNavigator {


    void toFirstLogin();

    void init();

    void attach();

    void toLogin();

    void toGoogleSignOut(int id);

    void toProfile();

    void toUserList();

    void toGlobalRoom();

    void toInvite();

    void detach();

    Boolean onBackPressed();

    void toConversations();

    void showProgessDialog();

    void hideProgessDialog();
}
