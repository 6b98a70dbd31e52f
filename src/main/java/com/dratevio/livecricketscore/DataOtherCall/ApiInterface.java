/*
 * Describes the score API for Retrofit and builds a client for it. create builds a Retrofit
 * instance with a Gson converter for a given base URL and returns a generated implementation. Each
 * method returns a Call, which callers then enqueue. The POST methods send their map as form
 * fields; LiveMatches and MatchResults are GETs without parameters. Gson parses the answers into
 * the DataModel classes or, for MatchStats, into a list of strings.
 */
package com.dratevio.livecricketscore.DataOtherCall;

import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.DataModel.GetLiveLinePojo;
import com.dratevio.livecricketscore.DataModel.MatchOddsModel;
import com.dratevio.livecricketscore.DataModel.MatchResultModel;
import com.dratevio.livecricketscore.DataModel.MultimatchPojo;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The score API. Paths are relative to the base URL given to create; every map carries "MatchId".
 */
public interface ApiInterface {

    /**
     * baseUrl must end in "/" (Retrofit requires it); the paths below are relative to it.
     */
    static ApiInterface create(String baseUrl) {
        // A new Retrofit instance and client are built on every call; nothing here caches them.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * FieldMap only works on a form-encoded request; each map entry becomes one name=value field,
     * so MatchId=42 is sent for id 42.
     */
    @FormUrlEncoded
    @POST("LiveLine")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("AllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@FieldMap HashMap<String, String> map);

    /**
     * No parameters; the answer is a JSON array of live-match entries.
     */
    @GET("LiveMatches")
    Call<ArrayList<MultimatchPojo>> getLiveMatches();

    /**
     * The answer is one object with a success flag and the match list, not a bare array.
     */
    @GET("MatchResults")
    Call<MatchResultModel> getMatchResults();

    /**
     * Answers with the rate history, one Matchst per recorded point, for the given match.
     */
    @FormUrlEncoded
    @POST("MatchOdds")
    Call<MatchOddsModel> getMatchOdds(@FieldMap HashMap<String, String> map);

    // The answer is a JSON array of HTML pages.
    @FormUrlEncoded
    @POST("MatchStats")
    Call<ArrayList<String>> getMatchStats(@FieldMap HashMap<String, String> map);
}
