/*
 * Mutable step-data holder whose fields all start at zero. The start and end times are longs; the
 * step counts and the day interval are ints.
 */
package com.syvetor.step.step

/**
 * Step data kept in MMKV by [StepCounterService]: today's steps, steps since the user started and the days between.
 */
class StepServiceData {
    var todayStep: Int = 0
    var userStartTime: Long = 0
    var userEndTime: Long = 0
    var totalStep: Int = 0
    var userIntervalDay: Int = 0
}
