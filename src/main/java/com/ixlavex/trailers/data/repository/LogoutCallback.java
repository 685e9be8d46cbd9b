/*
 * Relays a logout call to a LiveData as Resource<Token>, testing the raw OkHttp response's status
 * and using its HTTP reason phrase as the error message; transport failures post the exception's
 * message.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.Resource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutCallback implements Callback<Token> {


    public final MutableLiveData<Resource<Token>> liveData;

    public LogoutCallback(AuthRepository repository, MutableLiveData<Resource<Token>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(@NotNull Call<Token> call, @NotNull Throwable t) {
        String errorMessage = t.getMessage();
        liveData.setValue(Resource.error(errorMessage, null));
    }

    @Override
    public void onResponse(@NotNull Call<Token> call, @NotNull Response<Token> response) {
        okhttp3.Response rawResponse = response.raw();
        // The raw response's isSuccessful is the same 200–299 test that Retrofit's Response
        // applies.
        if (rawResponse.isSuccessful()) {
            Token body = response.body();
            liveData.setValue(Resource.success(body));
        } else {
            Token body = response.body();
            // For a 401 the message is "Unauthorized" over HTTP/1.1, but HTTP/2 has no reason
            // phrase, so it can be empty; body is null for error codes.
            liveData.setValue(Resource.error(rawResponse.message(), body));
        }
    }

}
