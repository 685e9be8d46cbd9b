/*
 * Declares the download list screen's binding as an abstract base. It holds final references to
 * the recycler view and its empty-state layout, the completed and queue titles with their empty
 * messages, three poster image views, and a LinearLayout named irinicio. A subclass resolves each
 * view from the inflated layout and passes it in; this class only stores them and declares no data
 * variables.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class DownloadListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyRecyclerView downloadsList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView fragmentTitleDownloadCompleted;

  @NonNull
  public final TextView fragmentTitleDownloadQueue;

  @NonNull
  public final GridItemImageView imgposter1;

  @NonNull
  public final GridItemImageView imgposter2;

  @NonNull
  public final GridItemImageView imgposter3;

  @NonNull
  public final LinearLayout irinicio;

  @NonNull
  public final TextView messageCompletedDownloadsEmpty;

  @NonNull
  public final TextView messageQueueDownloadsEmpty;

  /**
   * Argument order is fixed by this signature, and the subclass maps its slots to it. For example,
   * imgposter1 comes from slot 8, even though the id table lists the posters in the order 3, 1, 2.
   */
  public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView downloadsList, LinearLayout emptyView,
      TextView fragmentTitleDownloadCompleted, TextView fragmentTitleDownloadQueue,
      GridItemImageView imgposter1, GridItemImageView imgposter2, GridItemImageView imgposter3,
      LinearLayout irinicio, TextView messageCompletedDownloadsEmpty,
      TextView messageQueueDownloadsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsList = downloadsList;
    this.emptyView = emptyView;
    this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
    this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
    this.imgposter1 = imgposter1;
    this.imgposter2 = imgposter2;
    this.imgposter3 = imgposter3;
    this.irinicio = irinicio;
    this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
    this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
  }
}
