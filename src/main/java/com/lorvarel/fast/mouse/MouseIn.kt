/*
 * Declares a Retrofit POST endpoint that sends a list of JSON objects with one header and five
 * query values, returning the raw body as an unstarted Call.
 */
package com.lorvarel.fast.mouse

import androidx.annotation.Keep
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody

interface MouseIn {

  @POST("grippe/vocable/unison/marshal")
  @Keep
  fun stringCall(
    @Header("abetted") abetted: String,
    @Query("embalm") embalm: String,
    @Query("flop") flop: String,
    @Query("keenan") keenan: String,
    @Query("gunflint") gunflint: String,
    @Query("blacken") blacken: String,
    @Body envelops: List<JsonObject>
  ): Call<ResponseBody>
}
