/*
 * Receives the subtitle list for the current media, keeps only usable SRT entries and lets the
 * user pick one, which the player loads through playWithSubtitle. A failed request shows a short
 * toast instead. Each entry that passes the filter goes into the choice list twice: first as a new
 * Subtitle built from its id, language, label and URL, then as the original. Every passing
 * subtitle therefore shows as two rows with the same label.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleLoadObserver implements io.reactivex.rxjava3.core.Observer {
    public final IxvaRiaMainPlayer player;

    public SubtitleLoadObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        this.player = ixvaRiaMainPlayer;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.player, R.string.substitles_empty, 0).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // The emitted value is cast to a list of Subtitle; a null element would throw as soon as
        // its getters are called.
        List<com.ixlavex.trailers.data.model.substitles.Subtitle> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (com.ixlavex.trailers.data.model.substitles.Subtitle subtitle : list) {
            // An entry passes only with a non-null URL, a format of exactly "srt", a status of "1"
            // and a non-null file id. For example, three passing entries give six dialog rows.
            if (subtitle.getUrl() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && subtitle.getFormat().equals("srt") && subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getFileId() != null) {
                arrayList.add(new com.ixlavex.trailers.data.model.substitles.Subtitle(subtitle.getId(), subtitle.getLanguage(), subtitle.getLabel(), subtitle.getUrl()));
                arrayList.add(subtitle);
            }
        }
        // Labels are copied in list order, so the index the dialog reports maps straight back into
        // arrayList.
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
        // With no passing entries, the dialog still opens with its title and no items.
        builder.show();
    }

    @Override
    public void onComplete() {
    }
}
