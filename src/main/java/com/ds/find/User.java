package com.ds.find;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Lazily cached user data. The singleton is not synchronized, and each value is read from
 * preferences only once per process.
 */
public class User {
   private String token;
   private int id;

   private static User user;

   private User() {
      this.id = -1;
   }

   public static User getInstance() {

      if (user == null) {
         user = new User();
      }

      return user;
   }

   public String getToken(Context context) {

      // A missing token stays null, so preferences are read again on the next call.
      if (this.token == null && context != null) {
         this.token =  PreferenceManager
                 .getDefaultSharedPreferences(context).getString("userToken", null);
      }

      return this.token;
   }

   public int getId(Context context) {
      // -1 doubles as the "not loaded" marker and as the default when no id is stored.
      if (this.id == -1 && context != null) {
         this.id =  PreferenceManager
                 .getDefaultSharedPreferences(context).getInt("userId", -1);
      }

      return this.id;
   }
}
