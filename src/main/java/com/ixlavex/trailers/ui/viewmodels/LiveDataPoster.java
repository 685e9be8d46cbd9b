/*
 * Pushes each RxJava item into one MutableLiveData, casting it to the model type chosen by the
 * integer given at construction. Most types call postValue, which can run on any thread and hands
 * delivery to the main thread. Types 13, 17 and 18 call setValue, which LiveData allows only on
 * the main thread, so their streams must be observed there. Types 26 and above, and negatives,
 * fall to the HomeResponse branch.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.ads.AdBanner;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;

import java.util.List;

public final class LiveDataPoster implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final MutableLiveData liveData;

    /**
     * The switch has only a default branch, so every type stores the live data the same way; the
     * type is read again in accept.
     */
    public LiveDataPoster(MutableLiveData liveData2, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.liveData = liveData2;
                return;
        }

    }

    @Override
    public final void accept(Object obj) {


        // A cast that does not match the item throws ClassCastException before anything reaches
        // the live data; for example, type 9 with a Media item fails at the Credits cast.
        switch (this.type) {
            case 0:
                // postValue only queues the value; if several items arrive before the main thread
                // runs, observers see only the last one.
                this.liveData.postValue((Media) obj);
                break;
            case 1:
                this.liveData.postValue((EpisodeItem) obj);
                break;
            case 2:
                this.liveData.postValue((Media) obj);
                break;
            case 3:
                this.liveData.postValue((StreamLink) obj);
                break;
            case 4:
                this.liveData.postValue((StreamLink) obj);
                break;
            case 5:

                this.liveData.postValue((Media) obj);
                break;
            case 6:
                // Types 6, 7, 10, 11, 14, 16 and 22 share this HomeResponse cast with the default
                // branch.
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 7:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 8:
                this.liveData.postValue((Media) obj);
                break;
            case 9:
                this.liveData.postValue((Credits) obj);
                break;
            case 10:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 11:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 12:
                this.liveData.postValue((Report) obj);
                break;
            case 13:

                // setValue delivers at once to active observers and throws IllegalStateException
                // off the main thread.
                this.liveData.setValue((List) obj);
                break;
            case 14:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 15:

                this.liveData.postValue((AppSettings) obj);
                break;
            case 16:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 17:

                this.liveData.setValue((AdBanner) obj);
                break;
            case 18:
                this.liveData.setValue((Purchase) obj);
                break;
            case 19:
                this.liveData.postValue((MediaResponse) obj);
                break;
            case 20:
                this.liveData.postValue((AppSettings) obj);
                break;
            case 21:

                this.liveData.postValue((Media) obj);
                break;
            case 22:
                this.liveData.postValue((HomeResponse) obj);
                break;
            case 23:
                this.liveData.postValue((Report) obj);
                break;
            case 24:
                this.liveData.postValue((GenresByID) obj);
                break;
            case 25:
                this.liveData.postValue((Upcoming) obj);
                break;
            default:
                // Any type above 25 lands here, such as 26, 100 or -1, and each item is cast to
                // HomeResponse.
                this.liveData.postValue((HomeResponse) obj);
                break;
        }

    }

}
