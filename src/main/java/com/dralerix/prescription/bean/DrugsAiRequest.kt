/*
 * Wraps a payload of any type T in one data field.
 */
package com.dralerix.prescription.bean

data class DrugsAiRequest<T>(val data: T)
