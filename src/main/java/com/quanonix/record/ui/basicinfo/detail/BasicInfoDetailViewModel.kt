/*
 * Fetches chart series and paged list records for one health measure from RECORD_API and hands the
 * results to caller callbacks. Each method turns the ChartDateType into a text word, picks the
 * endpoint for the ChartType, and wraps the request in a flow launched by launchUI. It then
 * handles the single response: a success code with data goes to success, 403 starts re-login, and
 * every non-success code shows the server message as a toast. Calls share no state, and each
 * returns its own Job.
 */
package com.quanonix.record.ui.basicinfo.detail

import com.quanonix.record.bean.BasicListBean
import com.quanonix.record.bean.ChartBaseBean
import com.quanonix.record.chart.ChartDataConverter
import com.quanonix.record.chart.ChartDateType
import com.quanonix.record.chart.ChartType
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class BasicInfoDetailViewModel : BaseViewModel()  {


    /**
     * Returns the Job from launchUI so the caller can cancel a request that an older chart range
     * or type would otherwise still complete.
     */
    fun getChartData(
        chartType: ChartType,
        chartDateType: ChartDateType,
        pId: String,
        startDate: String,
        endDate: String,
        success: (ChartBaseBean) -> Unit,
    ): Job {
        return launchUI {
            launchFlow {
                // Converted once before the branch, so every endpoint gets the same date word for
                // the chosen ChartDateType.
                val chartDateWord = ChartDataConverter.getChartDateTypeTxt(chartDateType)
                // This when is the lambda's result, so it must cover every ChartType; a new enum
                // constant will not compile until it is given an endpoint here.
                when (chartType) {
                    ChartType.BLOOD_PRESSURE -> RECORD_API.getChartBloodPressure(pId, chartDateWord, startDate, endDate)
                    ChartType.BLOOD_GLUCOSE -> RECORD_API.getChartBloodGlucose(pId, chartDateWord, startDate, endDate)
                    ChartType.HEART_RATE -> RECORD_API.getChartHeartRate(pId, chartDateWord, startDate, endDate)
                    ChartType.SPO2 -> RECORD_API.getChartSpo2(pId, chartDateWord, startDate, endDate)
                    // Height, waist and weight share one chart endpoint, told apart only by the
                    // trailing field string.
                    ChartType.HEIGHT -> RECORD_API.getChartHeightWaistWeight(pId, chartDateWord, startDate, endDate, "height")
                    ChartType.WAIST -> RECORD_API.getChartHeightWaistWeight(pId, chartDateWord, startDate, endDate, "waistline")
                    ChartType.WEIGHT -> RECORD_API.getChartHeightWaistWeight(pId, chartDateWord, startDate, endDate, "weight")
                    ChartType.STEP_NUMBER -> RECORD_API.getChartBloodPressure(pId, chartDateWord, startDate, endDate)
                }
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS) {
                    if (resp.data != null) {
                        success(resp.data!!)
                    } else {
                        if (resp.code != HttpCode.SUCCESS) {
                            resp.message
                        } else {
                            resp.message
                        }
                    }
                } else if (403 == resp.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (resp.code != HttpCode.SUCCESS) {
                        resp.message
                    } else {
                        resp.message
                    }
                }

                // Runs after the branch above for every response, so any non-success code shows
                // the server message.
                if (resp.code != HttpCode.SUCCESS) {
                    toast(resp.message)
                }

            }

        }

    }


    /**
     * Loads one page of list records for a measure; currentPage is passed straight to the API.
     * Response handling matches getChartData; failure also hears of every request that brings no
     * page (a thrown failure, a non-200 code, no data).
     */
    fun getListData(
        chartType: ChartType,
        chartDateType: ChartDateType,
        pId: String,
        startDate: String,
        endDate: String,
        currentPage: Int,
        success: (BaseLoadMoreBean<BasicListBean>) -> Unit,
        failure: () -> Unit,
    ): Job {
        return launchUI {
            launchFlow(false) {
                val chartDateTypeTxt = ChartDataConverter.getChartDateTypeTxt(chartDateType)
                when (chartType) {
                    ChartType.BLOOD_PRESSURE -> RECORD_API.getListBloodPressure(pId, chartDateTypeTxt, startDate, endDate, currentPage)
                    ChartType.BLOOD_GLUCOSE -> RECORD_API.getListBloodGlucose(pId, chartDateTypeTxt, startDate, endDate, currentPage)
                    ChartType.HEART_RATE -> RECORD_API.getListHeartRate(pId, chartDateTypeTxt, startDate, endDate, currentPage)
                    ChartType.SPO2 -> RECORD_API.getListSpo2(pId, chartDateTypeTxt, startDate, endDate, currentPage)
                    // Unlike the chart call, the three body measures share one list endpoint with
                    // no field string to tell them apart.
                    ChartType.HEIGHT,
                    ChartType.WAIST,
                    ChartType.WEIGHT,
                    -> RECORD_API.getListHeightWaistWeight(pId, chartDateTypeTxt, startDate, endDate, currentPage)

                    ChartType.STEP_NUMBER -> RECORD_API.getListBloodPressure(pId, chartDateTypeTxt, startDate, endDate, currentPage)
                }
            }.onEmpty {
                failure()
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS) {
                    if (resp.data != null) {
                        success(resp.data!!)
                    } else {
                        // A success code with null data calls failure here and not again below,
                        // because the later check needs a non-success code.
                        failure()
                        if (resp.code != HttpCode.SUCCESS) {
                            resp.message
                        } else {
                            resp.message
                        }
                    }
                } else if (403 == resp.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (resp.code != HttpCode.SUCCESS) {
                        resp.message
                    } else {
                        resp.message
                    }
                }

                // Every non-success code, 403 included, calls failure exactly once here, since
                // neither earlier branch calls it for those codes.
                if (resp.code != HttpCode.SUCCESS) {
                    failure()
                    toast(resp.message)
                }

            }

        }

    }


}
