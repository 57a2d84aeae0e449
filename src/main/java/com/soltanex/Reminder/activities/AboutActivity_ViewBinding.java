/*
 * Binds AboutActivity's version text, toolbar and root layout to the views with matching ids
 * through ButterKnife's Utils, and clears them again in unbind. The one-argument constructor
 * searches the activity window's decor view. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, naming the field in the message.
 */
package com.soltanex.Reminder.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.tamilbible.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.versionText = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind call hits the null
        // check above and throws.
        this.target = null;

        target.versionText = null;
        target.toolbar = null;
        target.linearLayout = null;
    }
}
