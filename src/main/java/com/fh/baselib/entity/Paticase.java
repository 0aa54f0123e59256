package com.fh.baselib.entity;

import java.io.Serializable;

/** the case of a patient in a consultation, as the server returns it (the screens pass it on whole) */
public class Paticase implements Serializable {
}
