/*
 * Runs under Robolectric with native graphics and checks the app's resources against a real
 * AppCompat activity. It inflates each layout, sets a toolbar as the action bar, shows three
 * themed dialogs, decodes one drawable, builds a FileProvider URI, inflates a preference screen
 * and two popup menus. JUnit makes a new test instance for each method, so the activity field is
 * the only state, and it is never shared between tests.
 */
package com.ixlavex.trailers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Inflates the app's layouts, menus, preferences and art under the app theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    /** Every layout of the app. */
    private static final int[] LAYOUTS = {
        R.layout.activity_base, R.layout.activity_basic_example, R.layout.activity_embed, R.layout.activity_splash,
        R.layout.ad_unified, R.layout.bottom_actions_player, R.layout.browse_fragment, R.layout.browser_address_bar,
        R.layout.browser_progress_bar, R.layout.clear_mylist, R.layout.custom_toast, R.layout.dialog_about,
        R.layout.dialog_bottom_stream, R.layout.dialog_comments, R.layout.dialog_confirm_cancel_subscription,
        R.layout.dialog_download_options, R.layout.dialog_downloads_list, R.layout.dialog_email_verify_notice,
        R.layout.dialog_gdpr_basic, R.layout.dialog_mini_play, R.layout.dialog_movies_by_genres,
        R.layout.dialog_paypal_warning, R.layout.dialog_plans_display, R.layout.dialog_remove_movie_from_history,
        R.layout.dialog_report, R.layout.dialog_sniffer, R.layout.dialog_subscribe, R.layout.dialog_suggest,
        R.layout.episode_webview, R.layout.exo_track_selection_dialog, R.layout.fragment_favourite_movies,
        R.layout.fragment_home, R.layout.fragment_search, R.layout.fragment_streaming, R.layout.fragment_upcoming,
        R.layout.include_drawer_header, R.layout.item_anime_detail, R.layout.item_cast_detail, R.layout.item_comment,
        R.layout.item_fav, R.layout.item_filmographie, R.layout.item_genre, R.layout.item_lastest_episodes,
        R.layout.item_movie, R.layout.item_movie_detail, R.layout.item_network, R.layout.item_network_personalizado,
        R.layout.item_pinned, R.layout.item_plans, R.layout.item_popular_casters, R.layout.item_show_streaming,
        R.layout.item_stream_detail, R.layout.item_streaming_twolines, R.layout.item_suggest2, R.layout.item_top10,
        R.layout.item_upcoming, R.layout.layout_episode_notifcation, R.layout.layout_episodes_fragment,
        R.layout.layout_genres, R.layout.layout_networks, R.layout.list_item_cast, R.layout.main_toolbar,
        R.layout.miniplay, R.layout.registration_sucess, R.layout.row_item_category, R.layout.row_player_episodes,
        R.layout.row_player_livetv, R.layout.row_substitle, R.layout.snackbar_login, R.layout.track_selection_dialog,
        R.layout.ui_controller_view, R.layout.upcoming_titles_overview, R.layout.watch_to_unlock,
        R.layout.item_download, R.layout.item_stream, R.layout.item_media, R.layout.item_player_media,
        R.layout.media_item, R.layout.streaming_grid_item, R.layout.add_download, R.layout.browser,
        R.layout.download_dialog, R.layout.download_episode, R.layout.download_list, R.layout.download_options,
        R.layout.episode_item3, R.layout.episode_mini, R.layout.item_movie_poster, R.layout.link_edit,
        R.layout.media_player, R.layout.movie_card, R.layout.movie_card2, R.layout.movie_item, R.layout.movie_item6,
        R.layout.movie_item_card, R.layout.name_url_item, R.layout.payment_status, R.layout.payment_success,
        R.layout.player_controls, R.layout.profile, R.layout.profile_edit, R.layout.profile_form, R.layout.profile_item,
        R.layout.profile_selection, R.layout.resume_history, R.layout.serie_detail, R.layout.simple_frame,
        R.layout.spinner_list, R.layout.activity_login, R.layout.activity_password_forget, R.layout.activity_payment,
        R.layout.activity_payment_paypal, R.layout.activity_payment_stripe, R.layout.activity_register,
        R.layout.activity_settings, R.layout.item_coming_soon, R.layout.activity_player,
    };

    /**
     * Built through setup(), so it is created, started and resumed before any test uses its
     * inflater, resources or files directory.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() {
        LayoutInflater inflater = activity.getLayoutInflater();
        for (int layout : LAYOUTS) {
            // The entry name is looked up before inflating, so that a failure names the layout
            // instead of a bare resource id.
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                // Only browser_address_bar is inflated attached to its parent; inflate then
                // returns that FrameLayout, not the layout's own root. The other layouts are
                // inflated detached, and the parent only supplies layout params.
                View root = layout == R.layout.browser_address_bar
                        ? inflater.inflate(layout, new FrameLayout(activity), true)
                        : inflater.inflate(layout, new FrameLayout(activity), false);
                // With a non-null parent, inflate does not return null. The name is the assertion
                // message.
                assertNotNull(name, root);
            } catch (RuntimeException e) {
                // InflateException and other runtime failures become an AssertionError naming the
                // layout, with the cause kept. The loop stops at the first layout that fails.
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
        }
    }

    @Test
    public void theAppThemeTakesTheScreensOwnToolbar() {
        // Inflated with no parent, because only findViewById and the root's tag are used.
        View bar = activity.getLayoutInflater().inflate(R.layout.main_toolbar, null);
        // AppCompat throws IllegalStateException here if the window decor already supplies an
        // action bar. The test therefore passes only when the activity's theme has no window
        // action bar.
        activity.setSupportActionBar((Toolbar) bar.findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());
        // "layout/main_toolbar_0" is the tag that data binding gives to a binding layout's root
        // view, so main_toolbar is inflated as a data binding layout.
        assertEquals("layout/main_toolbar_0", bar.getTag());
    }

    @Test
    public void dialogThemesShowTheirLayouts() {
        // The view is set by resource id; the dialog's content is only installed when it is shown.
        AlertDialog alert = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setView(R.layout.dialog_report).create();
        // The window animation style is set before show, while the window exists but is not yet
        // displayed.
        alert.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
        alert.show();
        // Looked up after show, once the dialog's content is in place; before that, findViewById
        // would find nothing.
        assertNotNull(alert.findViewById(R.id.et_post));

        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
        sheet.setContentView(R.layout.bottom_actions_player);
        sheet.show();
        // The bottom sheet wraps the content in its own container, and findViewById still reaches
        // views inside it.
        assertNotNull(sheet.findViewById(R.id.bottom_servers));

        AppCompatDialog tracks = new AppCompatDialog(activity, R.style.TrackSelectionDialogThemeOverlay);
        tracks.setContentView(R.layout.track_selection_dialog);
        tracks.show();
        // Only showing is checked here. A layout or theme that failed would throw from
        // setContentView or show.
        assertTrue(tracks.isShowing());
    }

    @Test
    public void episodePlaceholderIsABitmap() {
        // decodeResource returns null for a drawable that no bitmap decoder can read, such as an
        // XML drawable. In native graphics mode the real image data is decoded, so the width is
        // the image's true width.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.placehoder_episodes);
        assertNotNull(bitmap);
        assertTrue(bitmap.getWidth() > 0);
    }

    @Test
    public void fileProviderSharesADownloadedApk() {
        // The file does not need to exist; only its path is matched.
        File apk = new File(activity.getExternalFilesDir(null), "update.apk");
        // getUriForFile throws IllegalArgumentException if the authority has no provider in the
        // manifest, or if the path is outside every root in the provider's paths XML.
        Uri uri = FileProvider.getUriForFile(activity, "com.ixlavex.trailers.provider", apk);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ixlavex.trailers.provider", uri.getAuthority());
    }

    @Test
    public void storagePreferencesHoldTheKeysTheSettingsRead() {
        // With a null root, inflateFromResource returns a new PreferenceScreen built from the XML.
        PreferenceScreen screen = new PreferenceManager(activity).inflateFromResource(activity, R.xml.pref_storage, null);
        // Keys come from the string resources, so a changed key string still matches here.
        // findPreference gives null for a key the screen lacks.
        assertNotNull(screen.findPreference(activity.getString(R.string.pref_key_save_downloads_in)));
        assertNotNull(screen.findPreference(activity.getString(R.string.pref_key_move_after_download_in)));
        for (int key : new int[] {R.string.pref_key_move_after_download, R.string.pref_key_delete_file_if_error,
                R.string.pref_key_preallocate_disk_space}) {
            // A missing preference gives null, which fails instanceof just as a preference of
            // another type would.
            assertTrue(screen.findPreference(activity.getString(key)) instanceof SwitchPreferenceCompat);
        }
    }

    @Test
    public void queueMenusHoldTheActionsTheListenersHandle() {
        // The menu is only inflated and inspected, never shown, so an anchor view that is not
        // attached is enough.
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        popup.inflate(R.menu.popup_add_to_queue);
        for (int id : new int[] {R.id.action_play_now, R.id.action_play_next, R.id.action_add_to_queue}) {
            assertNotNull(popup.getMenu().findItem(id));
        }
        // inflate adds items to the existing menu, so it is cleared first; the second menu is then
        // checked on its own.
        popup.getMenu().clear();
        popup.inflate(R.menu.detached_popup_add_to_queue);
        assertNotNull(popup.getMenu().findItem(R.id.action_play_now));
        // The detached menu keeps play-now but must not offer play-next.
        assertEquals(null, popup.getMenu().findItem(R.id.action_play_next));
    }
}
