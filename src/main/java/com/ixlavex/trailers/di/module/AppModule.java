package com.ixlavex.trailers.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixvaria.easyplexsupportedhosts.Utils.HostNetworkConstants;
import com.ixlavex.trailers.ui.player.fsm.callback.NetworkConstants;

import java.nio.charset.StandardCharsets;

import okhttp3.d0;

public class AppModule {
   /**
    * Decodes a fixed Base64 literal with flag 0, Base64.DEFAULT; the result never varies between
    * calls.
    */
   public String getPrimaryConfigValue() {
      d0 httpObject = NetworkConstants.httpObject;
      // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
      return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
   }

   /**
    * Returns the same decoded literal as getQuaternaryConfigValue.
    */
   public String getSecondaryConfigValue() {
      d0 httpObject = NetworkConstants.httpObject;
      return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
   }

   public SharedPreferences getPreferences(Application application) {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the "Preferences" file.
      return application.getSharedPreferences("Preferences", 0);
   }

   /**
    * Returns the same decoded literal as getPrimaryConfigValue.
    */
   public String getTertiaryConfigValue() {
      d0 httpObject = HostNetworkConstants.httpObject;
      return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
   }

   public String getQuaternaryConfigValue() {
      d0 httpObject = NetworkConstants.httpObject;
      return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
   }
}
