package com.ixlavex.trailers.ui.downloadmanager.ui.browser;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the download manager's browser that its bindings show: the text of the address bar,
 * whether the bar's clear button is shown, and the loading state of the current page.
 */
public class BrowserModel extends ViewModel {
    /** The text typed in the address bar. */
    public final ObservableField<String> inputText = new ObservableField<>();
    /** True while the address bar holds text, so the clear button is shown. */
    public final ObservableBoolean clearButtonVisible = new ObservableBoolean(false);
    /** Loading state of the page; the progress bar is shown while it is FETCHING. */
    public final MutableLiveData<DownloadStatus> downloadStatus = new MutableLiveData<>();

    public BrowserModel() {
        // The text changes by typing and by the clear button too: the button follows it.
        inputText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = inputText.get();
                clearButtonVisible.set(text != null && !text.isEmpty());
            }
        });
    }

    /** Sets the address bar's text; the clear button shows when it is not empty. */
    public void setInputText(String text) {
        inputText.set(text);
    }

    /** Reports the page's loading progress, 0 to 100; 100 ends the loading. */
    public void setProgress(int progress) {
        DownloadStatus status = progress < 100 ? DownloadStatus.FETCHING : DownloadStatus.FINISHED;
        status.progress = progress;
        downloadStatus.postValue(status);
    }

    /** Whether a page is loading, and how far it got. */
    public enum DownloadStatus {
        FETCHING, FINISHED;

        int progress;

        public int progress() {
            return progress;
        }
    }
}
