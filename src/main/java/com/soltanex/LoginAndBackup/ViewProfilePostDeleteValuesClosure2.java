/*
 * Shows the held info string in a short Toast for ViewProfile. As a Runnable, it carries the text
 * until it is run.
 */
package com.soltanex.LoginAndBackup;

import android.widget.Toast;

class ViewProfilePostDeleteValuesClosure2 implements Runnable {
   final ViewProfile.postDeleteValues postDeleteValues;
   final String info;

   ViewProfilePostDeleteValuesClosure2(ViewProfile.postDeleteValues postDeleteValues, String info) {
      this.postDeleteValues = postDeleteValues;
      this.info = info;
   }

   @Override
   public void run() {
      // The application context is used rather than the activity.
      Toast.makeText(this.postDeleteValues.viewProfile.getApplicationContext(), this.info, Toast.LENGTH_SHORT).show();
   }
}
