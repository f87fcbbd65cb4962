package com.ds.find;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The signed-in user's data. The singleton is not synchronized. Each call with a context reads
 * preferences again, so a new sign-in is seen at once; a value removed from them (a logout) leaves
 * the last one read.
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

      if (context != null) {
         String saved =  PreferenceManager
                 .getDefaultSharedPreferences(context).getString("userToken", null);
         if (saved != null) this.token = saved;
      }

      return this.token;
   }

   public int getId(Context context) {
      // -1 is the default when no id is stored.
      if (context != null) {
         int saved =  PreferenceManager
                 .getDefaultSharedPreferences(context).getInt("userId", -1);
         if (saved != -1) this.id = saved;
      }

      return this.id;
   }
}
