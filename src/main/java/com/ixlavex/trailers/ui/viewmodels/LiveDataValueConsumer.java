/*
 * Posts each RxJava item into one MutableLiveData after casting it to a model type picked by the
 * constructor's integer. Several type numbers share a cast, and every branch ends in the same
 * postValue call, so items may come from any thread. Types 0 and 17, any type above 28 and
 * negatives all fall to the Media branch.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.auth.ActiveStatus;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.model.suggestions.Suggest;

public final class LiveDataValueConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final MutableLiveData liveData;

    /**
     * Only a default branch exists, so any int is accepted here and is checked only by the casts
     * in accept.
     */
    public LiveDataValueConsumer(MutableLiveData a, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.liveData = a;

                return;
        }

    }

    @Override
    public final void accept(Object obj) {
        // target is the same field in every branch; only the cast that sets value varies.
        MutableLiveData target;
        Object value;
        switch (this.type) {
            case 1:
            case 3:
            case 6:
            case 18:
            case 19:
                target = liveData;
                value = (HomeResponse) obj;
                break;
            case 2:
            case 22:
            case 23:
                target = liveData;
                value = (Credits) obj;
                break;
            case 4:
            case 24:
                target = liveData;
                value = (Report) obj;
                break;
            case 5:
            case 25:
            case 26:
            case 27:
                target = liveData;
                // For example, type 26 casts to GenresByID; an item of another class throws
                // ClassCastException and nothing is posted.
                value = (GenresByID) obj;
                break;
            case 7:
                target = liveData;
                value = (Suggest) obj;
                break;
            case 8:
            case 13:
            case 16:
                target = liveData;
                value = (User) obj;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
                target = liveData;
                value = (MediaResponse) obj;
                break;
            case 14:
                target = liveData;
                value = (ActiveStatus) obj;
                break;
            case 20:
                target = liveData;
                value = (Cast) obj;
                break;
            case 21:
                target = liveData;
                value = (Resume) obj;
                break;
            case 28:
                target = liveData;
                value = (EpisodeItem) obj;
                break;
            default:
                target = liveData;
                // Type 0 lands here too, since no case lists it, as does type 17.
                value = (Media) obj;
                break;
        }
        // postValue queues delivery to the main thread and keeps only the latest pending value.
        target.postValue(value);
    }


}
