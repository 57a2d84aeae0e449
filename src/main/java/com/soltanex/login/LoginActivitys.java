/*
 * Login screen that sets up its layout and toolbar, builds a Google API client, and joins the
 * login service, the LoginDisplayer view and an AndroidLoginNavigator through a LoginPresenter.
 * Activity results go to the navigator first, and the presenter is started in onStart and stopped
 * in onStop, so onCreate must have created it beforehand.
 */
package com.soltanex.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.Dependencies;
import com.soltanex.login.presenter.LoginPresenter;
import com.soltanex.login.view.LoginDisplayer;
import com.soltanex.navigation.AndroidLoginNavigator;
import com.soltanex.navigation.AndroidNavigator;

/**
 * Entry view for the MVP pattern.
 */
public class LoginActivitys extends BaseActivity {

    /**
     * Created in onCreate; onStart and onStop start and stop it.
     */
    private LoginPresenter presenter;
    private AndroidLoginNavigator navigator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // onCreate already runs on the UI thread, where runOnUiThread runs the action at once,
            // so navigator and presenter are set before onCreate returns.
            runOnUiThread(new Runnable() {


                @Override
                public void run() {
                    //Layout
                    setContentView(R.layout.activity_login_chat);

                    //Toolbar
                    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

                    LoginDisplayer loginDisplayer = (LoginDisplayer) findViewById(R.id.loginView);
                    LoginGoogleApiClient loginGoogleApiClient = new LoginGoogleApiClient(LoginActivitys.this);
                    // The client is set up before the navigator receives it for the Google sign-in
                    // flow.
                    loginGoogleApiClient.setupGoogleApiClient();

                    //Creates an appropriate Navigator for login logic
                    navigator = new AndroidLoginNavigator(LoginActivitys.this, loginGoogleApiClient,
                            new AndroidNavigator(LoginActivitys.this));
                    presenter = new LoginPresenter(Dependencies.INSTANCE.getLoginService(),
                            loginDisplayer, navigator);

                }
            });
        }catch (Exception e)
        {
           e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the navigator reports the result as handled, the superclass never sees it.
        if (navigator.onActivityResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Any exception from starting, including presenter still being null, is only logged.
            presenter.startPresenting();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Stops the presentation begun in onStart; failures are only logged.
            presenter.stopPresenting();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }


}
