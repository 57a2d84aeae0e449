// Stand-in for Firebase Dynamic Links. firebase-dynamic-links 18.0.0 is served, but it makes a
// short link through Google Play services and Firebase's link service, neither of which can be
// reached from here, so the "short" link is the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    public static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks();
    }

    public Builder createDynamicLink() {
        return new Builder();
    }

    public static class Builder {
        private Uri longLink;

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forResult(new ShortDynamicLink(longLink));
        }
    }
}
