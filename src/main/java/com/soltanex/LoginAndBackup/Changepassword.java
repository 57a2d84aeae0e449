/*
 * Holds the password-change screen and PostTask, the shared helper that the church and account
 * screens use to post a form and act on the reply. The screen checks only that the new password is
 * not blank, then posts the user id and the old and new passwords. PostTask sends the request in
 * the background. Back on the main thread it shows the reply's "info" and closes its screen with
 * result 131 when "status" is 1.
 */
package com.soltanex.LoginAndBackup;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.MiddlewareInterface.SharedPreferenceUtility;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the signed-in user's password on the server: the current one and a new one that is not
 * empty. The server's "info" is shown; status 1 closes the screen.
 */
public class Changepassword extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        final EditText oldPassword = findViewById(R.id.input_old_password);
        final EditText newPassword = findViewById(R.id.input_new_password);
        findViewById(R.id.btn_changepassword).setOnClickListener(v -> {
            if (newPassword.getText().toString().trim().isEmpty()) {
                newPassword.setError("Enter the Password");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("userid", SharedPreferenceUtility.getInstance(this).getString(MiddlewareInterface.responseUserid));
            map.put("oldpassword", oldPassword.getText().toString());
            map.put("newpassword", newPassword.getText().toString());
            new PostTask(this).execute(MiddlewareInterface.userchangepassword, map);
        });
    }

    /** Posts to the server and shows its answer; status 1 closes the screen with result 131. */
    public static class PostTask extends AsyncTask<Object, Void, String> {
        /**
         * This is the screen the task toasts on and closes, held for the task's whole run.
         */
        private final AppCompatActivity screen;

        public PostTask(AppCompatActivity screen) {
            this.screen = screen;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected String doInBackground(Object... urlAndFields) {
            try {
                // urlAndFields holds the URL at index 0 and the field map at index 1, the order
                // every caller here passes.
                return MiddlewareInterface.post((String) urlAndFields[0], (Map<String, String>) urlAndFields[1]);
            } catch (Exception e) {
                // The JSONObject constructor throws on an empty reply, so a failed request ends in
                // the no-internet toast.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String reply) {
            try {
                JSONObject json = new JSONObject(reply);
                Toast.makeText(screen, json.optString("info"), Toast.LENGTH_SHORT).show();
                // optString turns a numeric 1 into "1", so a status sent as a number or as a
                // string both close the screen.
                if ("1".equals(json.optString("status"))) {
                    screen.setResult(131);
                    screen.finish();
                }
            } catch (Exception e) {
                Toast.makeText(screen, R.string.no_internet_txt, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
