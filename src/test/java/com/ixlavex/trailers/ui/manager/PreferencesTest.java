/*
 * Checks that TokenPreferences and SettingsPreferences read back what is stored in a private
 * preferences file named test, opened anew before each test. Tokens saved through one instance are
 * read by a second instance over the same file, and clearing through either empties both. Settings
 * first show their defaults, then the values written through the settings' own editor.
 */
package com.ixlavex.trailers.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavex.trailers.data.model.auth.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored session and settings as the sign-in, request and player jobs read them back. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private SharedPreferences preferences;

    @Before
    public void open() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    @Test
    public void tokensRoundTripAndClear() {
        TokenPreferences tokens = new TokenPreferences(preferences);
        Token token = new Token();
        token.setAccessToken("access-1");
        token.setRefreshToken("refresh-1");
        tokens.saveTokens(token);

        // A second instance over the same file proves the tokens were written to the preferences,
        // not only kept in the first object.
        TokenPreferences reopened = new TokenPreferences(preferences);
        assertEquals("access-1", reopened.getTokens().getAccessToken());
        assertEquals("refresh-1", reopened.getTokens().getRefreshToken());

        reopened.clear();
        // Cleared through the other instance yet read here as null, so getTokens reads the file on
        // each call.
        assertNull(tokens.getTokens().getAccessToken());
        assertNull(tokens.getTokens().getRefreshToken());
    }

    @Test
    public void settingsReadBackStoredValuesAndDefaults() {
        SettingsPreferences settings = new SettingsPreferences(preferences);
        assertEquals("IxvaRiaPlayer", settings.getSettings().getUserAgent());
        assertEquals(1, settings.getSettings().getResumeOffline());

        // commit() writes at once, so the next getSettings call sees the new user_agent and
        // resume_offline values.
        settings.editor.putString("user_agent", "Agent/2").commit();
        settings.editor.putInt("resume_offline", 0).commit();
        assertEquals("Agent/2", settings.getSettings().getUserAgent());
        assertEquals(0, settings.getSettings().getResumeOffline());
    }
}
