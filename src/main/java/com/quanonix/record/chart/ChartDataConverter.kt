/*
 * Turns chart record beans into line-chart data sets and table rows for several health measures.
 * convertToChartDataSet builds ChartDataSet objects of chart-library Entry points for each
 * ChartType. Points sit on an x-axis of bean.time values for DAY and list positions otherwise. It
 * uses -1 to mark a missing value, filters those points out, and then reuses -1 for a placeholder
 * point. convertToBasicInfo maps list beans to BasicInfoBean rows whose value columns line up with
 * the header array from getBasicHeader. The remaining functions return display texts.
 */
package com.quanonix.record.chart

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.quanonix.record.bean.BasicInfoBean
import com.quanonix.record.bean.BasicListBean
import com.quanonix.record.bean.ChartDataBean
import com.quanonix.record.bean.Numerical
import com.quanonix.record.bean.NumericalType

object ChartDataConverter {

    /**
     * Works in two passes: a branch for each type assigns dataSetList, then a final loop patches
     * any empty set. The result holds 2 sets for BLOOD_PRESSURE, 7 for BLOOD_GLUCOSE and 1 for
     * every other type.
     */
    fun convertToChartDataSet(
        dataBeans: List<ChartDataBean>,
        chartType: ChartType,
        chartDateType: ChartDateType
    ): List<ChartDataSet> {

        val dataSetList: List<ChartDataSet>

        when (chartType) {
            ChartType.BLOOD_PRESSURE -> {
                // 先创建数据列表
                val diastolicData = mutableListOf<Entry>()
                val systolicData = mutableListOf<Entry>()

                // 批量添加数据
                dataBeans.forEachIndexed { index, bean ->
                    val xValue = if (chartDateType == ChartDateType.DAY) bean.time.toFloat()
                    else index.toFloat()
                    // xValue is bean.time for DAY and the bean's position in dataBeans otherwise,
                    // so for WEEK the third bean plots at x = 2; both pressures share that x.
                    diastolicData.add(Entry(xValue, dataStringToFloat(bean.diastolic)))
                    systolicData.add(Entry(xValue, dataStringToFloat(bean.systolic)))
                }

                // Filtering drops points whose string failed to parse, so the two sets can differ
                // in length; for example, diastolic "80" with systolic "" gives only a diastolic
                // point at that x.
                dataSetList = listOf(
                    ChartDataSet("舒张压", Color.parseColor("#5AD8A6"), diastolicData.filter { it.y != -1f }),
                    ChartDataSet("收缩压", Color.parseColor("#5B8FF9"), systolicData.filter { it.y != -1f }),
                )

            }
            ChartType.BLOOD_GLUCOSE -> {

                val firstData = mutableListOf<Entry>()
                val fastingData = mutableListOf<Entry>()
                val preMealData = mutableListOf<Entry>()
                val postMealData = mutableListOf<Entry>()
                val beforeSleepData = mutableListOf<Entry>()
                val randomData = mutableListOf<Entry>()

                dataBeans.forEachIndexed { index, bean ->
                    val xValue = if (chartDateType == ChartDateType.DAY) bean.time.toFloat()
                    else index.toFloat()
                    // Adds one (-1, -1) point per bean and is never filtered, so this list has
                    // exactly dataBeans.size points; the same list object backs both transparent
                    // sets at the start and end of the result.
                    firstData.add(Entry(-1f, -1f))
                    // Each glucose stage is parsed from its own string field, so a bean adds a
                    // point only to the stages whose field holds a number.
                    fastingData.add(Entry(xValue, dataStringToFloat(bean.fasting)))
                    preMealData.add(Entry(xValue, dataStringToFloat(bean.before_meal)))
                    postMealData.add(Entry(xValue, dataStringToFloat(bean.after_meal)))
                    beforeSleepData.add(Entry(xValue, dataStringToFloat(bean.before_sleep)))
                    randomData.add(Entry(xValue, dataStringToFloat(bean.random)))
                }

                // 首尾两个透明数据集共用同一组占位点
                dataSetList = listOf(
                    ChartDataSet("", Color.TRANSPARENT, firstData),
                    ChartDataSet("空腹", Color.parseColor("#5AD8A6"), fastingData.filter { it.y != -1f }),
                    ChartDataSet("饭前", Color.parseColor("#5B8FF9"), preMealData.filter { it.y != -1f }),
                    ChartDataSet("饭后", Color.parseColor("#D8BE5A"), postMealData.filter { it.y != -1f }),
                    ChartDataSet("睡前", Color.parseColor("#D36C66"), beforeSleepData.filter { it.y != -1f }),
                    ChartDataSet("随机", Color.parseColor("#D85AD0"), randomData.filter { it.y != -1f }),
                    ChartDataSet("", Color.TRANSPARENT, firstData)
                )
            }
            else -> {
                val data = mutableListOf<Entry>()
                dataBeans.forEachIndexed { index, bean ->
                    val xValue = if (chartDateType == ChartDateType.DAY) bean.time.toFloat()
                    else index.toFloat()
                    // These fields are converted with toFloat directly rather than through
                    // dataStringToFloat, but the later filter still drops any value equal to -1.
                    // STEP_NUMBER and the HEIGHT, WAIST and WEIGHT types all read bean.value.
                    when (chartType) {
                        ChartType.HEART_RATE -> data.add(Entry(xValue, bean.heart_rate.toFloat())) // 心率数据
                        ChartType.SPO2 -> data.add(Entry(xValue, bean.blood_oxygen.toFloat())) // 血氧饱和度数据
                        else -> data.add(Entry(xValue, bean.value.toFloat())) // 默认数据
                    }
                }
                // Label and colour are chosen apart from the value field; STEP_NUMBER falls to the
                // default label.
                val (label, color) = when (chartType) {
                    ChartType.HEART_RATE -> "心率" to Color.parseColor("#5AD8A6")
                    ChartType.SPO2 -> "血氧饱和度" to Color.parseColor("#5AD8A6")
                    ChartType.HEIGHT -> "身高" to Color.parseColor("#5AD8A6")
                    ChartType.WAIST -> "腰围" to Color.parseColor("#D36C66")
                    ChartType.WEIGHT -> "体重" to Color.parseColor("#5B8FF9")
                    else -> "数据" to Color.parseColor("#5AD8A6") // 默认
                }
                dataSetList = listOf(
                    ChartDataSet(label, color, data.filter { it.y != -1f })
                )
            }
        }

        // A set left empty after filtering, including every set when dataBeans is empty, gets one
        // (-1, -1) point through the mutable values property, so each returned set has at least
        // one entry.
        dataSetList.forEach {
            if (it.values.isEmpty()){
                val data = mutableListOf<Entry>()
                data.add(Entry(-1f, -1f))
                it.values = data
            }
        }

        return dataSetList
    }

    /**
     * Builds one row per input bean, in input order. Each branch fills value1 to value4 in the
     * same order as the columns getBasicHeader lists after the time column. Status codes become
     * LOW, TALL or NORMAL, and unknown codes fall to NORMAL.
     */
    fun convertToBasicInfo(
        list: List<BasicListBean>,
        chartType: ChartType,
    ): MutableList<BasicInfoBean>{
        val basicList = mutableListOf<BasicInfoBean>()
        when (chartType) {
            // SPO2 only marks low readings: abnormal_flag 2 gives LOW and any other flag gives
            // NORMAL.
            ChartType.SPO2 -> {
                list.forEach { basicListBean ->
                    val type = when (basicListBean.abnormal_flag) {
                        2 -> NumericalType.LOW
                        else -> NumericalType.NORMAL
                    }
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.blood_oxygen_value, type),
                        )
                    )
                }
            }

            // The three body-measure types share one row shape, and only bmi carries a status,
            // taken from bmi_type, where 2 is LOW and 3 or 4 is TALL.
            ChartType.HEIGHT,
            ChartType.WAIST,
            ChartType.WEIGHT -> {
                list.forEach { basicListBean ->
                    val type = when (basicListBean.bmi_type) {
                        2 -> NumericalType.LOW
                        3, 4 -> NumericalType.TALL
                        else -> NumericalType.NORMAL
                    }
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.height),
                            value2 = Numerical(basicListBean.weight),
                            value3 = Numerical(basicListBean.waistline),
                            value4 = Numerical(basicListBean.bmi, type),
                        )
                    )
                }
            }

            // Systolic and diastolic statuses are mapped separately by the same rule: 2 is LOW, 4
            // is TALL, and 3, like any other code, stays NORMAL.
            ChartType.BLOOD_PRESSURE -> {
                list.forEach { basicListBean ->
                    val systolicType = when (basicListBean.systolic_status) {
                        2 -> NumericalType.LOW
                        4 -> NumericalType.TALL
                        else -> NumericalType.NORMAL
                    }
                    val diastolicType = when (basicListBean.diastolic_status) {
                        2 -> NumericalType.LOW
                        4 -> NumericalType.TALL
                        else -> NumericalType.NORMAL
                    }
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.systolic_value, systolicType),
                            value2 = Numerical(basicListBean.diastolic_value, diastolicType),
                        )
                    )
                }
            }

            // value1 holds the stage text rather than a number, matching the stage column in the
            // header.
            ChartType.BLOOD_GLUCOSE -> {
                list.forEach { basicListBean ->
                    val type = when (basicListBean.value_type) {
                        2 -> NumericalType.LOW
                        3, 4 -> NumericalType.TALL
                        else -> NumericalType.NORMAL
                    }
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.measure_type_text),
                            value2 = Numerical(basicListBean.glucose_value, type),
                        )
                    )
                }
            }

            // Unlike SPO2, heart rate also maps abnormal_flag 3 to TALL.
            ChartType.HEART_RATE -> {
                list.forEach { basicListBean ->
                    val type = when (basicListBean.abnormal_flag) {
                        2 -> NumericalType.LOW
                        3 -> NumericalType.TALL
                        else -> NumericalType.NORMAL
                    }
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.heart_rate_value, type),
                        )
                    )
                }
            }

            // Step rows carry no status.
            ChartType.STEP_NUMBER -> {
                list.forEach { basicListBean ->
                    basicList.add(
                        BasicInfoBean(
                            time = basicListBean.measure_time_mdhi,
                            value1 = Numerical(basicListBean.total_steps),
                        )
                    )
                }
            }
        }
        return basicList
    }

    /**
     * The when has no else branch, so a new ChartType constant needs a case here; arrays hold 2 to
     * 5 columns, counting time.
     */
    fun getBasicHeader(
        chartType: ChartType
    ): Array<String>{
        return when (chartType) {
            ChartType.HEART_RATE -> arrayOf("时间", "心率")
            ChartType.SPO2 -> arrayOf("时间", "血氧饱和度")
            ChartType.HEIGHT,
            ChartType.WAIST,
            ChartType.WEIGHT -> arrayOf("时间", "身高", "体重", "腰围", "BMI")

            ChartType.BLOOD_PRESSURE -> arrayOf("时间", "收缩压", "舒张压")
            ChartType.BLOOD_GLUCOSE -> arrayOf("时间", "检测阶段", "血糖值")
            ChartType.STEP_NUMBER -> arrayOf("时间", "步数")
        }
    }

    /**
     * The body-measure types share one title, the same grouping used for their table rows.
     */
    fun getChartTypeTxt(
        chartType: ChartType
    ): String{
        return when (chartType) {
            ChartType.HEART_RATE -> "心率"
            ChartType.SPO2 -> "血氧饱和度"
            ChartType.HEIGHT,
            ChartType.WAIST,
            ChartType.WEIGHT -> "身高体重腰围"

            ChartType.BLOOD_PRESSURE -> "血压"
            ChartType.BLOOD_GLUCOSE -> "血糖"
            ChartType.STEP_NUMBER -> "步数"
        }
    }

    /**
     * Returns lowercase text for each period.
     */
    fun getChartDateTypeTxt(
        type: ChartDateType
    ): String{
        return when (type) {
            ChartDateType.DAY -> "day"
            ChartDateType.WEEK -> "week"
            ChartDateType.MONTH -> "month"
            ChartDateType.YEAR -> "year"
        }
    }

    /*
        * 数据转换为float类型方法
        * data 数据
        * 返回float类型数据
     */
    private fun dataStringToFloat(data: String): Float {
        // Blank or non-numeric strings become -1, the missing-value marker the filters above
        // remove; a field holding exactly "-1" is dropped the same way.
        return data.toFloatOrNull() ?: -1f
    }
}
