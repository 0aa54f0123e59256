package com.fh.baselib.entity;

import java.io.Serializable;

/** the server's answer to recalling a chat message (the caller only needs the success) */
public class RecallBean implements Serializable {
}
