/*
 * Supplies fixed configuration strings, each decoded from a Base64 literal on every call, and
 * opens the app's SharedPreferences file. The primary and tertiary getters share one literal, and
 * the secondary and quaternary getters share another.
 */
package com.ixlavex.trailers.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixvaria.easyplexsupportedhosts.Utils.ApiClient;
import com.ixlavex.trailers.data.remote.RetrofitClient;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

public class AppModule {
   public String getPrimaryConfigValue() {
      OkHttpClient httpObject = RetrofitClient.httpClient;
      // Flag 0 is Base64.DEFAULT, and new String decodes the resulting bytes with the platform
      // default charset.
      return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
   }

   public String getSecondaryConfigValue() {
      OkHttpClient httpObject = RetrofitClient.httpClient;
      return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
   }

   public SharedPreferences getPreferences(Application application) {
      // Mode 0 is MODE_PRIVATE, so only this app can read the file named Preferences.
      return application.getSharedPreferences("Preferences", 0);
   }

   public String getTertiaryConfigValue() {
      OkHttpClient httpObject = ApiClient.httpClient;
      return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
   }

   public String getQuaternaryConfigValue() {
      OkHttpClient httpObject = RetrofitClient.httpClient;
      return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
   }
}
