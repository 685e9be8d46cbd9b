/*
 * Appnext ad-click callback whose adClicked picks a branch by caseId. The two shared instances
 * cover both branches: first uses id 0 and second uses id 1.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.appnext.core.callbacks.OnAdClicked;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter;

    public final class AdClickListener implements OnAdClicked {
        public static final AdClickListener first = new AdClickListener(0);
        public static final AdClickListener second = new AdClickListener(1);
        public final int caseId;

        public AdClickListener(int i) {
            this.caseId = i;
        }

        @Override
        public final  void adClicked() {
            // Only 0 is matched. Every other id, including the 1 held by second, goes to the
            // default branch.
            switch (this.caseId) {
                case 0:
                    int req_code = IxvaRiaMainPlayer.REQUEST_CODE;

                    break;
                default:
                    int viewType = MediaPagingAdapter.MediaViewHolder.TYPE_DEFAULT;
                    break;
            }
        }
    }
