/*
 * Runs a member's Google sign-in, then asks the server whether that Google account already belongs
 * to a member. onCreate opens the Google account picker at once. onActivityResult stores the
 * account id and hands the account to SignInTask, whose background call chooses between the member
 * menu and the sign-up form. The chosen screen is opened on the main thread, and this screen
 * finishes whether sign-in worked or not.
 */
package com.soltanex.Church.Member;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.soltanex.middleware.MiddlewareInterface;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A member's Google sign-in: the Google account's id is kept as "gid". An account that has signed
 * up is signed in (sociallogin) and reaches the member menu; a new one goes on to the member
 * sign-up form (GmailSignupActivity).
 */
public class MemberGmailLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // requestEmail in the options is what lets getEmail return the address that SignInTask
        // later posts as "email".
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // commit writes synchronously, so "gid" is already stored when SignInTask runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("gid", account.getId()).commit();
            new SignInTask().execute(account);
        } catch (ApiException e) {
            // A cancelled or failed pick ends here. The status code is shown and the screen closes
            // without contacting the server.
            Toast.makeText(this, "signInResult:failed code=" + e.getStatusCode(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** Signs the account in (sociallogin) in the background, then opens the menu or the sign-up form. */
    private class SignInTask extends AsyncTask<GoogleSignInAccount, Void, Intent> {

        @Override
        protected Intent doInBackground(GoogleSignInAccount... accounts) {
            GoogleSignInAccount account = accounts[0];
            Map<String, String> params = new HashMap<>();
            params.put("logintype", "G");
            params.put("snid", account.getId());
            params.put("usertype", "4");
            params.put("username", account.getDisplayName());
            params.put("email", account.getEmail());
            // The sign-up form is the default, and only a reply with status "1" swaps it for the
            // member menu.
            Intent next = new Intent(MemberGmailLogin.this, GmailSignupActivity.class);
            try {
                JSONObject reply = new JSONObject(MiddlewareInterface.post(MiddlewareInterface.ourwebsite
                        + "projects_final/churchapp/api/webservice/sociallogin/format/json", params));
                if ("1".equals(reply.optString("status"))) {
                    // ChurchMainActivity goes straight to the member menu whenever "memberid" is
                    // present, so these values are what keep the member signed in.
                    PreferenceManager.getDefaultSharedPreferences(MemberGmailLogin.this).edit().putBoolean("login", true).putString("logintype", "G")
                            .putString("memberid", reply.getString("userid")).putString("membertype", reply.getString("usertype")).commit();
                    next = new Intent(MemberGmailLogin.this, MemberMenuActivity.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any of these lands here: a network failure, a reply that is not JSON, or a
                // status-1 reply without "userid" or "usertype". Returning null tells
                // onPostExecute to show the failure toast instead of opening a screen.
                return null;
            }
            return next;
        }

        @Override
        protected void onPostExecute(Intent next) {
            if (next == null) {
                Toast.makeText(MemberGmailLogin.this, "Sign-in failed, please try again", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(next);
            }
            // This runs in both branches, so this screen never stays on the back stack under the
            // menu or the form.
            finish();
        }
    }
}
