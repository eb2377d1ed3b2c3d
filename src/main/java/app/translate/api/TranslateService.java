/*
 * Retrofit description of one GET request to get, sending the text as q and the language pair as
 * langpair.
 */
package app.translate.api;

import com.welvelia.koentranslator.model.TranslateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TranslateService {
    @GET("get")
    Call<TranslateResponse> translate(@Query("q") String text,
                                      @Query("langpair") String languagePair);
}
