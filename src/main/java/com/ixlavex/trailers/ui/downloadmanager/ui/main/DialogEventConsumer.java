/*
 * Routes events from the downloads screen to that fragment, with one class serving two roles
 * chosen by kind. Kind 0 receives changed preference keys and rebuilds the options menu when the
 * menu-icon key changes. Any other kind receives DialogEvent objects and drives the about dialog
 * and the permission-denied dialog. All work goes through the fragment passed in, so it must still
 * be attached when accept runs.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.utils.AboutInfoProvider;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEvent;
import com.ixlavex.trailers.ui.downloadmanager.ui.dialog.DialogEventType;

import io.reactivex.functions.Consumer;

public final class DialogEventConsumer implements Consumer {

    public final DownloadsFragment fragment;
    /**
     * Selects the role in accept: 0 means the stream carries String preference keys and any other
     * value means DialogEvent objects; a mismatch fails with ClassCastException at the cast.
     */
    public final int kind;

    public DialogEventConsumer(DownloadsFragment fragment, int setUpUI) {
               this.kind = setUpUI;
               this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind){
            case 0:
                String key = (String) t;
                if (key.equals(
                        fragment.getString(R.string.pref_key_browser_hide_menu_icon)))
                {
                    // Invalidating makes the activity rebuild its options menu, so the
                    // hide-menu-icon preference takes effect without leaving the screen; other
                    // keys are ignored.
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                break;
            default:
                DialogEvent dialogEvent = (DialogEvent) t;

                String dialogTag = dialogEvent.dialogTag;
                // Events without a tag are dropped, which also keeps the equals calls below from
                // running on null.
                if (dialogTag != null) {

                    if (dialogTag.equals("about_dialog")) {
                        // Check for negative button clicked
                        if (dialogEvent.type
                                == DialogEventType.NEGATIVE_BUTTON_CLICKED)
                        {
                            // A negative click on the about dialog opens the changelog address in
                            // whatever app handles ACTION_VIEW for it.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(
                                    Uri.parse(
                                            fragment.getString(
                                                    R.string.about_changelog_link)));
                            fragment.startActivity(intent);
                        }

                        // Check if the dialog was shown to read clickable text in message
                        else if (dialogEvent.type
                                == DialogEventType.DIALOG_SHOWN)
                        {
                            // Waits for the shown event so the dialog's views exist; a null
                            // fragment field or a null Dialog skips the update.
                            if (fragment.aboutDialog != null)
                            {
                                Dialog aboutDialog =
                                        fragment.aboutDialog.getDialog();
                                if (aboutDialog != null) {
                                    TextView title = aboutDialog.findViewById(R.id.aboutus);
                                    TextView messageWhatsNew =
                                            aboutDialog.findViewById(R.id.aboutus);
                                    String version =
                                            AboutInfoProvider.getAppVersionName(
                                                    fragment.requireActivity());

                                    // A null version name skips only the title; the description is
                                    // still set.
                                    if (version != null)
                                    {
                                       title.setText(version);
                                    }
                                    // Html.fromHtml turns the description resource's markup into
                                    // styled text, and LinkMovementMethod lets taps on its links
                                    // open them.
                                    messageWhatsNew.setText(
                                            Html.fromHtml(
                                                    fragment.getString(
                                                            R.string.about_description)));
                                    messageWhatsNew.setMovementMethod(
                                            LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    }

                    // Check this dialog for write permission request
                    else if (dialogEvent.dialogTag.equals("perm_denied_dialog")) {
                        // Dismiss this dialog
                        if (dialogEvent.type
                                != DialogEventType.DIALOG_SHOWN)
                        {
                            // Every event other than DIALOG_SHOWN closes the dialog, so the
                            // negative button both dismisses it and falls through to the
                            // permission request below.
                            fragment.permDeniedDialog.dismiss(
                            );
                        }

                        // Check for negative button clicked on the dialog
                        if (dialogEvent.type
                                == DialogEventType.NEGATIVE_BUTTON_CLICKED)
                        {
                            // The negative button re-requests the write-storage permission through
                            // the fragment's launcher, after the dismiss above.
                            fragment.storagePermissionLauncher.launch(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    null);
                        }
                    }
                }
                break;
        }
    }
}
