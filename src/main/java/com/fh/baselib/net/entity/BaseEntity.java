package com.fh.baselib.net.entity;

import java.io.Serializable;

/**
 * The envelope of every response: {"code":200,"message":"...","data":...}; errmsg is the same
 * field as message.
 */
public class BaseEntity<T> implements Serializable {
    private int code;
    private String message = "";
    private T data;
    private int status;
    /** the older envelope's code: 0 is success */
    private int errno;
    /** the older envelope's doctor type, beside errno (app/home/doctortype) */
    private String doctor_type;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getErrno() { return errno; }
    public void setErrno(int errno) { this.errno = errno; }
    public String getDoctor_type() { return doctor_type; }
    public void setDoctor_type(String doctor_type) { this.doctor_type = doctor_type; }
    public String getErrmsg() { return message; }
    public void setErrmsg(String errmsg) { this.message = errmsg; }
}
