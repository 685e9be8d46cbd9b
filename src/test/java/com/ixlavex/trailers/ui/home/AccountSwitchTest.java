/*
 * Checks the home drawer header against the signed-in account: each check signs in through SignIn,
 * starts a new BaseActivity and polls until the header's name matches, then reads the header's
 * views.
 */
package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer header shows the account signed in, also when another one was signed in just before,
 * with the verified mark and the premium badge only for a verified or paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aSecondAccountSeesItsOwnName() throws Exception {
        // Both accounts are created in one test, so the second sign-in follows the first directly.
        SignIn.newAccount("First Account");
        awaitHeaderName("First Account");
        SignIn.newAccount("Second Account");
        awaitHeaderName("Second Account");
    }

    @Test
    public void onlyAPaidAccountShowsTheBadge() throws Exception {
        SignIn.storedAccount("Unpaid Account");
        HomeFragment unpaid = awaitHeaderName("Unpaid Account");
        assertEquals(View.GONE, unpaid.drawerHeaderBinding.verifiedIcon.getVisibility());
        assertEquals(View.GONE, unpaid.drawerHeaderBinding.premiumBadge.getVisibility());
        // Backend.start() is used here for the server it returns. The paid account is signed in
        // first and marked paid on the server before awaitHeaderName builds the activity that
        // loads it.
        Backend.start().accounts.markPaid(SignIn.storedAccount("Paid Account").id, "Premium", 30);
        assertEquals(View.VISIBLE, awaitHeaderName("Paid Account").drawerHeaderBinding.premiumBadge.getVisibility());
    }

    private static HomeFragment awaitHeaderName(String name) {
        // A new activity on each call, so the header is filled for the account signed in at that
        // moment.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Polls until the name matches; contentEquals compares against the CharSequence the view
        // returns.
        Backend.await(() -> name.contentEquals(home.drawerHeaderBinding.userName.getText()));
        return home;
    }
}
