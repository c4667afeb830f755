package com.evlator.baselibrary.api;

import com.evlator.baselibrary.model.IsSuccessModes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The base library's own requests: verification codes by SMS or e-mail.
 */
public interface BaseApiServer {

    @POST("api/core/v1/sms/public/send_captcha")
    Call<BaseResponseModel<IsSuccessModes>> sendSmsCaptcha(@Body String json);

    @POST("api/core/v1/sms/public/send_email_captcha")
    Call<BaseResponseModel<IsSuccessModes>> sendEmailCaptcha(@Body String json);
}
