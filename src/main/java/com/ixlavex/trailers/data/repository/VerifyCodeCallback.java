/*
 * Turns a verify-code call into a Resource<Token> on the given LiveData. It uses the raw OkHttp
 * status for the split, the HTTP reason phrase as the error message, and Timber to log transport
 * failures.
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

public class VerifyCodeCallback implements Callback<Token> {


    public final MutableLiveData<Resource<Token>> liveData;

    public VerifyCodeCallback(AuthRepository repository, MutableLiveData<Resource<Token>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<Token> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
        // Passing the message as an argument to "%s" means a % inside it is not treated as a
        // format code.
        Timber.d("%s", t.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call<Token> call, @NotNull Response<Token> response) {
        okhttp3.Response rawResponse = response.raw();
        // Every 2xx counts as success, including a 204 with null data.
        if (rawResponse.isSuccessful()) {
            Token body = response.body();
            liveData.setValue(Resource.success(body));
        } else {
            Token body = response.body();
            // A 400 posts "Bad Request" with null data over HTTP/1.1; over HTTP/2 the message is
            // empty.
            liveData.setValue(Resource.error(rawResponse.message(), body));
        }
    }

}
