package com.ixlavex.trailers.ui.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.home.EmailVerifyNoticeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edit-profile screen, opened as home opens it, shows the signed-in user's name and email in its fields. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The app's HTTP cache answers /user for 60 s whoever asks: each test starts and leaves it empty. */
    @Before
    @After
    public void emptyTheResponseCache() throws Exception {
        RetrofitClient.okHttpBuilder.build().cache().evictAll();
    }

    @Test
    public void showsTheUserInItsFields() throws Exception {
        String email = "profile" + System.nanoTime() + "@example.com";
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("ACCESS_TOKEN", EmailVerifyNoticeTest.register(email)).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        TextInputLayout name = screen.findViewById(R.id.til_name);
        Backend.await(() -> "Tester".equals(name.getEditText().getText().toString()));
        assertEquals(email, ((TextInputLayout) screen.findViewById(R.id.til_email)).getEditText().getText().toString());
        assertEquals("", ((TextInputLayout) screen.findViewById(R.id.til_password)).getEditText().getText().toString());
    }
}
