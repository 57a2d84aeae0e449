package com.soltanex.LoginAndBackup;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to send a new password to the account's email address; the server's "info" is
 * shown and status 1 closes the screen.
 */
public class ForgotPassword extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        final EditText email = findViewById(R.id.input_email);
        findViewById(R.id.btn_forgotpassword).setOnClickListener(v -> {
            if (!Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
                email.setError("enter a valid email address");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("emailid", email.getText().toString());
            new Changepassword.PostTask(this).execute(MiddlewareInterface.userforgotpassword, map);
        });
    }
}
