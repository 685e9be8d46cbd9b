/*
 * Builds a dialog over a button in a real activity and prepares its window parameters with
 * WindowBackgroundHelper and WindowAttributesCopier. It shows the dialog through AnimeDialogHelper
 * and checks the window attributes and the close button. A second test stores, then clears, a
 * UserPreferences profile and checks what ga.a returns at each step.
 */
package com.my.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bottom-dialog set-up the source pickers share, and the premium gate they check first. */
@RunWith(RobolectricTestRunner.class)
public class DialogWindowHelpersTest {

    @Test
    public void bottomDialogShowsWithItsAttributesAndClosesFromItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        FrameLayout content = new FrameLayout(activity);
        Button close = new Button(activity);
        content.addView(close);
        dialog.setContentView(content);

        WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, dialog.getWindow());
        WindowAttributesCopier.copyWindowAttributes(dialog, params);
        // Bottom gravity and full width are set on params after both helpers have run, and both
        // are checked on the dialog's window once it is shown.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 18, close, params);

        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // performClick runs the button's listener at once, and the dialog must no longer be
        // showing afterwards.
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void premiumGateFollowsTheStoredProfile() {
        UserPreferences users = new UserPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE));
        // Fresh preferences with no stored profile give 0.
        assertEquals(0, ga.a(users));

        User user = new User();
        // Only the premium flag is set, and the expected result follows that stored flag.
        user.setPremium(1);
        users.saveUserProfile(user);
        assertEquals(1, ga.a(users));

        // Clearing the preferences gives 0 again, as before any profile was saved.
        users.clear();
        assertEquals(0, ga.a(users));
    }
}
