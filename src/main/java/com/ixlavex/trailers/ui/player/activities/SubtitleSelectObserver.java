/*
 * Receives a subtitle list, filters it down to distinct usable SRT entries and shows them in a
 * selection dialog. The chosen entry's URL and label go to playWithSubtitle. Errors are ignored,
 * so a failed request shows nothing to the user.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SubtitleSelectObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public SubtitleSelectObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        this.player = ixvaRiaMainPlayer;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The emitted value is cast to a list of Subtitle; a null element would throw at its first
        // getter call.
        List<com.ixlavex.trailers.data.model.substitles.Subtitle> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (com.ixlavex.trailers.data.model.substitles.Subtitle subtitle : list) {
            // contains relies on Subtitle's equals, so that method decides what counts as a
            // duplicate, and the first matching occurrence is kept. An entry is added only when it
            // is not already present and has a URL, a format of "srt", a status of "1" and a file
            // id.
            if (!arrayList.contains(subtitle) && subtitle.getUrl() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && Objects.equals(subtitle.getFormat(), "srt") && subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getFileId() != null) {
                arrayList.add(subtitle);
            }
        }
        // The label order matches arrayList, so the index passed to the click lambda selects the
        // same subtitle.
        String[] strArr = new String[arrayList.size()];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            strArr[i2] = ((com.ixlavex.trailers.data.model.substitles.Subtitle) arrayList.get(i2)).getLabel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(strArr,
                (dialogInterface, which) -> this.player.playWithSubtitle(((com.ixlavex.trailers.data.model.substitles.Subtitle) arrayList.get(which)).getUrl(),
                        ((com.ixlavex.trailers.data.model.substitles.Subtitle) arrayList.get(which)).getLabel()));
        // An empty filtered list still opens the dialog, showing only its title.
        builder.show();
    }

    @Override
    public void onComplete() {
    }
}
