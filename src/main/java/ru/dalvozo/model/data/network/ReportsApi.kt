package ru.dalvozo.model.data.network

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import ru.dalvozo.entity.reports.BillKS2ReportInfo
import ru.dalvozo.entity.reports.WorkActReportInfo

/**
 * Reports the backend makes from the data sent; each answer is a PDF file's bytes.
 */
interface ReportsApi {

    @POST("reports/ks2/")
    fun createBillKS2Report(
        @Body reportInfo: BillKS2ReportInfo
    ): Single<ResponseBody>

    @POST("reports/work-act/")
    fun createWorkActReport(
        @Body reportInfo: WorkActReportInfo
    ): Single<ResponseBody>
}
