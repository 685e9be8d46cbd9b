/*
 * Keeps a ProgressBar, which is itself the root view, in step with a BrowserModel's downloadStatus
 * LiveData. setBrowserItem marks bit 2, a LiveData change marks bit 1 through onFieldChange, and
 * invalidateAll marks bit 4, and each schedules a rebind. executeBindings then re-registers the
 * observer on the current LiveData and shows the bar only while the status is FETCHING.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;

public class ProgressBinding extends BrowserItemBinding {
  public long dirtyFlags = -1L;

  public ProgressBinding(androidx.databinding.DataBindingComponent component, View root) {
    // One local field slot for the LiveData, and one view slot holding the root, which is the
    // ProgressBar itself.
    super(component, root, 1, (ProgressBar) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
    this.progressBar.setTag(null);

    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and then cleared under the lock, so a change arriving mid-pass sets
      // fresh bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    BrowserModel browserItem = this.mBrowserItem;
    int progressVisibility = 0;
    int progress = 0;

    // Mask 7 covers all three triggers, since each one requires the status to be read again.
    if ((dirtyFlags & 7L) != 0L) {
      BrowserModel.DownloadStatus downloadStatus = null;
      LiveData<?> itemDownloadStatus;
      if (browserItem != null) {
        itemDownloadStatus = browserItem.downloadStatus;
      } else {
        itemDownloadStatus = null;
      }
      // Moves the slot-0 observer to the current item's LiveData, or drops it when there is none,
      // so a replaced item stops driving this bar.
      this.updateLiveDataRegistration(0, itemDownloadStatus);

      if (itemDownloadStatus != null) {
        downloadStatus = (BrowserModel.DownloadStatus) itemDownloadStatus.getValue();
      }

      // Example: FETCHING with progress() 40 gives setProgress(40) and visibility 0, VISIBLE. Any
      // other status still passes its progress but sets 8, GONE. A null item gives progress 0 and
      // GONE.
      boolean fetching = downloadStatus == BrowserModel.DownloadStatus.FETCHING;
      dirtyFlags |= fetching ? 16L : 8L;

      if (downloadStatus != null) {
        progress = downloadStatus.progress();
      }

      if (!fetching) {
        progressVisibility = 8;
      }
    }

    if ((dirtyFlags & 7L) != 0L) {
      this.progressBar.setProgress(progress);
      this.progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L ? true : false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object, int flag) {
    // Only local field 0, the LiveData, is observed; its value changes arrive with flag 0.
    if (fieldId != 0) {
      return false;
    } else {
      LiveData<?> data = (LiveData<?>) object;
      if (flag == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
        }

        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void setBrowserItem(BrowserModel browserItem) {
    this.mBrowserItem = browserItem;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }

    // Reports the replaced item to this binding's property listeners under id 27 before the rebind
    // runs.
    this.notifyPropertyChanged(27);
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 27 is the property id this binding reports when its model is replaced.
    if (27 == variableId) {
      setBrowserItem((BrowserModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
