package com.ixlavex.trailers.ui.home;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer header shows the account signed in, also when another one was signed in just before. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aSecondAccountSeesItsOwnName() throws Exception {
        SignIn.newAccount("First Account");
        awaitHeaderName("First Account");
        SignIn.newAccount("Second Account");
        awaitHeaderName("Second Account");
    }

    private static void awaitHeaderName(String name) {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> name.contentEquals(home.drawerHeaderBinding.userName.getText()));
    }
}
