/*
 * Handles taps on an entry of the movie download list, and on the ADM and 1DM buttons of the
 * dialog that such a tap can open. Action 0 decides by the stream's flags and the allowAdm
 * setting. External links open in an outside viewer, supported-host links go through
 * SupportedHostsResolver with a callback that carries the flow on, and plain links either open the
 * download-options dialog or start an in-app download. Actions 1 and 2 come from that dialog,
 * which reuses this class, and hand the stream link to UiUtils. Context, settings manager, media
 * and the shared supportedHosts resolver are all read from the view holder's adapter.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.home.adapters.DialogDismissListener;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final MovieDownloadAdapter.DownloadViewHolder holder;
    public final StreamLink stream;

    @Override
    public final void onClick(View v) {

        // 0: open the stream link, 1: download with ADM, other: download with 1DM
        switch (action) {

            case 0:
                // With allowAdm equal to 1, plain links get a chooser dialog; with any other value
                // they download straight away in the app.
                if (holder.adapter.uiManager.getSettings().getAllowAdm() == 1) {
                    // The external flag is checked first, so a stream with both flags set to 1
                    // opens in a viewer and is never resolved.
                    if (stream.getExternal() == 1) {
                        // ACTION_VIEW hands the raw link to whatever app the system resolves for
                        // it.
                        holder.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stream.getLink())));
                    } else if (stream.getSupportedHosts() == 1) {
                        // A new resolver replaces any earlier one on the adapter, so the callback
                        // set below belongs to this tap only.
                        holder.adapter.supportedHosts
                            = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(holder.adapter.context);
                        if (holder.adapter.uiManager.getSettings().getHostsApiToken() != null && !holder.adapter.uiManager.getSettings().getHostsApiToken().isEmpty()) {
                            // apiToken and ixvariaBaseUrl are static, so they apply to every
                            // resolver instance; a null or empty token leaves the previous value
                            // in place.
                            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = holder.adapter.uiManager.getSettings().getHostsApiToken();
                        }
                        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.HOSTS_BASE_URL;
                        // The callback is set before resolveUrl so that results reach
                        // QualityPickerCallback, which passes the resolved URL on to the download
                        // options.
                        holder.adapter.supportedHosts.callback = new QualityPickerCallback(holder,stream);
                        holder.adapter.supportedHosts.resolveUrl(stream.getLink());
                    } else {
                        final Dialog dialog = new Dialog(holder.adapter.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_download_options);
                        // Back presses and outside taps leave the dialog open; bt_close is the
                        // only view here given a DialogDismissListener.
                        dialog.setCancelable(false);

                        // The transparent background lets the layout's own shape show, and the
                        // copied params anchor the window to the bottom and make it fill the
                        // screen.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        wmlp.copyFrom(dialog.getWindow().getAttributes());
                        wmlp.gravity = Gravity.BOTTOM;
                        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
                        LinearLayout withApp = dialog.findViewById(R.id.withApp);
                        LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);
                        // Actions 1 and 2 reuse this class with the same holder and stream, so
                        // these buttons go straight to the UiUtils branches below.
                        withAdm.setOnClickListener(new DownloadOptionClickListener(holder, stream, 1));
                        with1Dm.setOnClickListener(new DownloadOptionClickListener(holder, stream, 2));
                        withApp.setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, stream, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(wmlp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 26));

                        dialog.show();
                        dialog.getWindow().setAttributes(wmlp);
                    }
                } else {
                    if (stream.getExternal() == 1) {
                        holder.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stream.getLink())));
                    } else if (stream.getSupportedHosts() == 1) {
                        // The resolver is set up the same way as above, but HostLinkCallback
                        // downloads the resolved URL in the app instead of offering options.
                        holder.adapter.supportedHosts
                            = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(holder.adapter.context);
                        if (holder.adapter.uiManager.getSettings().getHostsApiToken() != null && !holder.adapter.uiManager.getSettings().getHostsApiToken().isEmpty()) {
                            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = holder.adapter.uiManager.getSettings().getHostsApiToken();
                        }
                        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.HOSTS_BASE_URL;
                        holder.adapter.supportedHosts.callback = new HostLinkCallback(holder,stream);
                        holder.adapter.supportedHosts.resolveUrl(stream.getLink());
                    } else {
                        // No dialog on this path: the stream's own link is downloaded in the app
                        // directly.
                        holder.startDownload(stream, stream.getLink());
                    }

                }
                break;

            case 1:
                // Passes the same true, null and false arguments as DialogClickListener, so both
                // classes call UiUtils alike.
                UiUtils.downloadWithAdm(holder.adapter.context, stream.getLink(), true, holder.adapter.media, holder.adapter.uiManager, null, false);
                break;

            default:
                UiUtils.downloadWith1Dm(holder.adapter.context, stream.getLink(), true, holder.adapter.media, holder.adapter.uiManager, null, false);
                break;
        }
    }

    public DownloadOptionClickListener(final MovieDownloadAdapter.DownloadViewHolder holder, final StreamLink stream, int action) {
        this.action = action;
        this.holder = holder;
        this.stream = stream;
    }
    /**
     * Values 1 and 2 are set by the chooser dialog built in onClick; any value other than 0 and 1
     * takes the 1DM branch.
     */
    public final int action;
}
