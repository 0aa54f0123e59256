/*
 * Defines the three categories a Numerical can carry; NORMAL is its default.
 */
package com.quanonix.record.bean

enum class NumericalType {
    NORMAL,
    TALL,
    LOW,
}
