/*
 * Receives 13 views from the concrete binding and keeps nine of them, five under two field names
 * each; the four footer buttons are accepted and dropped. The remaining eight fields are looked up
 * by id under the root, once, in the constructor, after the base class is set up. All 22 fields
 * are final, so a view swapped in later under one of those ids is not seen.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Base binding of include_drawer_header, the account header of the navigation drawer: avatar,
 * name, e-mail and its verified state, the sign-in, subscribe, manage-subscription, edit and
 * log-out buttons, and the shortcuts to downloads, history, playlists and the pass code. The
 * views the drawer code names but the layout's binding does not pass are found by their ids.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final Button btnLogin;
    /**
     * The same Button as btnLogin; btnGetPremium and subscribeButton, btnLogout and logoutButton,
     * userEmail and userEmailText, and userName and userNameText are paired the same way.
     */
    public final Button signInButton;
    public final Button btnGetPremium;
    public final Button subscribeButton;
    public final ImageButton btnLogout;
    public final ImageButton logoutButton;
    public final Button btnManageSubscription;
    public final Button editProfileButton;
    public final GridItemImageView userAvatar;
    public final TextView userEmail;
    public final TextView userEmailText;
    public final TextView userName;
    public final TextView userNameText;
    public final TextView emailVerifiedStatus;
    /**
     * This field and the seven after it are typed as plain View, so no cast is made; code that
     * needs a subtype must cast.
     */
    public final View verifiedIcon;
    public final View premiumBadge;
    public final View profileLayout;
    public final View userDetails;
    public final View downloadsButton;
    public final View historyButton;
    public final View playlistsButton;
    public final View passCodeButton;

    /**
     * Parameter order must match the concrete binding's casts; the four footer ImageButtons sit
     * between btnSubscribe and logout, all five of one type, so a swap among them compiles
     * unnoticed.
     */
    public UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnLogin, Button btnSubscribe, ImageButton footerFacebook, ImageButton footerInstagram,
            ImageButton footerTelegram, ImageButton footerTwitter, ImageButton logout,
            GridItemImageView userAvatar, Button userProfileEdit, TextView userProfileEmail,
            TextView userProfileName, Button userSubscribedBtn, TextView verifiedEmail) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.signInButton = btnLogin;
        this.btnGetPremium = btnSubscribe;
        this.subscribeButton = btnSubscribe;
        this.btnLogout = logout;
        this.logoutButton = logout;
        this.btnManageSubscription = userSubscribedBtn;
        this.editProfileButton = userProfileEdit;
        this.userAvatar = userAvatar;
        this.userEmail = userProfileEmail;
        this.userEmailText = userProfileEmail;
        this.userName = userProfileName;
        this.userNameText = userProfileName;
        this.emailVerifiedStatus = verifiedEmail;
        // findViewById searches root and its descendants and returns null when none carries the
        // id, so each of these eight fields can be null and callers must check before use.
        this.verifiedIcon = root.findViewById(R.id.verified_icon);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.profileLayout = root.findViewById(R.id.profile_layout);
        this.userDetails = root.findViewById(R.id.user_details);
        this.downloadsButton = root.findViewById(R.id.downloads_button);
        this.historyButton = root.findViewById(R.id.history_button);
        this.playlistsButton = root.findViewById(R.id.playlists_button);
        this.passCodeButton = root.findViewById(R.id.pass_code_button);
    }
}
