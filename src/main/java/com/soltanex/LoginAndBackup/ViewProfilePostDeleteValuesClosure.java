/*
 * Runs the follow-up after a profile delete. When isLogin is false, the sign-out label becomes
 * "Login". In either case the deleted-account view is then hidden and ViewProfile is closed.
 */
package com.soltanex.LoginAndBackup;

import android.view.View;

class ViewProfilePostDeleteValuesClosure implements Runnable {
   final ViewProfile.postDeleteValues postDeleteValues;
   final Boolean isLogin;

   ViewProfilePostDeleteValuesClosure(ViewProfile.postDeleteValues postDeleteValues, Boolean isLogin) {
      this.postDeleteValues = postDeleteValues;
      this.isLogin = isLogin;
   }

   @Override
   public void run() {
      if(!this.isLogin) {
         this.postDeleteValues.viewProfile.signoutTV.setText("Login");
      }

      this.postDeleteValues.viewProfile.deleted_account.setVisibility(View.GONE);
      this.postDeleteValues.viewProfile.finish();
   }
}
