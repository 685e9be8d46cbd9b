/*
 * Posts the result of a resend-code call to a LiveData as Resource<Token>, judging success by the
 * raw OkHttp response's status; transport failures are both posted and logged through Timber.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ResendCodeCallback implements Callback<Token> {


    public final MutableLiveData<Resource<Token>> liveData;

    public ResendCodeCallback(AuthRepository repository, MutableLiveData<Resource<Token>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<Token> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
        // Passing the message as an argument to "%s" keeps a % inside it from being read as a
        // format code.
        Timber.d("%s", t.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call<Token> call, @NotNull Response<Token> response) {
        okhttp3.Response rawResponse = response.raw();
        // Any 2xx posts success; a 204 with no content gives success with null data.
        if (rawResponse.isSuccessful()) {
            Token body = response.body();
            liveData.setValue(Resource.success(body));
        } else {
            Token body = response.body();
            // Error posts carry the reason phrase, for example "Too Many Requests" for 429, with
            // null data, since Retrofit leaves error bodies out of body().
            liveData.setValue(Resource.error(rawResponse.message(), body));
        }
    }

}
