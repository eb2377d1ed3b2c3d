package com.welvelia.koentranslator.model;

/**
 * The body of TranslateService's answer, filled by Gson: {"responseData":{"translatedText":...}}.
 */
public class TranslateResponse {
    /**
     * Gson leaves this null when the JSON has no responseData, so callers must check before
     * reading translatedText.
     */
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
