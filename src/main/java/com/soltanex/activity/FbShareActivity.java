/*
 * Declares an empty FragmentActivity subclass that adds no behavior.
 */
package com.soltanex.activity;

import androidx.fragment.app.FragmentActivity;

public class FbShareActivity extends FragmentActivity {
}
