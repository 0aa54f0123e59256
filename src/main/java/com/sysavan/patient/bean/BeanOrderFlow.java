/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.sysavan.patient.bean;

import java.io.Serializable;

public class BeanOrderFlow implements Serializable {
}
