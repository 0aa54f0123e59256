// Stand-in for Umeng push (not served for this build): one push message (its extra key/values and custom text).
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
    public String custom;
}
