package com.soltanex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.middleware.MiddlewareInterface;

/** The base of the app's screens: loads the stored reading and ad settings first. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MiddlewareInterface.init(this);
        super.onCreate(savedInstanceState);
    }
}
