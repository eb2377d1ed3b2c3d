package app.translate.api;

import com.welvelia.koentranslator.model.TranslateResponse;

import g.i0.f_2;
import g.i0.t;

public interface TranslateService {
    /**
     * GET "get" relative to the base URL. q carries the text and langpair a value such as "en|ko".
     */
    @f_2("get")
    g.b_2<TranslateResponse> translate(@t("q") String text,
                                      @t("langpair") String languagePair);
}
