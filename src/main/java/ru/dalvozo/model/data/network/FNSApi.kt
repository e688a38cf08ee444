package ru.dalvozo.model.data.network

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.dalvozo.entity.fns.SearchByInnFnsResponse
import ru.dalvozo.entity.fns.SearchFnsResponse

/**
 * The tax registry: contractors found by name or number, and by INN. Each item is keyed by the
 * register it comes from, "ЮЛ" for legal entities and "ИП" for individual entrepreneurs.
 */
interface FNSApi {

    @GET("fns/search/")
    fun search(
        @Query("q") query: String
    ): Single<SearchFnsResponse>

    @GET("fns/egr/")
    fun searchByInn(
        @Query("req") inn: String
    ): Single<SearchByInnFnsResponse>
}
