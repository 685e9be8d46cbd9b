/*
 * Dagger factory shared by two bindings that are told apart by index. With index 0, get() builds
 * an AuthRepository; with any other value, it builds a RemoteDataHolder. Both cases use the same
 * five provider slots, so what each slot holds depends on index. Each get() builds a new object
 * and calls all five providers once.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Object> {
    public final int index;

    public final Provider<ApiService> primaryApiProvider;

    public final Provider<TokenPreferences> tokenPreferencesProvider;

    public final Provider<ApiService> secondaryApiProvider;

    public final Provider<ApiService> tertiaryApiProvider;

    public final Provider<TokenPreferences> hostProvider;

    public RepositoryFactory(Provider<ApiService> primaryApiProvider, Provider<TokenPreferences> tokenPreferencesProvider, Provider<ApiService> secondaryApiProvider, Provider<ApiService> tertiaryApiProvider, Provider<TokenPreferences> hostProvider, int index) {
        this.index = index;
        // Both branches store the same five providers, so index changes behaviour only in get().
        switch (index) {
            case 0:
                this.primaryApiProvider = primaryApiProvider;
                this.tokenPreferencesProvider = tokenPreferencesProvider;
                this.secondaryApiProvider = secondaryApiProvider;
                this.tertiaryApiProvider = tertiaryApiProvider;
                this.hostProvider = hostProvider;
                break;
            default:
                this.primaryApiProvider = primaryApiProvider;
                this.tokenPreferencesProvider = tokenPreferencesProvider;
                this.secondaryApiProvider = secondaryApiProvider;
                this.tertiaryApiProvider = tertiaryApiProvider;
                this.hostProvider = hostProvider;
                break;
        }
    }

    @Override
    public Object get() {
        switch (index){
            case 0: {
            ApiService primaryApi = this.primaryApiProvider.get();
            TokenPreferences tokenPreferences = this.tokenPreferencesProvider.get();
            ApiService secondaryApi = this.secondaryApiProvider.get();
            // Arguments land positionally: this primaryApi fills AuthRepository's secondaryApi
            // field, and this secondaryApi fills its primaryApi field.
            AuthRepository authRepository = new AuthRepository(primaryApi, tokenPreferences, secondaryApi);
            // Overwrites the secondaryApi set by the constructor, so the repository's methods end
            // up calling the tertiary provider's service.
            authRepository.secondaryApi = this.tertiaryApiProvider.get();
            TokenPreferences host = this.hostProvider.get();
            return authRepository;

        }
            default: {
                ApiService api = this.primaryApiProvider.get();
                // Every holder field is assigned below, in provider order.
                RemoteDataHolder dataHolder = new RemoteDataHolder(api);
                // The providers are declared loosely; cast to the types the holder expects.
                dataHolder.api = (ApiService) this.tokenPreferencesProvider.get();
                dataHolder.settings = (SettingsPreferences) this.secondaryApiProvider.get();
                dataHolder.dataApi = this.tertiaryApiProvider.get();
                dataHolder.sessionApi = (ApiService) this.hostProvider.get();
                // Returned as Object, so the caller must cast to RemoteDataHolder when index is
                // non-zero.
                return dataHolder;

            }
        }
    }
}
